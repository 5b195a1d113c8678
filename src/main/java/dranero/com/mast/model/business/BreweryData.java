/*
 * Maps the JSON array under the key BreweryList onto a list of BreweryList rows. Jackson fills the
 * list through the annotated setter.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "BreweryList"
})
public class BreweryData {

    // Starts as null rather than an empty list, so callers must null-check before iterating. It
    // stays null when the key is absent, and NON_NULL then leaves the key out on output.
    @JsonProperty("BreweryList")
    private ArrayList<BreweryList> breweryList = null;

    /**
     * 
     * @return
     *     The breweryList
     */
    @JsonProperty("BreweryList")
    public ArrayList<BreweryList> getBreweryList() {
        return breweryList;
    }

    /**
     * 
     * @param breweryList
     *     The BreweryList
     */
    @JsonProperty("BreweryList")
    public void setBreweryList(ArrayList<BreweryList> breweryList) {
        this.breweryList = breweryList;
    }

}
