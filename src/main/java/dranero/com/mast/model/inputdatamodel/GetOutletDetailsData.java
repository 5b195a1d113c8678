/*
 * Wraps a list of outlets under the single key "Outlets"; the list starts null and is left out of
 * the output until set.
 */
package dranero.com.mast.model.inputdatamodel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class GetOutletDetailsData {
    @JsonProperty("Outlets")
    private List<GetOutletDetailsOutlet> outlets = null;

    @JsonProperty("Outlets")
    public List<GetOutletDetailsOutlet> getOutlets() {
        return outlets;
    }

    @JsonProperty("Outlets")
    public void setOutlets(List<GetOutletDetailsOutlet> outlets) {
        this.outlets = outlets;
    }
}
