/*
 * Carries a single IssueType object under the JSON key IssueType. It stays null when the key is
 * missing and is then omitted on output.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "IssueType"
})
public class CRMIssueData {

    // Read as a nested JSON object into IssueType, not as a list.
    @JsonProperty("IssueType")
    private IssueType issueType;

    /**
     * 
     * @return
     *     The issueType
     */
    @JsonProperty("IssueType")
    public IssueType getIssueType() {
        return issueType;
    }

    /**
     * 
     * @param issueType
     *     The IssueType
     */
    @JsonProperty("IssueType")
    public void setIssueType(IssueType issueType) {
        this.issueType = issueType;
    }
    
}
