/*
 * Location record with a string id and a description, read and written by Jackson and stored by
 * DraughtLocationDao.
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
public class DraughtLocation {

    @JsonProperty("ID")
    private String iD;
    // The key is spelled Desciption, and the JSON must use that exact spelling for this field to
    // be filled.
    @JsonProperty("Desciption")
    private String desciption;

    public DraughtLocation(){}

    // DraughtLocationDao.readEntity calls this with the id column first and the description
    // second.
    public DraughtLocation(String iD, String desciption)
    {
        this.iD = iD;
        this.desciption = desciption;
    }
    /**
     * 
     * @return
     *     The desciption
     */
    @JsonProperty("Desciption")
    public String getDesciption() {
        return desciption;
    }

    /**
     * 
     * @return
     *     The iD
     */
    @JsonProperty("ID")
    public String getID() {
        return iD;
    }

    /**
     * 
     * @param desciption
     *     The Desciption
     */
    @JsonProperty("Desciption")
    public void setDesciption(String desciption) {
        this.desciption = desciption;
    }

    /**
     * 
     * @param iD
     *     The ID
     */
    @JsonProperty("ID")
    public void setID(String iD) {
        this.iD = iD;
    }

}
