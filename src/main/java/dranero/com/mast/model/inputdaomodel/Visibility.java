/*
 * Carries one visibility record between Jackson JSON and Java code. Most fields map to capitalised
 * JSON keys, while the ID, SKU, local image URI, outlet and validity fields are marked ignored and
 * exist only on the Java side. Every value except the menu flag is a String, so flags, IDs and
 * coordinates are neither parsed nor checked here. Unknown input keys are dropped and null values
 * are left out of the output, and objects are built either field by field through the setters or
 * all at once through the full constructor.
 */
package dranero.com.mast.model.inputdaomodel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "visibilityId",
        "IsApplicable",
        "IsAvailable",
        "Iscompetitor",
        "BrandId",
        "SkuId",
        "Oppurtunity",
        "UnitId",
        "LocId",
        "Rental",
        "ActionPoint",
        "ImageName",
        "ImageData",
        "Latitude",
        "Longitude",
        "OutletId"
})
public class Visibility {
    // Ignored for JSON, so it is never read from input or written to output; only the constructor
    // or the two ID setters below set it.
    @JsonIgnore
    private Long visibilityId;

    @JsonProperty("IsApplicable")
    private String isApplicable;

    @JsonProperty("IsAvailable")
    private String isAvailable;

    // A primitive, so it is never null: NON_NULL never drops it, and it reads false until set,
    // including when the input has no "IsMenuListed" key.
    @JsonProperty("IsMenuListed")
    private boolean isMenuListed = false;


    @JsonProperty("Iscompetitor")
    private String isCompetitor;

    // Public as well as reachable through the annotated getter and setter, so Java code can write
    // it directly without going through setBrandId.
    @JsonProperty("BrandId")
    public String BrandId;

    // Like the other ignored fields, it is kept only on the Java side, and input JSON cannot fill
    // it.
    @JsonIgnore
    private String skuId;

    @JsonProperty("Oppurtunity")
    private String Oppurtunity;

    @JsonProperty("UnitId")
    private String unitId;

    @JsonProperty("LocId")
    private String locId;

    @JsonProperty("Rental")
    private String rental;

    @JsonProperty("ActionPoint")
    private String actionPoint;

    @JsonProperty("ImageName")
    private String imageName;

    // Held as a plain String; nothing in this class checks or converts its content.
    @JsonProperty("ImageData")
    private String imageData;

    // Local only; it is never sent or received as JSON.
    @JsonIgnore
    private String imageLocalUri;

    // Coordinates are Strings, so a value such as "12.5" passes through unchanged and no number
    // parsing happens in this class.
    @JsonProperty("Latitude")
    private String latitude;

    @JsonProperty("Longitude")
    private String longitude;

    // Public and ignored for JSON, so it reaches the object only through Java code.
    @JsonIgnore
    public String OutletId;

    // Java side only; callers set it, never JSON input.
    @JsonIgnore
    private String isValidData;

    // Arguments follow the field order above, with isMenuListed fourth and imageLocalUri between
    // imageData and latitude. Since almost all of them are Strings, swapping two still compiles,
    // so check positions when calling it.
    public Visibility(Long visibilityId, String isApplicable, String isAvailable, boolean isMenuListed,
            String isCompetitor, String BrandId, String skuId, String Oppurtunity, String unitId, String locId,
            String rental, String actionPoint, String imageName, String imageData, String imageLocalUri, String latitude,
            String longitude, String OutletId, String isValidData) {
        this.visibilityId = visibilityId;
        this.isApplicable = isApplicable;
        this.isAvailable = isAvailable;
        this.isMenuListed = isMenuListed;
        this.isCompetitor = isCompetitor;
        this.BrandId = BrandId;
        this.skuId = skuId;
        this.Oppurtunity = Oppurtunity;
        this.unitId = unitId;
        this.locId = locId;
        this.rental = rental;
        this.actionPoint = actionPoint;
        this.imageName = imageName;
        this.imageData = imageData;
        this.imageLocalUri = imageLocalUri;
        this.latitude = latitude;
        this.longitude = longitude;
        this.OutletId = OutletId;
        this.isValidData = isValidData;
    }

    // Leaves every field null except isMenuListed, which stays false; Jackson uses this
    // constructor and then the setters when reading JSON.
    public Visibility() {
    }

    @JsonProperty("ActionPoint")
    public String getActionPoint() {
        return actionPoint;
    }

    @JsonProperty("BrandId")
    public String getBrandId() {
        return BrandId;
    }

    @JsonProperty("ImageData")
    public String getImageData() {
        return imageData;
    }

    @JsonIgnore
    public String getImageLocalUri() {
        return imageLocalUri;
    }

    @JsonProperty("ImageName")
    public String getImageName() {
        return imageName;
    }

    @JsonProperty("IsApplicable")
    public String getIsApplicable() {
        return isApplicable;
    }

    @JsonProperty("IsAvailable")
    public String getIsAvailable() {
        return isAvailable;
    }

    // Returns the same flag as isMenuListed(); both readers exist side by side.
    public boolean getIsMenuListed() {
        return isMenuListed;
    }

    @JsonIgnore
    public String getIsValidData() {
        return isValidData;
    }

    @JsonProperty("Iscompetitor")
    public String getIscompetitor() {
        return isCompetitor;
    }

    @JsonProperty("Latitude")
    public String getLatitude() {
        return latitude;
    }

    @JsonProperty("LocId")
    public String getLocId() {
        return locId;
    }

    @JsonProperty("Longitude")
    public String getLongitude() {
        return longitude;
    }

    @JsonProperty("Oppurtunity")
    public String getOppurtunity() {
        return Oppurtunity;
    }

    @JsonIgnore
    public String getOutletId() {
        return OutletId;
    }

    @JsonProperty("Rental")
    public String getRental() {
        return rental;
    }

    @JsonIgnore
    public String getSkuId() {
        return skuId;
    }

    @JsonProperty("UnitId")
    public String getUnitId() {
        return unitId;
    }

    // This getter and getvisibilityId return the same field and are both ignored for JSON, so
    // either name works.
    @JsonIgnore
    public Long getVisibilityId() {
        return visibilityId;
    }

    @JsonIgnore
    public Long getvisibilityId() {
        return visibilityId;
    }

    public boolean isMenuListed() {
        return isMenuListed;
    }

    @JsonProperty("ActionPoint")
    public void setActionPoint(String actionPoint) {
        this.actionPoint = actionPoint;
    }

    @JsonProperty("BrandId")
    public void setBrandId(String BrandId) {
        this.BrandId = BrandId;
    }

    @JsonProperty("ImageData")
    public void setImageData(String imageData) {
        this.imageData = imageData;
    }

    @JsonIgnore
    public void setImageLocalUri(String imageLocalUri) {
        this.imageLocalUri = imageLocalUri;
    }

    @JsonProperty("ImageName")
    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    @JsonProperty("IsApplicable")
    public void setIsApplicable(String isApplicable) {
        this.isApplicable = isApplicable;
    }

    @JsonProperty("IsAvailable")
    public void setIsAvailable(String isAvailable) {
        this.isAvailable = isAvailable;
    }

    // Writes the same field as setMenuListed; the two setters are interchangeable.
    public void setIsMenuListed(boolean isMenuListed) {
        this.isMenuListed = isMenuListed;
    }

    @JsonIgnore
    public void setIsValidData(String isValidData) {
        this.isValidData = isValidData;
    }

    @JsonProperty("Iscompetitor")
    public void setIscompetitor(String isCompetitor) {
        this.isCompetitor = isCompetitor;
    }

    @JsonProperty("Latitude")
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    @JsonProperty("LocId")
    public void setLocId(String locId) {
        this.locId = locId;
    }

    @JsonProperty("Longitude")
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMenuListed(boolean isMenuListed) {
        this.isMenuListed = isMenuListed;
    }

    @JsonProperty("Oppurtunity")
    public void setOppurtunity(String Oppurtunity) {
        this.Oppurtunity = Oppurtunity;
    }

    @JsonIgnore
    public void setOutletId(String OutletId) {
        this.OutletId = OutletId;
    }

    @JsonProperty("Rental")
    public void setRental(String rental) {
        this.rental = rental;
    }

    @JsonIgnore
    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    @JsonProperty("UnitId")
    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    @JsonIgnore
    public void setVisibilityId(Long visibilityId) {
        this.visibilityId = visibilityId;
    }

    @JsonIgnore
    public void setvisibilityId(Long visibilityId) {
        this.visibilityId = visibilityId;
    }
}
