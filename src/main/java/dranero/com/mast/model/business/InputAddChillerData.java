/*
 * Wraps a list of chiller records under the single JSON key data. Unknown incoming keys are
 * skipped, and a null list is left out on output, so the key is sent only once a list is set.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "data"
})
public class InputAddChillerData {

    @JsonProperty("data")
    private ArrayList<InputAddChiller> data;

    public ArrayList<InputAddChiller> getData() {
        return data;
    }

    public void setData(ArrayList<InputAddChiller> data) {
        this.data = data;
    }
}
