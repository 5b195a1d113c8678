/*
 * Jackson result of a complaint escalation notification call, holding an untyped Error value and
 * an integer status. Keys other than Error and ServiceResponseStatus are not rejected. The
 * any-setter collects them into a map, and the any-getter writes them back out as top-level keys
 * on serialization.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Error",
        "ServiceResponseStatus"
})
public class SendComplaintEscalationNotificationResult {

    // Declared as Object, so Jackson fills it with whatever JSON value arrives, such as a map for
    // an object, a string, or null.
    @JsonProperty("Error")
    private Object error;
    @JsonProperty("ServiceResponseStatus")
    private Integer serviceResponseStatus;
    // Created up front so setAdditionalProperty can put into it without a null check; a repeated
    // unknown key overwrites the earlier value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("Error")
    public Object getError() {
        return error;
    }

    @JsonProperty("ServiceResponseStatus")
    public Integer getServiceResponseStatus() {
        return serviceResponseStatus;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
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
