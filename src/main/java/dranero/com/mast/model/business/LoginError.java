/*
 * Holds a login failure as a numeric Code and a text Message, skipping unknown keys and omitting
 * nulls. The fields are written in the order Code, then Message.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Code",
        "Message"
})
public class LoginError {
    // Boxed Integer, so a missing Code stays null and is not sent back out.
    @JsonProperty("Code")
    private Integer code;
    @JsonProperty("Message")
    private String message;

    @JsonProperty("Code")
    public Integer getCode() {
        return code;
    }

    @JsonProperty("Message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("Code")
    public void setCode(Integer code) {
        this.code = code;
    }

    @JsonProperty("Message")
    public void setMessage(String message) {
        this.message = message;
    }

}
