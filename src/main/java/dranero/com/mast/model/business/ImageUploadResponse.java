/*
 * Holds the reply to an image upload as Jackson maps it from JSON. Each of the four text values is
 * bound to a fixed key by annotations on both the field and its accessors.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ImageUploadResponse {


    /**
     * The JSON key starts with a capital letter and the field does not, so this annotation links
     * the two. The success flag stays as text and is not parsed to a boolean.
     */
    @JsonProperty("IsSuccess")
    private String isSuccess;
    @JsonProperty("responseCode")
    private String responseCode;
    @JsonProperty("responseMessage")
    private String responseMessage;
    @JsonProperty("imagePath")
    private String imagePath;

    @JsonProperty("imagePath")
    public String getImagePath() {
        return imagePath;
    }

    @JsonProperty("IsSuccess")
    public String getIsSuccess() {
        return isSuccess;
    }

    @JsonProperty("responseCode")
    public String getResponseCode() {
        return responseCode;
    }

    @JsonProperty("responseMessage")
    public String getResponseMessage() {
        return responseMessage;
    }

    @JsonProperty("imagePath")
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @JsonProperty("IsSuccess")
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    @JsonProperty("responseCode")
    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    @JsonProperty("responseMessage")
    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
