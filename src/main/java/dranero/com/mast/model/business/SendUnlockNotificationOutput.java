/*
 * Jackson envelope whose single key, SendUnlockNotificationResult, wraps the result object that
 * holds the call's error and status.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SendUnlockNotificationResult"
})
public class SendUnlockNotificationOutput {

    // This class has no ignoreUnknown setting, so by Jackson's default an extra key at this level
    // makes deserialization fail unless the mapper is configured otherwise.
    @JsonProperty("SendUnlockNotificationResult")
    private SendUnlockNotificationResult sendUnlockNotificationResult;

    @JsonProperty("SendUnlockNotificationResult")
    public SendUnlockNotificationResult getSendUnlockNotificationResult() {
        return sendUnlockNotificationResult;
    }

    @JsonProperty("SendUnlockNotificationResult")
    public void setSendUnlockNotificationResult(SendUnlockNotificationResult sendUnlockNotificationResult) {
        this.sendUnlockNotificationResult = sendUnlockNotificationResult;
    }
}
