/*
 * Issue and complaint type record with two roles. Jackson reads and writes it under the
 * capitalized JSON keys, and CrmIssueModelItemDao stores it in SQLite through the six-argument
 * constructor and the getters and setters, with id as the table key. Unknown JSON keys are ignored
 * instead of causing a failure, and null fields are left out when the object is written.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "IssueTypeId",
    "IssueType",
    "ComplaintTypeId",
    "ComplaintType",
    "DrpParentNo"
})
public class CrmIssueModelItem {
    @JsonProperty("IssueTypeId")
    private String issueTypeId;
    @JsonProperty("IssueType")
    private String issueType;
    @JsonProperty("ComplaintTypeId")
    private String complaintTypeId;
    @JsonProperty("ComplaintType")
    private String complaintType;
    // Holds "0" when the object is built with the no-argument constructor and the JSON has no
    // DrpParentNo. The six-argument constructor replaces it with whatever is passed, including
    // null.
    @JsonProperty("DrpParentNo")
    private String drpParentNo="0";
    // Key in the local table. It is not listed in JsonPropertyOrder, so when present it is written
    // after the listed keys.
    @JsonProperty("Id")
    private Long id;

    // Needed by Jackson, which creates the object empty and then fills it through the setters.
    public CrmIssueModelItem(){}

    // The argument order matches table columns 0 to 5, and CrmIssueModelItemDao.readEntity calls
    // it in that order.
    public CrmIssueModelItem(Long id, String issueTypeId, String issueType, String complaintTypeId, String complaintType, String DrpParentNo)
    {
        this.id = id;
        this.issueTypeId = issueTypeId;
        this.issueType = issueType;
        this.complaintTypeId = complaintTypeId;
        this.complaintType = complaintType;
        this.drpParentNo = DrpParentNo;
    }

    /**
     * @return
     *     The complaintType
     */
    @JsonProperty("ComplaintType")
    public String getComplaintType() {
        return complaintType;
    }

    /**
     * @return
     *     The complaintTypeId
     */
    @JsonProperty("ComplaintTypeId")
    public String getComplaintTypeId() {
        return complaintTypeId;
    }

    /**
     * @return
     *     The drpParentNo
     */
    @JsonProperty("DrpParentNo")
    public String getDrpParentNo() {
        return drpParentNo;
    }

    // This accessor pair has no @JsonProperty; the DAO uses it to read and assign the row key.
    public Long getID()
    {
        return id;
    }

    /**
     * @return
     *     The issueType
     */
    @JsonProperty("IssueType")
    public String getIssueType() {
        return issueType;
    }

    /**
     * @return
     *     The issueTypeId
     */
    @JsonProperty("IssueTypeId")
    public String getIssueTypeId() {
        return issueTypeId;
    }

    /**
     * @param complaintType
     *     The ComplaintType
     */
    @JsonProperty("ComplaintType")
    public void setComplaintType(String complaintType) {
        this.complaintType = complaintType;
    }

    /**
     * @param complaintTypeId
     *     The ComplaintTypeId
     */
    @JsonProperty("ComplaintTypeId")
    public void setComplaintTypeId(String complaintTypeId) {
        this.complaintTypeId = complaintTypeId;
    }

    /**
     * @param drpParentNo
     *     The DrpParentNo
     */
    @JsonProperty("DrpParentNo")
    public void setDrpParentNo(String drpParentNo) {
        this.drpParentNo = drpParentNo;
    }

    public void setID(Long id)
    {
        this.id = id;
    }

    /**
     * @param issueType
     *     The IssueType
     */
    @JsonProperty("IssueType")
    public void setIssueType(String issueType) {
        this.issueType = issueType;
    }

    /**
     * @param issueTypeId
     *     The IssueTypeId
     */
    @JsonProperty("IssueTypeId")
    public void setIssueTypeId(String issueTypeId) {
        this.issueTypeId = issueTypeId;
    }

}
