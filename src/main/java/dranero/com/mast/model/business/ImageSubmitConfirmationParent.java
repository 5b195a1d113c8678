/*
 * Outermost wrapper for the image-update reply: the whole ImageSubmitConfirmation sits under the
 * single key "UpdateOutletImageDataResult". The confirmation data is reached through
 * getUpdateOutletImageDataResult() and then getData(). A null inner object is omitted when
 * written.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class ImageSubmitConfirmationParent {
    /**
     * Package-private, so code in this package can read or replace it without the accessors.
     */
    @JsonProperty("UpdateOutletImageDataResult")
    ImageSubmitConfirmation updateOutletImageDataResult;

    @JsonProperty("UpdateOutletImageDataResult")
    public ImageSubmitConfirmation getUpdateOutletImageDataResult() {
        return updateOutletImageDataResult;
    }
    @JsonProperty("UpdateOutletImageDataResult")
    public void setUpdateOutletImageDataResult(ImageSubmitConfirmation updateOutletImageDataResult) {
        this.updateOutletImageDataResult = updateOutletImageDataResult;
    }
}
