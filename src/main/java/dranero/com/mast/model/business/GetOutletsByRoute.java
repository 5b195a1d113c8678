/*
 * Wraps an outlets-by-route reply as two JSON keys: "data", holding a GetOutletsByRouteData, and
 * "error", holding an Error object. Unknown keys are skipped on reading and null members are
 * omitted on writing. When written, "data" comes before "error", as the property order fixes.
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
        "data",
        "error"
})
public class GetOutletsByRoute {

    @JsonProperty("data")
    private GetOutletsByRouteData outletsByRouteData;
    @JsonProperty("error")
    private Error error;

    @JsonProperty("data")
    public GetOutletsByRouteData getData() {
        return outletsByRouteData;
    }

    @JsonProperty("error")
    public Error getError() {
        return error;
    }

    @JsonProperty("data")
    public void setData(GetOutletsByRouteData outletsByRouteData) {
        this.outletsByRouteData = outletsByRouteData;
    }

    @JsonProperty("error")
    public void setError(Error error) {
        this.error = error;
    }

}
