/*
 * Holds one call date as a plain string under the JSON key "callDate". Jackson leaves it out when
 * it is null, and nothing here parses or checks its format.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "callDate"
})
public class CallDate {

    @JsonProperty("callDate")
    private String callDate;

    @JsonProperty("callDate")
    public String getCallDate() {
        return callDate;
    }
    @JsonProperty("callDate")
    public void setCallDate(String callDate) {
        this.callDate = callDate;
    }

}
