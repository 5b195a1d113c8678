package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

/**
 * Unknown JSON fields are ignored rather than failing deserialization. Null fields are left out
 * when writing, so a receiver sees null and absent alike. The property order fixes the key order
 * of the serialized output.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "pkActionPointHistory",
        "ActionPointId",
        "ActionPointType",
        "CreatedBy",
        "CreatedDate",
        "Comment",
        "OutletId"
})
public class ActionPointHistory implements Serializable {

    // JSON keys are capitalized except this one. Each field and its accessors carry the same
    // @JsonProperty name, so one key maps to one field in both directions.
    @JsonProperty("pkActionPointHistory")
    private Long pkActionPointHistory;
    @JsonProperty("ActionPointId")
    private String actionPointId;
    @JsonProperty("ActionPointType")
    private String actionPointType;
    @JsonProperty("CreatedBy")
    private String createdBy;
    @JsonProperty("CreatedDate")
    private String createdDate;
    @JsonProperty("Comment")
    private String comment;
    @JsonProperty("OutletId")
    private String outletId;

    /**
     * No args constructor for use in serialization
     * 
     */
    public ActionPointHistory() {
    }

    /**
     * 
     * @param pkActionPointHistory
     * @param createdDate
     * @param comment
     * @param createdBy
     * @param actionPointId
     * @param actionPointType
     * @param outletId
     */
    public ActionPointHistory(Long pkActionPointHistory, String actionPointId, String actionPointType, String createdBy, String createdDate, String comment, String outletId) {
        // Values are stored as given, with no parsing. createdDate stays text in whatever format
        // the caller or payload supplies.
        this.pkActionPointHistory = pkActionPointHistory;
        this.actionPointId = actionPointId;
        this.actionPointType = actionPointType;
        this.createdBy = createdBy;
        this.createdDate = createdDate;
        this.comment = comment;
        this.outletId = outletId;
    }

    /**
     * 
     * @return
     *     The actionPointId
     */
    @JsonProperty("ActionPointId")
    public String getActionPointId() {
        return actionPointId;
    }

    /**
     * 
     * @param actionPointId
     *     The ActionPointId
     */
    @JsonProperty("ActionPointId")
    public void setActionPointId(String actionPointId) {
        this.actionPointId = actionPointId;
    }

    /**
     * 
     * @return
     *     The actionPointType
     */
    @JsonProperty("ActionPointType")
    public String getActionPointType() {
        return actionPointType;
    }

    /**
     * 
     * @param actionPointType
     *     The ActionPointType
     */
    @JsonProperty("ActionPointType")
    public void setActionPointType(String actionPointType) {
        this.actionPointType = actionPointType;
    }

    /**
     * 
     * @return
     *     The comment
     */
    @JsonProperty("Comment")
    public String getComment() {
        return comment;
    }

    /**
     * 
     * @param comment
     *     The Comment
     */
    @JsonProperty("Comment")
    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * 
     * @return
     *     The createdBy
     */
    @JsonProperty("CreatedBy")
    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * 
     * @param createdBy
     *     The CreatedBy
     */
    @JsonProperty("CreatedBy")
    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * 
     * @return
     *     The createdDate
     */
    @JsonProperty("CreatedDate")
    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * 
     * @param createdDate
     *     The CreatedDate
     */
    @JsonProperty("CreatedDate")
    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * 
     * @return
     *     The outletId
     */
    @JsonProperty("OutletId")
    public String getOutletId() {
        return outletId;
    }

    /**
     * 
     * @param outletId
     *     The OutletId
     */
    @JsonProperty("OutletId")
    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    // Despite their pkDraneRo names, these accessors read and write pkActionPointHistory. The
    // annotation keeps the JSON key as "pkActionPointHistory", so renaming the methods would not
    // change the JSON.
    @JsonProperty("pkActionPointHistory")
    public Long getPkDraneRo() {
        return pkActionPointHistory;
    }

    @JsonProperty("pkActionPointHistory")
    public void setPkDraneRo(Long pkDraneRo) {
        this.pkActionPointHistory = pkDraneRo;
    }

}
