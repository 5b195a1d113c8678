/*
 * Jackson-mapped description of an outlet's images: user and outlet ids, the outlet type, the
 * directory and file name of the main image, and a list of ChildImage entries. Every id is a
 * string. There is no map for extra keys, so under Jackson's default settings an unknown key makes
 * the read fail.
 */
package dranero.com.mast.model.inputdatamodel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * NON_NULL omits unset fields; the order list puts UserID first and ChildImage last on output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"UserID", "OutletID", "OutletimageDirectory", "OutletImageName", "OutletType", "ChildImage"})
public class SubmitimageData {

    @JsonProperty("UserID")
    private String userID;
    @JsonProperty("OutletID")
    private String outletID;
    // "OutletimageDirectory" and "OutletImageName" differ in case. Matching is case-sensitive by
    // default, so each key must be sent exactly as written here.
    @JsonProperty("OutletimageDirectory")
    private String outletimageDirectory;
    @JsonProperty("OutletImageName")
    private String outletImageName;
    @JsonProperty("OutletType")
    private String outletType;
    // Null until set or read. An absent ChildImage key leaves it null, and NON_NULL then omits it,
    // while an empty array gives an empty list.
    @JsonProperty("ChildImage")
    private List<ChildImage> childImage = null;

    /**
     * @return The childImage
     */
    @JsonProperty("ChildImage")
    public List<ChildImage> getChildImage() {
        return childImage;
    }

    /**
     * @return The outletID
     */
    @JsonProperty("OutletID")
    public String getOutletID() {
        return outletID;
    }

    /**
     * @return The outletImageName
     */
    @JsonProperty("OutletImageName")
    public String getOutletImageName() {
        return outletImageName;
    }

    /**
     * @return The outletType
     */
    @JsonProperty("OutletType")
    public String getOutletType() {
        return outletType;
    }

    /**
     * @return The outletimageDirectory
     */
    @JsonProperty("OutletimageDirectory")
    public String getOutletimageDirectory() {
        return outletimageDirectory;
    }

    /**
     * @return The userID
     */
    @JsonProperty("UserID")
    public String getUserID() {
        return userID;
    }

    /**
     * @param childImage The ChildImage
     */
    @JsonProperty("ChildImage")
    public void setChildImage(List<ChildImage> childImage) {
        // Keeps the caller's list reference, so later changes to that list show up here and in
        // what is written.
        this.childImage = childImage;
    }

    /**
     * @param outletID The OutletID
     */
    @JsonProperty("OutletID")
    public void setOutletID(String outletID) {
        this.outletID = outletID;
    }

    /**
     * @param outletImageName The OutletImageName
     */
    @JsonProperty("OutletImageName")
    public void setOutletImageName(String outletImageName) {
        this.outletImageName = outletImageName;
    }

    /**
     * @param outletType The OutletType
     */
    @JsonProperty("OutletType")
    public void setOutletType(String outletType) {
        this.outletType = outletType;
    }

    /**
     * @param outletimageDirectory The OutletimageDirectory
     */
    @JsonProperty("OutletimageDirectory")
    public void setOutletimageDirectory(String outletimageDirectory) {
        this.outletimageDirectory = outletimageDirectory;
    }

    /**
     * @param userID The UserID
     */
    @JsonProperty("UserID")
    public void setUserID(String userID) {
        this.userID = userID;
    }

}
