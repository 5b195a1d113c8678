/*
 * An envelope pairing a GetOutletDetailsData payload under "data" with an Error under "error",
 * both as lower-case keys.
 */
package dranero.com.mast.model.inputdatamodel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Unlike its parts, this class sets no NON_NULL rule, so under Jackson's default settings a null
 * data or error is written as JSON null rather than dropped.
 */
@JsonPropertyOrder({
        "data",
        "error"
})
public class GetoutletDetails {
    @JsonProperty("data")
    private GetOutletDetailsData data;

    @JsonProperty("error")
    private Error error;

    @JsonProperty("data")
    public GetOutletDetailsData getData() {
        return data;
    }

    @JsonProperty("error")
    public Error getError() {
        return error;
    }

    @JsonProperty("data")
    public void setData(GetOutletDetailsData data) {
        this.data = data;
    }

    @JsonProperty("error")
    public void setError(Error error) {
        this.error = error;
    }
}
