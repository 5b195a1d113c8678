/*
 * Holds one chiller type as three text fields that Jackson maps to the JSON keys ChillerTypeId,
 * ChillerTypeCode and ChillerTypeName, and that ChillertypeDao stores as table columns.
 * JsonPropertyOrder sets the written order to id, code, name, and NON_NULL omits any field that is
 * null.
 */
package dranero.com.mast.model.attributes;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Chiller Type model
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "ChillerTypeId",
    "ChillerTypeCode",
    "ChillerTypeName"
})
public class Chillertype {

    // Only the fields carry JSON names; the plain accessors are tied to them by Jackson's matching
    // of their implicit names.
    @JsonProperty("ChillerTypeId")
    private String chillerTypeId;
    @JsonProperty("ChillerTypeCode")
    private String chillerTypeCode;
    @JsonProperty("ChillerTypeName")
    private String chillerTypeName;

    /**
     * No args constructor for use in serialization
     *
     */
    public Chillertype() {
    }

    // Parameter order id, code, name matches the column order ChillertypeDao reads into this
    // constructor.
    public Chillertype(String chillerTypeId, String chillerTypeCode, String chillerTypeName) {
        this.chillerTypeId = chillerTypeId;
        this.chillerTypeCode = chillerTypeCode;
        this.chillerTypeName = chillerTypeName;
    }

    /**
     *
     * @return
     * The chillerTypeCode
     */
    public String getChillerTypeCode() {
        return chillerTypeCode;
    }

    /**
     *
     * @return
     * The chillerTypeId
     */
    public String getChillerTypeId() {
        return chillerTypeId;
    }

    /**
     *
     * @return
     * The chillerTypeName
     */
    public String getChillerTypeName() {
        return chillerTypeName;
    }

    /**
     *
     * @param chillerTypeCode
     * The ChillerTypeCode
     */
    public void setChillerTypeCode(String chillerTypeCode) {
        this.chillerTypeCode = chillerTypeCode;
    }

    /**
     *
     * @param chillerTypeId
     * The ChillerTypeId
     */
    public void setChillerTypeId(String chillerTypeId) {
        this.chillerTypeId = chillerTypeId;
    }

    /**
     *
     * @param chillerTypeName
     * The ChillerTypeName
     */
    public void setChillerTypeName(String chillerTypeName) {
        this.chillerTypeName = chillerTypeName;

    }

}
