/*
 * Jackson model of a login response: a typed LoginError, an integer service status, and the user's
 * location id, account type and user id. Unknown keys are skipped on read and null fields are
 * dropped on write. A response carrying only Error and ServiceResponseStatus therefore leaves the
 * three ids null.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Error",
        "ServiceResponseStatus",
        "LocationId",
        "TypeofAccount",
        "UserId"
})
public class UserLoginResult {

    // Typed as LoginError rather than Object, so the incoming Error value is bound through that
    // class's own mapping.
    @JsonProperty("Error")
    private LoginError error;

    @JsonProperty("ServiceResponseStatus")
    private Integer serviceResponseStatus;

    // Boxed Integers, so a missing key stays null, which callers can tell apart from a real 0.
    @JsonProperty("LocationId")
    private Integer locationId;
    // The key spelling "TypeofAccount", with a lowercase o, must match the incoming JSON exactly
    // or the value is silently skipped under ignoreUnknown.
    @JsonProperty("TypeofAccount")
    private Integer typeofAccount;
    @JsonProperty("UserId")
    private Integer userId;

    @JsonProperty("Error")
    public LoginError getError() {
        return error;
    }

    @JsonProperty("LocationId")
    public Integer getLocationId() {
        return locationId;
    }

    @JsonProperty("ServiceResponseStatus")
    public Integer getServiceResponseStatus() {
        return serviceResponseStatus;
    }

    @JsonProperty("TypeofAccount")
    public Integer getTypeofAccount() {
        return typeofAccount;
    }

    @JsonProperty("UserId")
    public Integer getUserId() {
        return userId;
    }

    @JsonProperty("Error")
    public void setError(LoginError error) {
        this.error = error;
    }

    @JsonProperty("LocationId")
    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    @JsonProperty("ServiceResponseStatus")
    public void setServiceResponseStatus(Integer serviceResponseStatus) {
        this.serviceResponseStatus = serviceResponseStatus;
    }

    @JsonProperty("TypeofAccount")
    public void setTypeofAccount(Integer typeofAccount) {
        this.typeofAccount = typeofAccount;
    }

    @JsonProperty("UserId")
    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
