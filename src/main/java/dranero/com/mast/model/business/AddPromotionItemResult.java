/*
 * Result of an add-promotion call as read from JSON: an Error object, a status string and an Id,
 * each null when its key is absent. AddPromotionResponse holds it under the AddPromotionItemResult
 * key.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Error",
    "ServiceResponseStatus",
    "Id"
})
public class AddPromotionItemResult {

    @JsonProperty("Error")
    private Error error;
    // The status is kept as a raw string; this class neither checks nor maps its values.
    @JsonProperty("ServiceResponseStatus")
    private String serviceResponseStatus;
    // The Id is kept as a string, and NON_NULL leaves it out when this object is written back to
    // JSON while it is unset.
    @JsonProperty("Id")
    private String id;

    /**
     * 
     * @return
     *     The error
     */
    @JsonProperty("Error")
    public Error getError() {
        return error;
    }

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
     * @param error
     *     The Error
     */
    @JsonProperty("Error")
    public void setError(Error error) {
        this.error = error;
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
