/*
 * Wraps a single "data" payload, a CSRTrackerDataModel, alongside whatever MASTBaseData holds for
 * Jackson. Unknown JSON keys are ignored on read, and a null payload is left out on write.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "data",
})
public class CSRTrackerModel extends MASTBaseData {

    @JsonProperty("data")
    private CSRTrackerDataModel data;

    @JsonProperty("data")
    public CSRTrackerDataModel getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(CSRTrackerDataModel data) {
        this.data = data;
    }
}
