/*
 * Jackson request body for an unlock notification that pairs an integer event code with a user
 * name under the keys NotificationEvent and UserName.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "NotificationEvent",
        "UserName"
})
public class SendUnlockNotificationInput {

    // Boxed Integer, so an unset event stays null and, under NON_NULL, is left out of the JSON
    // rather than sent as 0.
    @JsonProperty("NotificationEvent")
    private Integer notificationEvent;
    @JsonProperty("UserName")
    private String userName;

    @JsonProperty("NotificationEvent")
    public Integer getNotificationEvent() {
        return notificationEvent;
    }

    @JsonProperty("UserName")
    public String getUserName() {
        return userName;
    }

    @JsonProperty("NotificationEvent")
    public void setNotificationEvent(Integer notificationEvent) {
        this.notificationEvent = notificationEvent;
    }

    @JsonProperty("UserName")
    public void setUserName(String userName) {
        this.userName = userName;
    }

}
