/*
 * Holds one chiller-capacity record as three strings, the litres value included, and maps it to
 * and from JSON with Jackson under fixed names. VisicoolerCapacityDao builds and reads it through
 * the constructor and accessors.
 */
package dranero.com.mast.model.attributes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Written JSON omits null fields and lists the three fields in this order; extra fields in input
 * JSON are ignored.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"ChillerCapacityID","ChillerCapacityLitres","ChillerCapacityCode"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class VisicoolerCapacity {

    @JsonProperty("ChillerCapacityID")
    private String chillerCapacityID;
    // The litres value is kept as text: nothing here parses it as a number, and the DAO saves it
    // in a TEXT column.
    @JsonProperty("ChillerCapacityLitres")
    private String chillerCapacityLitres;
    @JsonProperty("ChillerCapacityCode")
    private String chillerCapacityCode;

    /**
     * No args constructor for use in serialization
     * 
     */
    public VisicoolerCapacity() {
    }

    // Argument order is ID, litres, code, the column order that VisicoolerCapacityDao.readEntity
    // passes.
    public VisicoolerCapacity(String chillerCapacityID, String chillerCapacityLitres, String chillerCapacityCode) {
        super();
        this.chillerCapacityID = chillerCapacityID;
        this.chillerCapacityLitres = chillerCapacityLitres;
        this.chillerCapacityCode = chillerCapacityCode;
    }

    /**
     * 
     * @return
     *     The chillerCapacityID
     */
    @JsonProperty("ChillerCapacityID")
    public String getChillerCapacityID() {
        return chillerCapacityID;
    }

    /**
     * 
     * @param chillerCapacityID
     *     The ChillerCapacityID
     */
    @JsonProperty("ChillerCapacityID")
    public void setChillerCapacityID(String chillerCapacityID) {
        // Changing the ID changes the key that VisicoolerCapacityDao.getKey reports for this
        // instance.
        this.chillerCapacityID = chillerCapacityID;
    }

    /**
     * 
     * @return
     *     The chillerCapacityLitres
     */
    @JsonProperty("ChillerCapacityLitres")
    public String getChillerCapacityLitres() {
        return chillerCapacityLitres;
    }

    /**
     * 
     * @param chillerCapacityLitres
     *     The ChillerCapacityLitres
     */
    @JsonProperty("ChillerCapacityLitres")
    public void setChillerCapacityLitres(String chillerCapacityLitres) {
        this.chillerCapacityLitres = chillerCapacityLitres;
    }

    /**
     * 
     * @return
     *     The chillerCapacityCode
     */
    @JsonProperty("ChillerCapacityCode")
    public String getChillerCapacityCode() {
        return chillerCapacityCode;
    }

    /**
     * 
     * @param chillerCapacityCode
     *     The ChillerCapacityCode
     */
    @JsonProperty("ChillerCapacityCode")
    public void setChillerCapacityCode(String chillerCapacityCode) {
        this.chillerCapacityCode = chillerCapacityCode;
    }

}
