/*
 * Jackson data object that carries a notification event code, a user id and a complaint type name
 * through annotated getters and setters.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Null fields are left out of the serialized JSON, and the present ones are written in the listed
 * order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "notificationEvent",
    "userId",
    "complaintTypeName"
})
public class ComplaintEscalationNotification {

    // Boxed Integer rather than int, so an unset value stays null and NON_NULL leaves it out of
    // the output; the same holds for userId.
    @JsonProperty("notificationEvent")
    private Integer notificationEvent;
    @JsonProperty("userId")
    private Integer userId;
    @JsonProperty("complaintTypeName")
    private String complaintTypeName;

    /**
     * 
     * @return
     *     The complaintTypeName
     */
    @JsonProperty("complaintTypeName")
    public String getComplaintTypeName() {
        return complaintTypeName;
    }

    /**
     * 
     * @return
     *     The notificationEvent
     */
    @JsonProperty("notificationEvent")
    public Integer getNotificationEvent() {
        return notificationEvent;
    }

    /**
     * 
     * @return
     *     The userId
     */
    @JsonProperty("userId")
    public Integer getUserId() {
        return userId;
    }

    /**
     * 
     * @param complaintTypeName
     *     The complaintTypeName
     */
    @JsonProperty("complaintTypeName")
    public void setComplaintTypeName(String complaintTypeName) {
        this.complaintTypeName = complaintTypeName;
    }

    /**
     * 
     * @param notificationEvent
     *     The notificationEvent
     */
    @JsonProperty("notificationEvent")
    public void setNotificationEvent(Integer notificationEvent) {
        this.notificationEvent = notificationEvent;
    }

    /**
     * 
     * @param userId
     *     The userId
     */
    @JsonProperty("userId")
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

}
