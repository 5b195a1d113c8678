/*
 * Result of adding a visibility unit: a status string and an Id read from JSON, together with the
 * members inherited from MASTBaseData.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The order lists only the two keys declared in this class and fixes where they appear relative to
 * each other when written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "ServiceResponseStatus",
    "Id"
})
public class AddVisibilityUnitResult extends MASTBaseData {

    @JsonProperty("ServiceResponseStatus")
    private String serviceResponseStatus;
    // The Id is kept as the string received, and NON_NULL omits it while it is unset.
    @JsonProperty("Id")
    private String id;

    /**
     * 
     * @return
     *     The id
     */
    @JsonProperty("Id")
    public String getId() {
        return id;
    }

    /**
     * 
     * @return
     *     The serviceResponseStatus
     */
    @JsonProperty("ServiceResponseStatus")
    public String getServiceResponseStatus() {
        return serviceResponseStatus;
    }

    /**
     * 
     * @param id
     *     The Id
     */
    @JsonProperty("Id")
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 
     * @param serviceResponseStatus
     *     The ServiceResponseStatus
     */
    @JsonProperty("ServiceResponseStatus")
    public void setServiceResponseStatus(String serviceResponseStatus) {
        this.serviceResponseStatus = serviceResponseStatus;
    }

}
