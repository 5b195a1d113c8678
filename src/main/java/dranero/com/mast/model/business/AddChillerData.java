/*
 * JSON model with a single string field that Jackson reads and writes under the exact key
 * AddChiller.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "AddChiller"
})
public class AddChillerData {

    // Because the class uses NON_NULL, a null value is left out of the JSON instead of being
    // written as null.
    @JsonProperty("AddChiller")
    private String addChiller;

    /**
     * 
     * @return
     *     The addChiller
     */
    @JsonProperty("AddChiller")
    public String getAddChiller() {
        return addChiller;
    }

    /**
     * 
     * @param addChiller
     *     The AddChiller
     */
    @JsonProperty("AddChiller")
    public void setAddChiller(String addChiller) {
        this.addChiller = addChiller;
    }

}
