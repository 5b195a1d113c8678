/*
 * Binds the JSON key "Planograms" to a list of planograms for Jackson mapping. The field starts
 * null, and with NON_NULL inclusion a null list is left out of the output rather than written as
 * null.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Planograms"
})
public class MasterDataPlanogram {

    @JsonProperty("Planograms")
    private List<Planogram> planograms = null;

    @JsonProperty("Planograms")
    public List<Planogram> getPlanograms() {
        return planograms;
    }

    @JsonProperty("Planograms")
    public void setPlanograms(List<Planogram> planograms) {
        this.planograms = planograms;
    }

}
