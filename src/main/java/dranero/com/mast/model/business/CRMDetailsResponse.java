/*
 * Holds the server's reply text for two CRM calls, one per JSON key. Either value is null when its
 * key is absent, and NON_NULL drops it again on output. Other keys are skipped.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "InsertCRMReailsResponse",
    "UpdateCRMCloseComplaintResponse"
})
public class CRMDetailsResponse {

    // Mapped to the key InsertCRMReailsResponse exactly as spelled; a key with any other spelling
    // is ignored.
    @JsonProperty("InsertCRMReailsResponse")
    private String insertCrmResponse;

    // Read from its own key, independent of the insert reply; a response may carry one, both or
    // neither.
    @JsonProperty("UpdateCRMCloseComplaintResponse")
    private String updateCrmCloseComplaintResponse;

    @JsonProperty("InsertCRMReailsResponse")
    public String getInsertCRMReailsResponse() {
        return insertCrmResponse;
    }

    @JsonProperty("UpdateCRMCloseComplaintResponse")
    public String getUpdateCRMCloseComplaintResponse() {
        return updateCrmCloseComplaintResponse;
    }
    
    
    @JsonProperty("InsertCRMReailsResponse")
    public void setInsertCRMReailsResponse(String insertCrmResponse) {
        this.insertCrmResponse = insertCrmResponse;
    }

    @JsonProperty("UpdateCRMCloseComplaintResponse")
    public void setUpdateCRMCloseComplaintResponse(String updateCrmCloseComplaintResponse) {
        this.updateCrmCloseComplaintResponse = updateCrmCloseComplaintResponse;
    }
}
