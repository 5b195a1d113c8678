/*
 * Carries what a reply confirms about a submitted outlet image: user and outlet ids, the image
 * directory and file name, the outlet type, a numeric saved indicator and a list of ChildImage
 * entries. Ids arrive and stay as strings. Every member is bound by an explicit key, so key
 * spellings such as "OutletimageDirectory" and "IsOutletImagesaved" must match the payload
 * exactly.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * Written keys follow this listed order, not the order of the accessors below, so UserID is
 * written first and ChildImage last. No ignoreUnknown is set, so unknown keys fail the read under
 * Jackson's defaults.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@SuppressWarnings("ALL")
@JsonPropertyOrder({
        "UserID",
        "OutletID",
        "OutletimageDirectory",
        "OutletImageName",
        "OutletType",
        "IsOutletImagesaved",
        "ChildImage"
})
public class ImageSubmitConfirmationData {

    @JsonProperty("UserID")
    private String userId;
    @JsonProperty("OutletID")
    private String outletId;
    @JsonProperty("OutletimageDirectory")
    private String outletImageDirectory;
    @JsonProperty("OutletImageName")
    private String outletImageName;
    @JsonProperty("OutletType")
    private String outletType;
    // Kept as a boxed Integer exactly as received. It is null when the key is absent, and is then
    // omitted on writing.
    @JsonProperty("IsOutletImagesaved")
    private Integer isOutletImageSaved;
    // Null when "ChildImage" is absent; an empty JSON array instead gives an empty list, which is
    // still written back out.
    @JsonProperty("ChildImage")
    private List<ChildImage> childImages = null;

    // Returns the stored list itself, so changes made through it change this object.
    @JsonProperty("ChildImage")
    public List<ChildImage> getChildImage() {
        return childImages;
    }

    @JsonProperty("IsOutletImagesaved")
    public Integer getIsOutletImagesaved() {
        return isOutletImageSaved;
    }

    @JsonProperty("OutletID")
    public String getOutletID() {
        return outletId;
    }

    @JsonProperty("OutletImageName")
    public String getOutletImageName() {
        return outletImageName;
    }

    @JsonProperty("OutletType")
    public String getOutletType() {
        return outletType;
    }

    @JsonProperty("OutletimageDirectory")
    public String getOutletimageDirectory() {
        return outletImageDirectory;
    }

    @JsonProperty("UserID")
    public String getUserID() {
        return userId;
    }

    // Stores the caller's list without copying; Jackson passes the list it built from the
    // "ChildImage" array.
    @JsonProperty("ChildImage")
    public void setChildImage(List<ChildImage> childImages) {
        this.childImages = childImages;
    }

    @JsonProperty("IsOutletImagesaved")
    public void setIsOutletImagesaved(Integer isOutletImageSaved) {
        this.isOutletImageSaved = isOutletImageSaved;
    }

    @JsonProperty("OutletID")
    public void setOutletID(String outletId) {
        this.outletId = outletId;
    }

    @JsonProperty("OutletImageName")
    public void setOutletImageName(String outletImageName) {
        this.outletImageName = outletImageName;
    }

    @JsonProperty("OutletType")
    public void setOutletType(String outletType) {
        this.outletType = outletType;
    }

    @JsonProperty("OutletimageDirectory")
    public void setOutletimageDirectory(String outletImageDirectory) {
        this.outletImageDirectory = outletImageDirectory;
    }

    @JsonProperty("UserID")
    public void setUserID(String userId) {
        this.userId = userId;
    }

}
