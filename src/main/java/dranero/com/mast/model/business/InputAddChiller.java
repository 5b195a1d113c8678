/*
 * Carries one chiller record as the JSON body used to add a chiller, along with values that stay
 * local. Each mapped field is bound to a capitalised JSON key, and NON_NULL drops any key whose
 * value is null, so a partly filled record sends only what was set. The id, the local image URI
 * and the sync flag are marked ignored, so they exist only on the Java object. The sync flag
 * starts false and can be read or written through two accessor pairs that share one field.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Nulls are skipped on output, so a field that was never set leaves out its key rather than
 * sending null. The sync flag is a primitive and always has a value, but it is ignored anyway.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)

public class InputAddChiller {

    /**
     * Local record id. JSON ignores it, so it is never sent and never filled from a reply.
     */
    @JsonIgnore
    private Long addChillerId;

    @JsonProperty("ChillerMake")
    private String chillerMake;

    @JsonProperty("ChillerBrand")
    private String chillerBrand;

    @JsonProperty("ChillerCapacity")
    private String chillerCapacity;

    @JsonProperty("ChillerType")
    private String chillerType;

    @JsonProperty("ChillerLocation")
    private String chillerLocation;

    @JsonProperty("SerialNumber")
    private String serialNumber;

    @JsonProperty("Comment")
    private String comment;

    @JsonProperty("Osmosys")
    private String osmosys;

    @JsonProperty("OutletId")
    private String outletId;

    @JsonProperty("UserName")
    private String userName;

    @JsonProperty("MachineType")
    private String machineType;

    @JsonProperty("FontTypeId")
    private String fontTypeId;

    @JsonProperty("FontTypeName")
    private String fontTypeName;

    @JsonProperty("ImageName")
    private String imageName;

    /**
     * The accessors below carry no annotation of their own. Jackson pairs them with this field by
     * name, so they still use the ImagePath key.
     */
    @JsonProperty("ImagePath")
    private String imagePath;

    /**
     * Local location of the picture before upload. It is ignored by JSON, so only ImageName and
     * ImagePath travel.
     */
    @JsonIgnore
    private String imageLocalUri;

    /**
     * Starts false for every new record, including one built by the no-argument constructor.
     */
    @JsonIgnore
    private boolean synced=false;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * Jackson uses this empty constructor when it reads JSON and then fills the fields through the
     * setters.
     */
    public InputAddChiller() {
    }


    /**
     * Sets every field, including the three local ones, in declaration order. Passing null for a
     * mapped field means that key is left out on output.
     */
    public InputAddChiller(Long addChillerId, String chillerMake, String chillerBrand, String chillerCapacity, String chillerType, String chillerLocation, String serialNumber, String comment, String osmosys, String outletId, String userName, String machineType, String fontTypeId, String fontTypeName, String imageName, String imagePath, String imageLocalUri, boolean synced) {
        this.addChillerId = addChillerId;
        this.chillerMake = chillerMake;
        this.chillerBrand = chillerBrand;
        this.chillerCapacity = chillerCapacity;
        this.chillerType = chillerType;
        this.chillerLocation = chillerLocation;
        this.serialNumber = serialNumber;
        this.comment = comment;
        this.osmosys = osmosys;
        this.outletId = outletId;
        this.userName = userName;
        this.machineType = machineType;
        this.fontTypeId = fontTypeId;
        this.fontTypeName = fontTypeName;
        this.imageName = imageName;
        this.imagePath = imagePath;
        this.imageLocalUri = imageLocalUri;
        this.synced = synced;
    }


    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getImageLocalUri() {
        return imageLocalUri;
    }

    public void setImageLocalUri(String imageLocalUri) {
        this.imageLocalUri = imageLocalUri;
    }

    @JsonProperty("FontTypeName")
    public String getFontTypeName() {
        return fontTypeName;
    }

    @JsonProperty("FontTypeName")
    public void setFontTypeName(String fontTypeName) {
        this.fontTypeName = fontTypeName;
    }


    @JsonProperty("ChillerMake")
    public String getChillerMake() {
        return chillerMake;
    }

    @JsonProperty("ChillerMake")
    public void setChillerMake(String chillerMake) {
        this.chillerMake = chillerMake;
    }

    @JsonProperty("ChillerBrand")
    public String getChillerBrand() {
        return chillerBrand;
    }

    @JsonProperty("ChillerBrand")
    public void setChillerBrand(String chillerBrand) {
        this.chillerBrand = chillerBrand;
    }

    @JsonProperty("ChillerCapacity")
    public String getChillerCapacity() {
        return chillerCapacity;
    }

    @JsonProperty("ChillerCapacity")
    public void setChillerCapacity(String chillerCapacity) {
        this.chillerCapacity = chillerCapacity;
    }

    @JsonProperty("ChillerType")
    public String getChillerType() {
        return chillerType;
    }

    @JsonProperty("ChillerType")
    public void setChillerType(String chillerType) {
        this.chillerType = chillerType;
    }

    @JsonProperty("ChillerLocation")
    public String getChillerLocation() {
        return chillerLocation;
    }

    @JsonProperty("ChillerLocation")
    public void setChillerLocation(String chillerLocation) {
        this.chillerLocation = chillerLocation;
    }

    @JsonProperty("SerialNumber")
    public String getSerialNumber() {
        return serialNumber;
    }

    @JsonProperty("SerialNumber")
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @JsonProperty("Comment")
    public String getComment() {
        return comment;
    }

    @JsonProperty("Comment")
    public void setComment(String comment) {
        this.comment = comment;
    }

    @JsonProperty("Osmosys")
    public String getOsmosys() {
        return osmosys;
    }

    @JsonProperty("Osmosys")
    public void setOsmosys(String osmosys) {
        this.osmosys = osmosys;
    }

    @JsonProperty("OutletId")
    public String getOutletId() {
        return outletId;
    }

    @JsonProperty("OutletId")
    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    @JsonProperty("UserName")
    public String getUserName() {
        return userName;
    }

    @JsonProperty("UserName")
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @JsonProperty("MachineType")
    public String getMachineType() {
        return machineType;
    }

    @JsonProperty("MachineType")
    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    @JsonProperty("FontTypeId")
    public String getFontTypeId() {
        return fontTypeId;
    }

    @JsonProperty("FontTypeId")
    public void setFontTypeId(String fontTypeId) {
        this.fontTypeId = fontTypeId;
    }


    public Long getAddChillerId() {
        return addChillerId;
    }

    public void setAddChillerId(Long addChillerId) {
        this.addChillerId = addChillerId;
    }


    /**
     * The field and this getter both carry the ignore mark, so Jackson drops the sync flag under
     * both its synced and isSynced names.
     */
    @JsonIgnore
    public boolean getIsSynced() {
        return synced;
    }

    public void setIsSynced(boolean synced) {
        this.synced = synced;
    }

    /**
     * Reads the same field as getIsSynced, and setSynced writes the same field as setIsSynced, so
     * either pair may be used.
     */
    public boolean isSynced() {
        return synced;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }
}
