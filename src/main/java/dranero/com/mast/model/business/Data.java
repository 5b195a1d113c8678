/*
 * Jackson holder for one EodStatus string, left out of the serialized JSON when it is null.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "EodStatus"
})
public class Data {

    // Maps the capitalized JSON key EodStatus to this field; the key must match the payload
    // exactly.
    @JsonProperty("EodStatus")
    private String eodStatus;

    /**
     * 
     * @return
     *     The eodStatus
     */
    @JsonProperty("EodStatus")
    public String getEodStatus() {
        return eodStatus;
    }

    /**
     * 
     * @param eodStatus
     *     The EodStatus
     */
    @JsonProperty("EodStatus")
    public void setEodStatus(String eodStatus) {
        this.eodStatus = eodStatus;
    }

}
