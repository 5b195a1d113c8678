/*
 * Jackson wrapper for a response body whose single top-level key holds a
 * SendComplaintEscalationNotificationResult object.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "SendComplaintEscalationNotificationResult"
})
public class ComplaintEscalationNotificationResponse {

    // The JSON key starts with a capital letter and the Java field does not; the annotations on
    // the field and accessors bind the two, so the key must match the payload exactly. Null means
    // the key was absent or null, and the key is then also left out when this object is
    // serialized.
    @JsonProperty("SendComplaintEscalationNotificationResult")
    private SendComplaintEscalationNotificationResult sendComplaintEscalationNotificationResult;

    /**
     * 
     * @return
     *     The sendComplaintEscalationNotificationResult
     */
    @JsonProperty("SendComplaintEscalationNotificationResult")
    public SendComplaintEscalationNotificationResult getSendComplaintEscalationNotificationResult() {
        return sendComplaintEscalationNotificationResult;
    }

    /**
     * 
     * @param sendComplaintEscalationNotificationResult
     *     The SendComplaintEscalationNotificationResult
     */
    @JsonProperty("SendComplaintEscalationNotificationResult")
    public void setSendComplaintEscalationNotificationResult(SendComplaintEscalationNotificationResult sendComplaintEscalationNotificationResult) {
        this.sendComplaintEscalationNotificationResult = sendComplaintEscalationNotificationResult;
    }

}
