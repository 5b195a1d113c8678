/*
 * Carries one SKU record that Jackson binds from or writes to JSON, using the capitalized key
 * names given on each field and accessor. Unknown keys in the input are skipped instead of causing
 * a failure. Null fields are left out of the output, and the fields that are present are written
 * in the fixed order of the JsonPropertyOrder list. A key missing from the input leaves its field
 * null.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"SkuId", "SkuName", "GroupName", "ProductCompanyCode", "Measure", "BrandId", "BrandName", "OpeningStock"})
public class WholesaleCompSKUDto {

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
    // OpeningStock is a boxed Double, so a missing or null value stays null rather than becoming
    // 0.0; check for null before unboxing.
    @JsonProperty("OpeningStock")
    private Double openingStock;


    // The accessors repeat the field's JSON name, so a change to a key must be made on the field,
    // the getter and the setter alike.
    @JsonProperty("BrandId")
    public String getBrandId() {
        return brandId;
    }

    @JsonProperty("BrandName")
    public String getBrandName() {
        return brandName;
    }

    @JsonProperty("GroupName")
    public String getGroupName() {
        return groupName;
    }

    @JsonProperty("Measure")
    public String getMeasure() {
        return measure;
    }

    @JsonProperty("OpeningStock")
    public Double getOpeningStock() {
        return openingStock;
    }

    @JsonProperty("ProductCompanyCode")
    public String getProductCompanyCode() {
        return productCompanyCode;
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

    @JsonProperty("GroupName")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @JsonProperty("Measure")
    public void setMeasure(String measure) {
        this.measure = measure;
    }

    @JsonProperty("OpeningStock")
    public void setOpeningStock(Double openingStock) {
        this.openingStock = openingStock;
    }

    @JsonProperty("ProductCompanyCode")
    public void setProductCompanyCode(String productCompanyCode) {
        this.productCompanyCode = productCompanyCode;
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
