/*
 * Carries one SKU record (stock, purchase, price, brand and count values plus several checked
 * flags) as a bean that Jackson maps to and from JSON and that Java serialization can also write.
 * When reading JSON, Jackson builds it with the no-arg constructor and fills it through the
 * annotated setters. When writing, it reads the annotated getters, so each field's JSON key comes
 * from its @JsonProperty name. Fields with no annotation get JSON names derived from their
 * accessor names. The instance holds no state beyond its own fields, and its methods need no
 * particular call order.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * JSON keys with no matching property are skipped rather than failing the read. On write, NON_NULL
 * drops any property whose value is null, so an unset String or Boolean is left out of the output
 * instead of being sent as null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DraneRo implements Serializable {

    private Long pkDraneRo;

    @JsonProperty("SkuId")
    private String skuId;

    @JsonProperty("SkuName")
    private String skuName;


    @JsonProperty("SkuType")
    private String skuType;

    @JsonProperty("ClosingStock")
    private String closingStock;


    @JsonProperty("Purchases")
    private String purchases;


    @JsonProperty("PurchaseCase")
    private String purchaseCase;

    @JsonProperty("Price")
    private String price;

    /**
     * The boxed Boolean can be true, false or null. It is null when the key is missing from the
     * input, and it is then left out of the output, unlike the primitive flags below.
     */
    @JsonProperty("MenuListing")
    private Boolean menuListing;

    @JsonProperty("BrandMenuCard")
    private Boolean brandMenuCard;

    @JsonProperty("Freshness")
    private String freshness;

    @JsonProperty("OutletId")
    private String outletId;

    /**
     * Primitive booleans are never null, so NON_NULL never drops them. promotionApplicable is
     * always written, as "promotionApplicable" from isPromotionApplicable, and it is false unless
     * set.
     */
    private boolean promotionApplicable = false;
    private boolean unusedFlag = false;
    /**
     * Starts as false rather than null, so it is written by default. Passing null to the setter or
     * the constructor makes it disappear from the JSON output.
     */
    private Boolean mVisibilityChecked = false;

    /**
     * The accessors sit above their field. Jackson ties them to the field's "advocacyCount" key by
     * matching the property name, not by where they appear in the class.
     */
    public String getAdvocacyCount() {
        return advocacyCount;
    }

    public void setAdvocacyCount(String advocacyCount) {
        this.advocacyCount = advocacyCount;
    }

    /**
     * JSON keys are case-sensitive, and this key and the two others in lower camel case are
     * spelled differently from the capitalised keys around them. An input key of "VisibilityCount"
     * would not bind here and would be silently ignored.
     */
    @JsonProperty("visibilityCount")
    private String visibilityCount;

    @JsonProperty("pronotionCount")
    private String pronotionCount;

    public Long getPkDraneRo() {
        return pkDraneRo;
    }

    @JsonProperty("BrandId")
    private String brandId;

    @JsonProperty("BrandName")
    private String brandName;

    @JsonProperty("advocacyCount")
    private String advocacyCount;

    @JsonProperty("GrossSale")
    private String grossSale;

    @JsonProperty("GroupName")
    private String groupName;

    @JsonProperty("Measure")
    private String measure;

    @JsonProperty("OpeningStock")
    private String openingStock;

    @JsonProperty("ProductCompanyCode")
    private String productCompanyCode;

    @JsonProperty("ReceivedQty")
    private String receivedQty;

    @JsonProperty("ChilledAvailability")
    private String chilledAvailability;

    @JsonProperty("Poce")
    private String poce;

    /**
     * Neither checked flag has a JSON annotation. Their keys come from the
     * getMIsChecked/getMIsAdvocacyChecked accessors, which Jackson accepts even though they use a
     * "get" prefix on a primitive boolean.
     */
    private boolean mIsChecked;

    private boolean mIsAdvocacyChecked;

    public boolean getMIsChecked() {
        return mIsChecked;
    }

    public void setMIsChecked(boolean mIsChecked) {
        this.mIsChecked = mIsChecked;
    }

    public boolean getMIsAdvocacyChecked() {
        return mIsAdvocacyChecked;
    }

    public void setMIsAdvocacyChecked(boolean mIsAdvocacyChecked) {
        this.mIsAdvocacyChecked = mIsAdvocacyChecked;
    }

    /**
     * Jackson needs this no-arg constructor to create the object before calling the setters.
     * Removing it makes deserialization fail, because no other constructor is marked for Jackson
     * to use.
     */
    public DraneRo() {
    }

    /**
     * Assigns every field from its argument in the same order as the parameter list. Many
     * neighbouring parameters are Strings, so swapping two of them still compiles but stores
     * values in the wrong fields. promotionApplicable is not a parameter here and keeps its
     * default of false.
     */
    public DraneRo(Long pkDraneRo, String skuId, String skuName, String skuType,
                   String closingStock, String purchases, String purchaseCase,
                   String price, Boolean menuListing, Boolean brandMenuCard,
                   String freshness, String outletId, String visibilityCount,
                   String pronotionCount, String brandId, String brandName,
                   String advocacyCount, String grossSale, String groupName,
                   String measure, String openingStock, String productCompanyCode,
                   String receivedQty, String chilledAvailability, String poce, boolean mIsChecked,
                   boolean mIsAdvocacyChecked, Boolean mVisibilityChecked) {

        this.pkDraneRo = pkDraneRo;
        this.skuId = skuId;
        this.skuName = skuName;
        this.skuType = skuType;
        this.closingStock = closingStock;
        this.purchases = purchases;
        this.purchaseCase = purchaseCase;
        this.price = price;
        this.menuListing = menuListing;
        this.brandMenuCard = brandMenuCard;
        this.freshness = freshness;
        this.outletId = outletId;
        this.visibilityCount = visibilityCount;
        this.pronotionCount = pronotionCount;
        this.brandId = brandId;
        this.brandName = brandName;
        this.advocacyCount = advocacyCount;
        this.grossSale = grossSale;
        this.groupName = groupName;
        this.measure = measure;
        this.openingStock = openingStock;
        this.productCompanyCode = productCompanyCode;
        this.receivedQty = receivedQty;
        this.chilledAvailability = chilledAvailability;
        this.poce = poce;
        this.mIsChecked = mIsChecked;
        this.mIsAdvocacyChecked = mIsAdvocacyChecked;
        this.mVisibilityChecked = mVisibilityChecked;
    }

    /**
     * The annotations on the getter and setter repeat the field's key. If one of them is renamed
     * without the others, Jackson sees a second property instead of a single one.
     */
    @JsonProperty("SkuId")
    public String getSkuId() {
        return skuId;
    }

    @JsonProperty("SkuId")
    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    @JsonProperty("SkuName")
    public String getSkuName() {
        return skuName;
    }

    @JsonProperty("SkuName")
    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }


    @JsonProperty("SkuType")
    public String getSkuType() {
        return skuType;
    }

    @JsonProperty("SkuType")
    public void setSkuType(String skuType) {
        this.skuType = skuType;
    }

    /**
     * Stock, purchase and price values are kept as text exactly as received, for example "12" or
     * "12.5". Nothing in this class parses them or checks that they are numbers.
     */
    @JsonProperty("ClosingStock")
    public String getClosingStock() {
        return closingStock;
    }

    @JsonProperty("ClosingStock")
    public void setClosingStock(String closingStock) {
        this.closingStock = closingStock;
    }


    @JsonProperty("Purchases")
    public String getPurchases() {
        return purchases;
    }

    @JsonProperty("Purchases")
    public void setPurchases(String purchases) {
        this.purchases = purchases;
    }


    @JsonProperty("PurchaseCase")
    public String getPurchaseCase() {
        return purchaseCase;
    }

    @JsonProperty("PurchaseCase")
    public void setPurchaseCase(String purchaseCase) {
        this.purchaseCase = purchaseCase;
    }

    @JsonProperty("Price")
    public String getPrice() {
        return price;
    }

    @JsonProperty("Price")
    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Returns the boxed value, which may be null. Callers that unbox it into a primitive boolean
     * will throw if the key was missing from the JSON.
     */
    @JsonProperty("MenuListing")
    public Boolean getMenuListing() {
        return menuListing;
    }

    @JsonProperty("MenuListing")
    public void setMenuListing(Boolean menuListing) {
        this.menuListing = menuListing;
    }

    @JsonProperty("BrandMenuCard")
    public Boolean getBrandMenuCard() {
        return brandMenuCard;
    }

    @JsonProperty("BrandMenuCard")
    public void setBrandMenuCard(Boolean brandMenuCard) {
        this.brandMenuCard = brandMenuCard;
    }

    @JsonProperty("Freshness")
    public String getFreshness() {
        return freshness;
    }

    @JsonProperty("Freshness")
    public void setFreshness(String freshness) {
        this.freshness = freshness;
    }

    @JsonProperty("OutletId")
    public String getOutletId() {
        return outletId;
    }

    @JsonProperty("OutletId")
    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    @JsonProperty("visibilityCount")
    public String getVisibilityCount() {
        return visibilityCount;
    }

    @JsonProperty("visibilityCount")
    public void setVisibilityCount(String visibilityCount) {
        this.visibilityCount = visibilityCount;
    }

    /**
     * The getter and setter use the same "pronotionCount" key as the field, so input must use that
     * exact spelling for the value to bind.
     */
    @JsonProperty("pronotionCount")
    public String getPronotionCount() {
        return pronotionCount;
    }

    @JsonProperty("pronotionCount")
    public void setPronotionCount(String pronotionCount) {
        this.pronotionCount = pronotionCount;
    }

    @JsonProperty("BrandId")
    public String getBrandId() {
        return brandId;
    }

    @JsonProperty("BrandId")
    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    @JsonProperty("BrandName")
    public String getBrandName() {
        return brandName;
    }

    @JsonProperty("BrandName")
    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }


    @JsonProperty("GrossSale")
    public String getGrossSale() {
        return grossSale;
    }

    @JsonProperty("GrossSale")
    public void setGrossSale(String grossSale) {
        this.grossSale = grossSale;
    }

    @JsonProperty("GroupName")
    public String getGroupName() {
        return groupName;
    }

    @JsonProperty("GroupName")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @JsonProperty("Measure")
    public String getMeasure() {
        return measure;
    }

    @JsonProperty("Measure")
    public void setMeasure(String measure) {
        this.measure = measure;
    }

    @JsonProperty("OpeningStock")
    public String getOpeningStock() {
        return openingStock;
    }

    @JsonProperty("OpeningStock")
    public void setOpeningStock(String openingStock) {
        this.openingStock = openingStock;
    }

    @JsonProperty("ProductCompanyCode")
    public String getProductCompanyCode() {
        return productCompanyCode;
    }

    @JsonProperty("ProductCompanyCode")
    public void setProductCompanyCode(String productCompanyCode) {
        this.productCompanyCode = productCompanyCode;
    }

    @JsonProperty("ReceivedQty")
    public String getReceivedQty() {
        return receivedQty;
    }

    @JsonProperty("ReceivedQty")
    public void setReceivedQty(String receivedQty) {
        this.receivedQty = receivedQty;
    }

    @JsonProperty("ChilledAvailability")
    public String getChilledAvailability() {
        return chilledAvailability;
    }

    @JsonProperty("ChilledAvailability")
    public void setChilledAvailability(String chilledAvailability) {
        this.chilledAvailability = chilledAvailability;
    }

    @JsonProperty("Poce")
    public String getPoce() {
        return poce;
    }

    @JsonProperty("Poce")
    public void setPoce(String poce) {
        this.poce = poce;
    }

    /**
     * This accessor pair has no annotation, so Jackson derives the JSON name from
     * "MVisibilityChecked" in the method names, not from the field name.
     */
    public void setMVisibilityChecked(Boolean mVisibilityChecked) {
        this.mVisibilityChecked = mVisibilityChecked;
    }

    public Boolean getMVisibilityChecked() {
        return mVisibilityChecked;
    }

    /**
     * Not annotated, so the JSON key is "pkDraneRo". Passing null omits it from the output.
     */
    public void setPkDraneRo(Long pkDraneRo) {
        this.pkDraneRo = pkDraneRo;
    }

    public boolean isPromotionApplicable() {
        return promotionApplicable;
    }

    /**
     * A plain setter with no validation. The value is serialized on every write because the field
     * is a primitive.
     */
    public void setPromotionApplicable(boolean promotionApplicable) {
        this.promotionApplicable = promotionApplicable;
    }
}
