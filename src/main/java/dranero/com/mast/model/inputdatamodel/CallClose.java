/*
 * Holds four string fields under the keys "UserID", "ReasonID", "MJPNo" and "Comments", written in
 * that order with nulls left out. It has no catch-all map, so under Jackson's default settings an
 * undeclared input key makes reading fail. Data nests it under the "CallClose" key.
 */
package dranero.com.mast.model.inputdatamodel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "UserID",
        "ReasonID",
        "MJPNo",
        "Comments"
})
public class CallClose {

    @JsonProperty("UserID")
    private String userID;

    @JsonProperty("ReasonID")
    private String reasonID;

    // The explicit key fixes the JSON name to "MJPNo", so the field's and accessors' casing does
    // not change what Jackson reads or writes.
    @JsonProperty("MJPNo")
    private String mJPNo;

    @JsonProperty("Comments")
    private String comments;

    /**
     * @return The comments
     */
    @JsonProperty("Comments")
    public String getComments() {
        return comments;
    }

    /**
     * @return The mJPNo
     */
    @JsonProperty("MJPNo")
    public String getMJPNo() {
        return mJPNo;
    }

    /**
     * @return The reasonID
     */
    @JsonProperty("ReasonID")
    public String getReasonID() {
        return reasonID;
    }

    /**
     * @return The userID
     */
    @JsonProperty("UserID")
    public String getUserID() {
        return userID;
    }


    /**
     * @param comments The comments
     */
    @JsonProperty("Comments")
    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * @param mJPNo The mJPNo
     */
    @JsonProperty("MJPNo")
    public void setMJPNo(String mJPNo) {
        this.mJPNo = mJPNo;
    }

    /**
     * @param reasonID The reasonID
     */
    @JsonProperty("ReasonID")
    public void setReasonID(String reasonID) {
        this.reasonID = reasonID;
    }

    /**
     * @param userID The userID
     */
    @JsonProperty("UserID")
    public void setUserID(String userID) {
        this.userID = userID;
    }


}
