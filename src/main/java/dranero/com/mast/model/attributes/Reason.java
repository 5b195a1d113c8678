package dranero.com.mast.model.attributes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One route deviation reason from the master data. NON_NULL leaves null fields out of
 * written JSON, and unknown keys are ignored on read.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"id", "reason"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class Reason {

    @JsonProperty("id")
    private String id;
    @JsonProperty("reason")
    private String reason;

    /**
     * No args constructor for use in serialization
     *
     */
    public Reason() {
    }

    /**
     * Argument order is id, then reason, the column order ReasonDao.readEntity passes.
     */
    public Reason(String id, String reason) {
        super();
        this.id = id;
        this.reason = reason;
    }

    /**
     *
     * @return
     *     The id
     */
    @JsonProperty("id")
    public String getId() {
        return id;
    }

    /**
     *
     * @param id
     *     The id
     */
    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    /**
     *
     * @return
     *     The reason
     */
    @JsonProperty("reason")
    public String getReason() {
        return reason;
    }

    /**
     *
     * @param reason
     *     The reason
     */
    @JsonProperty("reason")
    public void setReason(String reason) {
        this.reason = reason;
    }

}
