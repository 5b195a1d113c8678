/*
 * Holds a user ID, a call date and a list of AssignOutlet entries, written in that order with
 * nulls left out. Key case differs: "UserId" and "AssignOutlets" are capitalised but "calldate" is
 * all lower case, and Jackson matches keys by exact case by default.
 */
package dranero.com.mast.model.inputdatamodel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "UserId",
        "calldate",
        "AssignOutlets"
})

public class EodResponse {
    @JsonProperty("UserId")
    private String userId;

    // Kept as a string; no date parsing happens here.
    @JsonProperty("calldate")
    private String calldate;

    // Typed as ArrayList, so setAssignOutlets accepts only that class; it stays null when the
    // input has no "AssignOutlets" key.
    @JsonProperty("AssignOutlets")
    private ArrayList<AssignOutlet> assignOutlets = null;

    @JsonProperty("AssignOutlets")
    public ArrayList<AssignOutlet> getAssignOutlets() {
        return assignOutlets;
    }

    @JsonProperty("calldate")
    public String getCalldate() {
        return calldate;
    }

    @JsonProperty("UserId")
    public String getUserId() {
        return userId;
    }

    @JsonProperty("AssignOutlets")
    public void setAssignOutlets(ArrayList<AssignOutlet> assignOutlets) {
        this.assignOutlets = assignOutlets;
    }

    @JsonProperty("calldate")
    public void setCalldate(String calldate) {
        this.calldate = calldate;
    }

    @JsonProperty("UserId")
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
