/*
 * Jackson model for the result of the unlock notification call, holding an untyped Error value and
 * an integer ServiceResponseStatus, with nulls left out on output.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Error",
        "ServiceResponseStatus"
})
public class SendUnlockNotificationResult {

    // Any JSON value can bind to this Object field, e.g. an object becomes a map; unknown sibling
    // keys are not collected here as they are in the escalation result.
    @JsonProperty("Error")
    private Object error;
    @JsonProperty("ServiceResponseStatus")
    private Integer serviceResponseStatus;

    @JsonProperty("Error")
    public Object getError() {
        return error;
    }

    @JsonProperty("ServiceResponseStatus")
    public Integer getServiceResponseStatus() {
        return serviceResponseStatus;
    }

    @JsonProperty("Error")
    public void setError(Object error) {
        this.error = error;
    }

    @JsonProperty("ServiceResponseStatus")
    public void setServiceResponseStatus(Integer serviceResponseStatus) {
        this.serviceResponseStatus = serviceResponseStatus;
    }

}
