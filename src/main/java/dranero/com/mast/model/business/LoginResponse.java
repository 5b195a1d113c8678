/*
 * Wraps the login reply, whose only content is a nested UserLoginResult object under the key of
 * the same name. Unknown keys are skipped.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "UserLoginResult"
})
public class LoginResponse {

    @JsonProperty("UserLoginResult")
    private UserLoginResult userLoginResult;

    @JsonProperty("UserLoginResult")
    public UserLoginResult getUserLoginResult() {
        return userLoginResult;
    }

    @JsonProperty("UserLoginResult")
    public void setUserLoginResult(UserLoginResult userLoginResult) {
        this.userLoginResult = userLoginResult;
    }


}
