/*
 * Jackson request body for the Update CRM service, carrying ComplaintTypeId and IssueId in that
 * order; a null id is left out of the JSON.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Input POJO for Update CRM service
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ComplaintTypeId",
        "IssueId"
})
public class UpdateCRMInput {

    // The ids are Strings, so numeric-looking values are sent as JSON strings, e.g. "12" rather
    // than 12.
    @JsonProperty("ComplaintTypeId")
    private String complaintTypeId;
    @JsonProperty("IssueId")
    private String issueId;

    @JsonProperty("ComplaintTypeId")
    public String getComplaintTypeId() {
        return complaintTypeId;
    }

    @JsonProperty("IssueId")
    public String getIssueId() {
        return issueId;
    }

    @JsonProperty("ComplaintTypeId")
    public void setComplaintTypeId(String complaintTypeId) {
        this.complaintTypeId = complaintTypeId;
    }

    @JsonProperty("IssueId")
    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

}
