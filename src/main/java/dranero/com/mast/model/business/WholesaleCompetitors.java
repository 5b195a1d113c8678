/*
 * Holds one competitor SKU row, with brand, pack, opening stock and purchase quantity, that
 * Jackson binds from and to JSON and that can also travel through Java serialization. Every value
 * except id is a String, so quantities come in and go out as text with no numeric parsing. Unknown
 * JSON keys are ignored, null fields are left out of the output, and a key missing from the input
 * leaves its field null.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)

@JsonInclude(JsonInclude.Include.NON_NULL)
public class WholesaleCompetitors implements Serializable{
    /**
     * Only id uses a lowercase JSON key. Its getter and setter carry no annotation, and Jackson
     * derives the same name id from them.
     */
    @JsonProperty("id")
    private Long id;
    @JsonProperty("SkuId")
    private String skuId;
    @JsonProperty("SkuName")
    private String skuName;
    @JsonProperty("GroupName")
    private String groupName;
    @JsonProperty("ProductCompanyCode")
    private String productCompanyCode;
    @JsonProperty("Measure")
    private String measure;
    @JsonProperty("BrandId")
    private String brandId;
    @JsonProperty("BrandName")
    private String brandName;
    /**
     * As a String, OpeningStock keeps the text exactly as received, including an empty string;
     * turning it into a number is left to the caller.
     */
    @JsonProperty("OpeningStock")
    private String openingStock;
    @JsonProperty("BrandPack")
    private String brandPack;
    /**
     * PurchaseQty is also free text; nothing here checks that it is a number or that it is
     * non-negative.
     */
    @JsonProperty("PurchaseQty")
    private String purchaseQty;
    /**
     * Here OutletId is an ordinary JSON property, not excluded as in WholesaleInvoiceDto, so it is
     * read and written along with the other fields.
     */
    @JsonProperty("OutletId")
    private String outletId;

    /**
     * Jackson needs this no-argument constructor to create the object before it sets the fields
     * during deserialization.
     */
    public WholesaleCompetitors() {
    }

    /**
     * Arguments are assigned in the fields' declaration order. Eleven of the twelve are Strings,
     * so swapping two positions still compiles and silently stores values in the wrong fields.
     */
    public WholesaleCompetitors(Long id, String skuId, String skuName, String groupName, String productCompanyCode, String measure, String brandId, String brandName, String openingStock, String brandPack, String purchaseQty, String outletId) {
        this.id = id;
        this.skuId = skuId;
        this.skuName = skuName;
        this.groupName = groupName;
        this.productCompanyCode = productCompanyCode;
        this.measure = measure;
        this.brandId = brandId;
        this.brandName = brandName;
        this.openingStock = openingStock;
        this.brandPack = brandPack;
        this.purchaseQty = purchaseQty;
        this.outletId = outletId;
    }

    @JsonProperty("BrandId")
    public String getBrandId() {
        return brandId;
    }

    @JsonProperty("BrandName")
    public String getBrandName() {
        return brandName;
    }

    @JsonProperty("BrandPack")
    public String getBrandPack() {
        return brandPack;
    }

    @JsonProperty("GroupName")
    public String getGroupName() {
        return groupName;
    }

    public Long getId() {
        return id;
    }

    @JsonProperty("Measure")
    public String getMeasure() {
        return measure;
    }

    @JsonProperty("OpeningStock")
    public String getOpeningStock() {
        return openingStock;
    }

    @JsonProperty("OutletId")
    public String getOutletId() {
        return outletId;
    }

    @JsonProperty("ProductCompanyCode")
    public String getProductCompanyCode() {
        return productCompanyCode;
    }

    @JsonProperty("PurchaseQty")
    public String getPurchaseQty() {
        return purchaseQty;
    }

    @JsonProperty("SkuId")
    public String getSkuId() {
        return skuId;
    }

    @JsonProperty("SkuName")
    public String getSkuName() {
        return skuName;
    }

    @JsonProperty("BrandId")
    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    @JsonProperty("BrandName")
    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    @JsonProperty("BrandPack")
    public void setBrandPack(String brandPack) {
        this.brandPack = brandPack;
    }

    @JsonProperty("GroupName")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @JsonProperty("Measure")
    public void setMeasure(String measure) {
        this.measure = measure;
    }

    @JsonProperty("OpeningStock")
    public void setOpeningStock(String openingStock) {
        this.openingStock = openingStock;
    }

    @JsonProperty("OutletId")
    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    @JsonProperty("ProductCompanyCode")
    public void setProductCompanyCode(String productCompanyCode) {
        this.productCompanyCode = productCompanyCode;
    }

    @JsonProperty("PurchaseQty")
    public void setPurchaseQty(String purchaseQty) {
        this.purchaseQty = purchaseQty;
    }

    @JsonProperty("SkuId")
    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    @JsonProperty("SkuName")
    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

}
