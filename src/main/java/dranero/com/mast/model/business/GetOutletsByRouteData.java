/*
 * Carries the OutletDeviation entries found under the JSON key "Outlets". The getter hands back
 * the stored list itself, and the setter replaces it without copying. A reply with no "Outlets"
 * key leaves the list null, and the key is then omitted when written.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@SuppressWarnings("ALL")
@JsonPropertyOrder({
        "Outlets"
})
public class GetOutletsByRouteData {

    @JsonProperty("Outlets")
    private List<OutletDeviation> outlets = null;

    @JsonProperty("Outlets")
    public List<OutletDeviation> getOutlets() {
        return outlets;
    }

    @JsonProperty("Outlets")
    public void setOutlets(List<OutletDeviation> outlets) {
        this.outlets = outlets;
    }

}
