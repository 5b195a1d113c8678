/*
 * Describes one image tied to an outlet. Jackson names are set for ImageDirectory, ImageType,
 * ChillerID and ImageName. The other fields carry no annotation, so any JSON mapping of them
 * follows Jackson's default naming from their public getters and setters. Every String field
 * starts empty except chillerID, which starts as "0", and saveStatus starts false. The
 * all-argument constructor replaces all of these with its arguments, nulls included.
 */
package dranero.com.mast.model.inputdaomodel;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ImageUri {

    private String imageUri="";
    private String outletId="";
    private Boolean saveStatus=false;
    private String outletType="";
    @JsonProperty("ImageDirectory")
    private String imageDirectory="";

    @JsonProperty("ImageType")
    private String imageType="";

    /**
     * Defaults to "0" rather than an empty string, so a chillerID that is never set still
     * serializes as "0".
     */
    @JsonProperty("ChillerID")
    private String chillerID="0";

    @JsonProperty("ImageName")
    private String imageName="";

    /**
     * The only field without a default, so the no-argument constructor leaves it null.
     */
    private Long id;
    public ImageUri() {

    }

    /**
     * The parameter order is id, imageUri, outletId, saveStatus, outletType, then the four
     * JSON-named fields. Swapped String arguments would compile without error.
     */
    public ImageUri(Long id, String imageUri, String outletId, Boolean saveStatus, String outletType, String imageDirectory, String imageType, String chillerID, String imageName) {
        this.id = id;
        this.imageUri = imageUri;
        this.outletId = outletId;
        this.saveStatus = saveStatus;
        this.outletType = outletType;
        this.imageDirectory = imageDirectory;
        this.imageType = imageType;
        this.chillerID = chillerID;
        this.imageName = imageName;
    }

    @JsonProperty("ChillerID")
    public String getChillerID() {
        return chillerID;
    }

    public Long getId() {
        return id;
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

    public String getImageUri() {
        return imageUri;
    }

    public String getOutletId() {
        return outletId;
    }

    public String getOutletType() {
        return outletType;
    }
    public Boolean getSaveStatus() {
        return saveStatus;
    }
    @JsonProperty("ChillerID")
    public void setChillerID(String chillerID) {
        this.chillerID = chillerID;
    }
    public void setId(Long id) {
        this.id = id;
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

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public void setOutletType(String outletType) {
        this.outletType = outletType;
    }

    public void setSaveStatus(Boolean saveStatus) {
        this.saveStatus = saveStatus;
    }
}
