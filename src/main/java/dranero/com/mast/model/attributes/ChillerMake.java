/*
 * Holds one chiller make as five text fields that Jackson reads from and writes to JSON keys such
 * as ChillerMakeCode and Status, and that ChillerMakeDao stores as table columns. Because of
 * NON_NULL, fields that are null are left out when an object is written to JSON.
 */
package dranero.com.mast.model.attributes;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Model for a chiller make.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ChillerMake {

    /**
     * The field annotations give the JSON property its capitalized key even though the accessors
     * below carry no annotations.
     */
    @JsonProperty("ChillerMakeCode")
    private String chillerMakeCode;
    @JsonProperty("ChillerMakeName")
    private String chillerMakeName;
    @JsonProperty("ChillerMakeName1")
    private String chillerMakeName1;
    /**
     * Status is kept as free text; no value is checked or restricted here.
     */
    @JsonProperty("Status")
    private String status;
    /**
     * This id is a plain field; ChillerMakeDao keys rows by the code, not by this id.
     */
    @JsonProperty("ChillerMakeId")
    private String chillerMakeId;
    /**
     * No args constructor for use in serialization
     *
     */
    public ChillerMake() {
    }

    /**
     * Parameter order code, name, name1, status, id matches the column order in which
     * ChillerMakeDao reads a row into this constructor.
     */
    public ChillerMake(String chillerMakeCode, String chillerMakeName, String chillerMakeName1, String status, String chillerMakeId) {
        this.chillerMakeCode = chillerMakeCode;
        this.chillerMakeName = chillerMakeName;
        this.chillerMakeName1 = chillerMakeName1;
        this.status = status;
        this.chillerMakeId = chillerMakeId;
    }

/**
* 
* @return
* The chillerMakeCode
*/
    public String getChillerMakeCode() {
        return chillerMakeCode;
    }

    /**
     *
     * @return
     * The chillerMakeId
     */
    public String getChillerMakeId() {
        return chillerMakeId;
    }

    /**
     *
     * @return
     * The chillerMakeName
     */
    public String getChillerMakeName() {
        return chillerMakeName;
    }

    /**
     *
     * @return
     * The chillerMakeName1
     */
    public String getChillerMakeName1() {
        return chillerMakeName1;
    }

    /**
     *
     * @return
     * The status
     */
    public String getStatus() {
        return status;
    }

    /**
    *
    * @param chillerMakeCode
    *     The ChillerMakeCode
    */
    public void setChillerMakeCode(String chillerMakeCode) {
        this.chillerMakeCode = chillerMakeCode;
    }

    /**
     *
     * @param chillerMakeId
     * The ChillerMakeId
     */
    public void setChillerMakeId(String chillerMakeId) {
        this.chillerMakeId = chillerMakeId;
    }

    /**
     *
     * @param chillerMakeName
     * The ChillerMakeName
     */
    public void setChillerMakeName(String chillerMakeName) {
        this.chillerMakeName = chillerMakeName;
    }


    /**
     *
     * @param chillerMakeName1
     * The ChillerMakeName1
     */
    public void setChillerMakeName1(String chillerMakeName1) {
        this.chillerMakeName1 = chillerMakeName1;

    }

    /**
     *
     * @param status
     * The Status
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
