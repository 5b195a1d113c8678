/*
 * Pairs a string ID with a description. Jackson maps them to the keys "ID" and "Desciption", and
 * ChillerLocationDao stores them with the ID as primary key. Null fields are left out when written
 * as JSON.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ID",
        "Desciption"
})
public class ChillerLocation {

    // Must be non-null before an insert, because the I_D column is TEXT PRIMARY KEY NOT NULL and
    // is not generated.
    @JsonProperty("ID")
    private String ID;
    @JsonProperty("Desciption")
    private String Desciption;

    /**
     * No args constructor for use in serialization
     *
     */
    public ChillerLocation() {
    }

    /**
     *
     * @param iD
     * @param desciption
     */
    public ChillerLocation(String iD, String desciption) {
        // ChillerLocationDao.readEntity calls this with the ID column first, then the description.
        this.ID = iD;
        this.Desciption = desciption;
    }

    /**
     *
     * @return
     * The Desciption
     */
    @JsonProperty("Desciption")
    public String getDesciption() {
        return Desciption;
    }

    /**
     *
     * @param desciption
     * *
     * The Desciption
     */
    @JsonProperty("Desciption")
    public void setDesciption(String desciption) {
        this.Desciption = desciption;
    }

    /**
     *
     * @return
     * The ID
     */
    @JsonProperty("ID")
    public String getID() {
        return ID;
    }

    /**
     *
     * @param iD
     * *
     * The ID
     */
    @JsonProperty("ID")
    public void setID(String iD) {
        this.ID = iD;
    }

}
