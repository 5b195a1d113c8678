/*
 * Response wrapper that puts a CRMIssueData under the key data, on top of what it inherits from
 * MASTBaseData. Reading goes data, then IssueType.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "data"
})
public class CRMIssueType extends MASTBaseData {

    @JsonProperty("data")
    private CRMIssueData data;

    /**
     * 
     * @return
     *     The data
     */
    @JsonProperty("data")
    public CRMIssueData getData() {
        return data;
    }

    /**
     * 
     * @param data
     *     The data
     */
    @JsonProperty("data")
    public void setData(CRMIssueData data) {
        this.data = data;
    }
}
