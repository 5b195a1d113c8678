/*
 * Holds one unit record as three strings and maps them to and from JSON with Jackson under the
 * names UnitID, UnitCode and UnitName.
 */
package dranero.com.mast.model.attributes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Null fields are left out of written JSON, fields are written in the listed order, and unknown
 * JSON fields are skipped on read instead of failing.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"UnitID","UnitCode","UnitName"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class VisibilityUnit {

    // The field and its accessors carry the same JSON name, so Jackson treats them as one
    // property.
    @JsonProperty("UnitID")
    private String unitID;
    @JsonProperty("UnitCode")
    private String unitCode;
    @JsonProperty("UnitName")
    private String unitName;

    /**
     * No args constructor for use in serialization
     * 
     */
    public VisibilityUnit() {
    }

    // Takes its arguments in ID, code, name order, the order in which VisibilityUnitDao.readEntity
    // passes cursor columns 0 to 2.
    public VisibilityUnit(String unitID, String unitCode, String unitName) {
        super();
        this.unitID = unitID;
        this.unitCode = unitCode;
        this.unitName = unitName;
    }

    /**
     * 
     * @return
     *     The unitID
     */
    @JsonProperty("UnitID")
    public String getUnitID() {
        return unitID;
    }

    /**
     * 
     * @param unitID
     *     The UnitID
     */
    @JsonProperty("UnitID")
    public void setUnitID(String unitID) {
        this.unitID = unitID;
    }

    /**
     * 
     * @return
     *     The unitCode
     */
    @JsonProperty("UnitCode")
    public String getUnitCode() {
        return unitCode;
    }

    /**
     * 
     * @param unitCode
     *     The UnitCode
     */
    @JsonProperty("UnitCode")
    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    /**
     * 
     * @return
     *     The unitName
     */
    @JsonProperty("UnitName")
    public String getUnitName() {
        return unitName;
    }

    /**
     * 
     * @param unitName
     *     The UnitName
     */
    @JsonProperty("UnitName")
    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

}
