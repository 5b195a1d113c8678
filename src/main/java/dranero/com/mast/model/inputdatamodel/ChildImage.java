/*
 * Holds one image record linked to a chiller ID, with the image's name, type and directory as
 * separate strings, written in that order with nulls left out. No path is built from directory and
 * name here. Unknown input keys are neither ignored nor collected, so Jackson's default settings
 * reject them.
 */
package dranero.com.mast.model.inputdatamodel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ChillerID",
        "ImageName",
        "ImageType",
        "ImageDirectory"
})
public class ChildImage {

    // Stored as a string like the other fields, so the ID is not parsed or checked.
    @JsonProperty("ChillerID")
    private String chillerID;


    @JsonProperty("ImageName")
    private String imageName;

    @JsonProperty("ImageType")
    private String imageType;

    @JsonProperty("ImageDirectory")
    private String imageDirectory;


    @JsonProperty("ChillerID")
    public String getChillerID() {
        return chillerID;
    }

    @JsonProperty("ImageDirectory")
    public String getImageDirectory() {
        return imageDirectory;
    }

    @JsonProperty("ImageName")
    public String getImageName() {
        return imageName;
    }

    @JsonProperty("ImageType")
    public String getImageType() {
        return imageType;
    }

    @JsonProperty("ChillerID")
    public void setChillerID(String chillerID) {
        this.chillerID = chillerID;
    }

    @JsonProperty("ImageDirectory")
    public void setImageDirectory(String imageDirectory) {
        this.imageDirectory = imageDirectory;
    }

    @JsonProperty("ImageName")
    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    @JsonProperty("ImageType")
    public void setImageType(String imageType) {
        this.imageType = imageType;
    }
}
