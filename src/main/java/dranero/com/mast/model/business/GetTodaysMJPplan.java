/*
 * Maps the "data" key of a today's-MJP reply to a ToDaysMJPData object, alongside the members
 * inherited from MASTBaseData. Extra keys are ignored on input, and a null data object is omitted
 * on output.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@SuppressWarnings("ALL")
@JsonPropertyOrder({
        "data"
})
public class GetTodaysMJPplan extends MASTBaseData {

    @JsonProperty("data")
    private ToDaysMJPData todaysMjpData;

    @JsonProperty("data")
    public ToDaysMJPData getData() {
        return todaysMjpData;
    }

    @JsonProperty("data")
    public void setData(ToDaysMJPData todaysMjpData) {
        this.todaysMjpData = todaysMjpData;
    }

}
