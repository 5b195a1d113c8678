/*
 * Reply envelope for an outlet image submission. "data" holds an ImageSubmitConfirmationData and
 * "error" holds an Error object, written in that order, with nulls omitted. No ignoreUnknown is
 * set here, so under Jackson's defaults any other key fails the read.
 * ImageSubmitConfirmationParent nests this object under its own key.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@SuppressWarnings("ALL")
@JsonPropertyOrder({
        "data",
        "error"
})
public class ImageSubmitConfirmation {

    @JsonProperty("data")
    private ImageSubmitConfirmationData imageSubmitConfirmationData;
    @JsonProperty("error")
    private Error error;

    @JsonProperty("data")
    public ImageSubmitConfirmationData getData() {
        return imageSubmitConfirmationData;
    }

    @JsonProperty("error")
    public Error getError() {
        return error;
    }

    @JsonProperty("data")
    public void setData(ImageSubmitConfirmationData imageSubmitConfirmationData) {
        this.imageSubmitConfirmationData = imageSubmitConfirmationData;
    }

    @JsonProperty("error")
    public void setError(Error error) {
        this.error = error;
    }

}
