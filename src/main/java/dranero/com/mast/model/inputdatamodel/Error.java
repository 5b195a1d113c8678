/*
 * Holds an error message and an error code as two strings under "ErrorMessage" and "ErrorCode".
 */
package dranero.com.mast.model.inputdatamodel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ErrorMessage",
        "ErrorCode"
})
public class Error {
    // Both fields start as empty strings rather than null, so NON_NULL keeps them: a fresh Error
    // writes both keys, and only an explicit setter call with null removes one.
    @JsonProperty("ErrorMessage")
    private String errorMessage = "";

    @JsonProperty("ErrorCode")
    private String errorCode = "";

    @JsonProperty("ErrorCode")
    public String getErrorCode() {
        return errorCode;
    }

    @JsonProperty("ErrorMessage")
    public String getErrorMessage() {
        return errorMessage;
    }

    @JsonProperty("ErrorCode")
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    @JsonProperty("ErrorMessage")
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
