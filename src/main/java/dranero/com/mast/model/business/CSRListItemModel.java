/*
 * Holds one CSR row read from JSON: a user's ids and names, three call counts, a deviation flag
 * and a score. Counts and the flag use boxed types, so a missing key leaves null rather than 0 or
 * false. Unknown keys are skipped.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "UserId",
    "CSRName",
    "UserName",
    "PlannedCall",
    "PendingCall",
    "CompletedCall",
    "DeviationTaken",
    "TotalScore"
})
public class CSRListItemModel  {

    // Integer, so unboxing it into an int throws when the key was absent.
    @JsonProperty("UserId")
    private Integer userId;
    @JsonProperty("CSRName")
    private String csrName;
    @JsonProperty("UserName")
    private String userName;
    // No relation between the planned, pending and completed counts is enforced here; each is read
    // as sent.
    @JsonProperty("PlannedCall")
    private Integer plannedCall;
    @JsonProperty("PendingCall")
    private Integer pendingCall;
    @JsonProperty("CompletedCall")
    private Integer completedCall;
    // Null when the key is absent. Boolean.TRUE.equals(getDeviationTaken()) tests the flag without
    // unboxing a null.
    @JsonProperty("DeviationTaken")
    private Boolean deviationTaken;
    // Text, not a number: sorting on it as strings puts "9" after "10", so parse it before
    // comparing.
    @JsonProperty("TotalScore")
    private String totalScore;

    @JsonProperty("CSRName")
    public String getCSRName() {
        return csrName;
    }

    @JsonProperty("CompletedCall")
    public Integer getCompletedCall() {
        return completedCall;
    }

    @JsonProperty("DeviationTaken")
    public Boolean getDeviationTaken() {
        return deviationTaken;
    }

    @JsonProperty("PendingCall")
    public Integer getPendingCall() {
        return pendingCall;
    }

    @JsonProperty("PlannedCall")
    public Integer getPlannedCall() {
        return plannedCall;
    }

    @JsonProperty("TotalScore")
    public String getTotalScore() {
        return totalScore;
    }

    @JsonProperty("UserId")
    public Integer getUserId() {
        return userId;
    }

    @JsonProperty("UserName")
    public String getUserName() {
        return userName;
    }

    // The parameter is named cSRName; the key CSRName comes from the annotation.
    @JsonProperty("CSRName")
    public void setCSRName(String cSRName) {
        this.csrName = cSRName;
    }

    @JsonProperty("CompletedCall")
    public void setCompletedCall(Integer completedCall) {
        this.completedCall = completedCall;
    }

    @JsonProperty("DeviationTaken")
    public void setDeviationTaken(Boolean deviationTaken) {
        this.deviationTaken = deviationTaken;
    }

    @JsonProperty("PendingCall")
    public void setPendingCall(Integer pendingCall) {
        this.pendingCall = pendingCall;
    }

    @JsonProperty("PlannedCall")
    public void setPlannedCall(Integer plannedCall) {
        this.plannedCall = plannedCall;
    }

    @JsonProperty("TotalScore")
    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    @JsonProperty("UserId")
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    @JsonProperty("UserName")
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
