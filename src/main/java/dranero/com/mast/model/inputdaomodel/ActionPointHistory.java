/*
 * Holds one action-point history entry as five string keys: ActionPointType, ActionPointId,
 * Status, StatusComment and Comment. Each key maps to a field through @JsonProperty on the field,
 * its getter and its setter. Jackson can build the object through the no-argument constructor and
 * fill it through the annotated setters. When writing, the keys come out in the declared order and
 * null values are omitted.
 */
package dranero.com.mast.model.inputdaomodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Unknown incoming keys are skipped instead of raising an error, so extra fields in a payload do
 * not break parsing of the five known ones.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ActionPointType",
        "ActionPointId",
        "Status",
        "StatusComment",
        "Comment"
})
public class ActionPointHistory {

    @JsonProperty("ActionPointType")
    private String actionPointType;

    @JsonProperty("ActionPointId")
    private String actionPointId;

    @JsonProperty("Status")
    private String status;

    @JsonProperty("StatusComment")
    private String statusComment;

    @JsonProperty("Comment")
    private String comment;

    // Gives Jackson a no-argument constructor to instantiate with; every field then starts as
    // null.
    public ActionPointHistory() {
    }

    @JsonProperty("ActionPointId")
    public String getActionPointId() {
        return actionPointId;
    }

    @JsonProperty("ActionPointType")
    public String getActionPointType() {
        return actionPointType;
    }

    @JsonProperty("Comment")
    public String getComment() {
        return comment;
    }

    @JsonProperty("Status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("StatusComment")
    public String getStatusComment() {
        return statusComment;
    }

    @JsonProperty("ActionPointId")
    public void setActionPointId(String actionPointId) {
        this.actionPointId = actionPointId;
    }

    @JsonProperty("ActionPointType")
    public void setActionPointType(String actionPointType) {
        this.actionPointType = actionPointType;
    }

    @JsonProperty("Comment")
    public void setComment(String comment) {
        this.comment = comment;
    }

    @JsonProperty("Status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("StatusComment")
    public void setStatusComment(String statusComment) {
        this.statusComment = statusComment;
    }

}
