/*
 * Carries an error code and message as plain strings under the JSON keys "ErrorCode" and
 * "ErrorMessage", written in that order. Null fields are omitted on output, and unknown keys are
 * ignored on input.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({ "ErrorCode", "ErrorMessage" })
public class Error {

	// Kept as a String, so a code is passed through without any numeric parsing.
	@JsonProperty("ErrorCode")
	private String errorCode;
	@JsonProperty("ErrorMessage")
	private String errorMessage;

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
