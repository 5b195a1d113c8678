/*
 * Supplies the error key shared by response types that extend it, such as the CRM and retailer
 * insert replies. A null error is omitted on output.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "error"
})
public class MASTBaseData {

    @JsonProperty("error")
    private MASTErrorData error;

    @JsonProperty("error")
    public MASTErrorData getError() {
        return error;
    }

    @JsonProperty("error")
    public void setError(MASTErrorData error) {
        this.error = error;
    }

}
