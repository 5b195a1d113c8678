/*
 * Holds one chiller capacity as three text fields that Jackson maps to the JSON keys
 * ChillerCapacityId, ChillerCapacityCode and ChillerCapacityLitres, and that ChillercapacityDao
 * stores as table columns. JsonPropertyOrder fixes the written order to id, code, litres, and
 * NON_NULL leaves out any field that is null.
 */
package dranero.com.mast.model.attributes;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Model for Chiller capacity
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "ChillerCapacityId",
    "ChillerCapacityCode",
    "ChillerCapacityLitres"
})
public class Chillercapacity {

    // The same key names appear on the getters and setters, so field and accessors form one JSON
    // property rather than two.
    @JsonProperty("ChillerCapacityId")
    private String chillerCapacityId;
    @JsonProperty("ChillerCapacityCode")
    private String chillerCapacityCode;
    // The litres value stays text, so a value such as "300" is kept as a string and any arithmetic
    // needs a parse first.
    @JsonProperty("ChillerCapacityLitres")
    private String chillerCapacityLitres;

    /**
     * No args constructor for use in serialization
     *
     */
    public Chillercapacity() {
    }

    // Parameter order id, code, litres matches the column order ChillercapacityDao reads into this
    // constructor.
    public Chillercapacity(String chillerCapacityId, String chillerCapacityCode, String chillerCapacityLitres) {
        this.chillerCapacityId = chillerCapacityId;
        this.chillerCapacityCode = chillerCapacityCode;
        this.chillerCapacityLitres = chillerCapacityLitres;
    }

    /**
     *
     * @return
     * The chillerCapacityCode
     */
    @JsonProperty("ChillerCapacityCode")
    public String getChillerCapacityCode() {
        return chillerCapacityCode;
    }

    /**
     *
     * @return
     * The chillerCapacityId
     */
    @JsonProperty("ChillerCapacityId")
    public String getChillerCapacityId() {
        return chillerCapacityId;
    }

    /**
     *
     * @return
     * The chillerCapacityLitres
     */
    @JsonProperty("ChillerCapacityLitres")
    public String getChillerCapacityLitres() {
        return chillerCapacityLitres;
    }

    /**
     *
     * @param chillerCapacityCode
     * The ChillerCapacityCode
     */
    @JsonProperty("ChillerCapacityCode")
    public void setChillerCapacityCode(String chillerCapacityCode) {
        this.chillerCapacityCode = chillerCapacityCode;
    }

    /**
     *
     * @param chillerCapacityId
     * The ChillerCapacityId
     */
    @JsonProperty("ChillerCapacityId")
    public void setChillerCapacityId(String chillerCapacityId) {
        this.chillerCapacityId = chillerCapacityId;
    }

    /**
     *
     * @param chillerCapacityLitres
     * The ChillerCapacityLitres
     */
    @JsonProperty("ChillerCapacityLitres")
    public void setChillerCapacityLitres(String chillerCapacityLitres) {
        this.chillerCapacityLitres = chillerCapacityLitres;
    }

}
