/*
 * Carries one promotion record both as JSON through Jackson and as local app state. Fields with
 * @JsonProperty are exchanged under capitalised keys such as IsApplicable, while promotionId,
 * promotionTypeName, saved, imageLocalUri, OutletId and skuId are marked @JsonIgnore, so Jackson
 * never reads or writes them. Several fields have two accessor names (getApplicable and
 * getIsApplicable, getManned and getIsManned, isSaved and getIsSaved), and each pair works on the
 * same field. For applicable and manned, only the @JsonProperty accessors take part in JSON.
 */
package dranero.com.mast.model.inputdaomodel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL drops null fields from the output, so an unset Boolean such as applicable is omitted
 * instead of written as null; ignoreUnknown lets incoming JSON carry keys this class lacks; the
 * property order fixes the order of the keys that are written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"promotionId", "IsApplicable", "Iscompetitor", "BrandId", "AgreementFrom", "AgreementTo", "PromotionItemId", "ActionPoint", "IsManned", "ImageName", "ImageData", "Latitude", "Longitude", "TertiarySale", "TertiaryActual", "OutletId"})
public class Promotion {

    // Defaults to an empty string instead of null, but the full constructor replaces it with
    // whatever it is passed, null included.
    @JsonIgnore
    private String promotionTypeName = "";

    // Local flag only; isSaved, getIsSaved, setSaved and setIsSaved all read or write this one
    // field.
    @JsonIgnore
    private boolean saved = false;

    // The field is ignored and neither getPromotionId nor setPromotionId carries @JsonProperty, so
    // Jackson leaves the id out of both reading and writing.
    @JsonIgnore
    private Long promotionId;

    // Boolean objects instead of primitives, so absent values stay null and NON_NULL leaves them
    // out.
    @JsonProperty("IsApplicable")
    private Boolean applicable;
    @JsonProperty("Iscompetitor")
    private Boolean competitor;
    @JsonProperty("BrandId")
    private String brandId;
    @JsonProperty("AgreementFrom")
    private String agreementFrom;
    @JsonProperty("AgreementTo")
    private String agreementTo;
    @JsonProperty("PromotionItemId")
    private String promotionItemId;
    @JsonProperty("ActionPoint")
    private String actionPoint;
    @JsonProperty("IsManned")
    private Boolean manned;
    @JsonProperty("ImageName")
    private String imageName;
    @JsonProperty("ImageData")
    private String imageData;
    // ImageName and ImageData go into the JSON; this local path never does.
    @JsonIgnore
    private String imageLocalUri;
    @JsonProperty("Latitude")
    private String latitude;
    @JsonProperty("Longitude")
    private String longitude;
    @JsonProperty("TertiarySale")
    private String tertiarySale;
    @JsonProperty("TertiaryActual")
    private String tertiaryActual;
    // Public and ignored; the constructor and setOutletId assign it directly, and getOutletId
    // returns it.
    @JsonIgnore
    public String OutletId;
    @JsonIgnore
    private String skuId;

    public Promotion() {
    }

    // Copies each argument into its field with no checks; promotionTypeName and saved come after
    // outletId here, unlike the field order, and with fifteen String parameters the compiler
    // cannot catch two of them swapped in a call.
    public Promotion(Long promotionId, Boolean applicable, Boolean competitor, String brandId, String agreementFrom, String agreementTo, String promotionItemId, String actionPoint, Boolean manned, String imageName, String imageData, String imageLocalUri, String latitude, String longitude, String tertiarySale, String tertiaryActual, String outletId, String promotionTypeName, boolean saved, String skuId) {
        this.promotionId = promotionId;
        this.applicable = applicable;
        this.competitor = competitor;
        this.brandId = brandId;
        this.agreementFrom = agreementFrom;
        this.agreementTo = agreementTo;
        this.promotionItemId = promotionItemId;
        this.actionPoint = actionPoint;
        this.manned = manned;
        this.imageName = imageName;
        this.imageData = imageData;
        this.imageLocalUri = imageLocalUri;
        this.latitude = latitude;
        this.longitude = longitude;
        this.tertiarySale = tertiarySale;
        this.tertiaryActual = tertiaryActual;
        OutletId = outletId;
        this.promotionTypeName = promotionTypeName;
        this.saved = saved;
        this.skuId = skuId;
    }

    @JsonProperty("ActionPoint")
    public String getActionPoint() {
        return actionPoint;
    }

    @JsonProperty("AgreementFrom")
    public String getAgreementFrom() {
        return agreementFrom;
    }

    @JsonProperty("AgreementTo")
    public String getAgreementTo() {
        return agreementTo;
    }

    // Jackson reads IsApplicable through this getter; getIsApplicable returns the same field but
    // is hidden from JSON.
    @JsonProperty("IsApplicable")
    public Boolean getApplicable() {
        return applicable;
    }

    @JsonProperty("BrandId")
    public String getBrandId() {
        return brandId;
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

    @JsonIgnore
    public Boolean getIsApplicable() {
        return applicable;
    }

    // This getter has no annotation, but setIsManned carries @JsonIgnore, which makes Jackson drop
    // the whole isManned property; that leaves IsManned, through getManned, as the only JSON key
    // for this field.
    public Boolean getIsManned() {
        return manned;
    }

    @JsonIgnore
    public boolean getIsSaved() {
        return saved;
    }

    @JsonProperty("Iscompetitor")
    public Boolean getIscompetitor() {
        return competitor;
    }

    @JsonProperty("Latitude")
    public String getLatitude() {
        return latitude;
    }

    @JsonProperty("Longitude")
    public String getLongitude() {
        return longitude;
    }

    @JsonProperty("IsManned")
    public Boolean getManned() {
        return manned;
    }

    @JsonIgnore
    public String getOutletId() {
        return OutletId;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    @JsonProperty("PromotionItemId")
    public String getPromotionItemId() {
        return promotionItemId;
    }

    @JsonIgnore
    public String getPromotionTypeName() {
        return promotionTypeName;
    }

    @JsonIgnore
    public String getSkuId() {
        return skuId;
    }

    @JsonProperty("TertiaryActual")
    public String getTertiaryActual() {
        return tertiaryActual;
    }

    @JsonProperty("TertiarySale")
    public String getTertiarySale() {
        return tertiarySale;
    }

    // Returns the same value as getIsSaved; both are hidden from JSON.
    @JsonIgnore
    public boolean isSaved() {
        return saved;
    }

    @JsonProperty("ActionPoint")
    public void setActionPoint(String actionPoint) {
        this.actionPoint = actionPoint;
    }

    @JsonProperty("AgreementFrom")
    public void setAgreementFrom(String agreementFrom) {
        this.agreementFrom = agreementFrom;
    }

    @JsonProperty("AgreementTo")
    public void setAgreementTo(String agreementTo) {
        this.agreementTo = agreementTo;
    }

    @JsonProperty("IsApplicable")
    public void setApplicable(Boolean applicable) {
        this.applicable = applicable;
    }

    @JsonProperty("BrandId")
    public void setBrandId(String brandId) {
        this.brandId = brandId;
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

    // Sets the same field as setApplicable but is hidden from JSON, so an incoming IsApplicable
    // value arrives only through setApplicable.
    @JsonIgnore
    public void setIsApplicable(Boolean applicable) {
        this.applicable = applicable;
    }

    @JsonIgnore
    public void setIsManned(Boolean manned) {
        this.manned = manned;
    }

    @JsonIgnore
    public void setIsSaved(boolean saved) {
        this.saved = saved;
    }

    @JsonProperty("Iscompetitor")
    public void setIscompetitor(Boolean competitor) {
        this.competitor = competitor;
    }

    @JsonProperty("Latitude")
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    @JsonProperty("Longitude")
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @JsonProperty("IsManned")
    public void setManned(Boolean manned) {
        this.manned = manned;
    }

    // Since OutletId is public, other code can also assign it directly without going through this
    // setter.
    @JsonIgnore
    public void setOutletId(String outletId) {
        OutletId = outletId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    @JsonProperty("PromotionItemId")
    public void setPromotionItemId(String promotionItemId) {
        this.promotionItemId = promotionItemId;
    }

    @JsonIgnore
    public void setPromotionTypeName(String promotionTypeName) {
        this.promotionTypeName = promotionTypeName;
    }

    @JsonIgnore
    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    @JsonIgnore
    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    // TertiarySale and TertiaryActual are held as Strings, so no number format is checked here.
    @JsonProperty("TertiaryActual")
    public void setTertiaryActual(String tertiaryActual) {
        this.tertiaryActual = tertiaryActual;
    }

    @JsonProperty("TertiarySale")
    public void setTertiarySale(String tertiarySale) {
        this.tertiarySale = tertiarySale;
    }
}
