/*
 * Describes one image record tied to a chiller ID: its name, type and directory, plus two integer
 * saved markers. Jackson reads and writes it under capitalised keys that are bound explicitly on
 * each accessor. There is no logic beyond plain get and set, and unset fields are dropped from
 * output by NON_NULL.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ChillerID",
        "ImageName",
        "ImageType",
        "ImageDirectory",
        "IsOutletImagesaved"
})
public class ChildImage {

    @JsonProperty("ChillerID")
    private String ChillerID;
    @JsonProperty("ImageName")
    private String ImageName;
    @JsonProperty("ImageType")
    private String ImageType;
    @JsonProperty("ImageDirectory")
    private String ImageDirectory;
    // These are boxed Integers, so an unset marker stays null and is left out of the JSON rather
    // than written as 0.
    @JsonProperty("IsOutletImagesaved")
    private Integer IsOutletImagesaved;
    // Unlike the other five fields, this one's getter and setter carry no @JsonProperty, and its
    // key is not in the @JsonPropertyOrder list.
    @JsonProperty("IsImagesaved")
    private Integer IsImagesaved;

    @JsonProperty("ChillerID")
    public String getChillerID() {
        return ChillerID;
    }

    @JsonProperty("ImageDirectory")
    public String getImageDirectory() {
        return ImageDirectory;
    }

    @JsonProperty("ImageName")
    public String getImageName() {
        return ImageName;
    }

    @JsonProperty("ImageType")
    public String getImageType() {
        return ImageType;
    }

    public Integer getIsImagesaved() {
        return IsImagesaved;
    }

    @JsonProperty("IsOutletImagesaved")
    public Integer getIsOutletImagesaved() {
        return IsOutletImagesaved;
    }

    @JsonProperty("ChillerID")
    public void setChillerID(String chillerID) {
        ChillerID = chillerID;
    }

    @JsonProperty("ImageDirectory")
    public void setImageDirectory(String imageDirectory) {
        ImageDirectory = imageDirectory;
    }

    @JsonProperty("ImageName")
    public void setImageName(String imageName) {
        ImageName = imageName;
    }

    @JsonProperty("ImageType")
    public void setImageType(String imageType) {
        ImageType = imageType;
    }

    public void setIsImagesaved(Integer isImagesaved) {
        IsImagesaved = isImagesaved;
    }

    @JsonProperty("IsOutletImagesaved")
    public void setIsOutletImagesaved(Integer isOutletImagesaved) {
        IsOutletImagesaved = isOutletImagesaved;
    }
}
