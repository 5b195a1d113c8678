/*
 * Holds one competitor SKU availability entry whose JSON form carries only SkuId and Availability.
 * The row key, outlet id and competitor id stay on the Java side through @JsonIgnore on the fields
 * and their accessors. Null values are left out when writing. It is built empty and filled with
 * setters, or all at once by the five-argument constructor, which stores every argument as given.
 */
package dranero.com.mast.model.inputdaomodel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SkuId",
        "OutletId",
        "CompId",
        "Availability"
})
public class CompetitorOutputSKU {

    @JsonIgnore
    private Long pkSKUComp;

    @JsonIgnore
    private String outletId;

    @JsonIgnore
    private String compId;

    @JsonProperty("SkuId")
    private String skuId;


    // Kept as text rather than a boolean, so whatever string the caller sets is sent unchanged.
    @JsonProperty("Availability")
    private String availability;

    public CompetitorOutputSKU() {
    }

    // Four of the parameters are Strings in the order outlet id, competitor id, SKU id,
    // availability. The compiler cannot catch them being passed out of order.
    public CompetitorOutputSKU(Long pkSKUComp, String outletId, String compId, String skuId, String availability) {
        this.pkSKUComp = pkSKUComp;
        this.outletId = outletId;
        this.compId = compId;
        this.skuId = skuId;
        this.availability = availability;
    }

    @JsonProperty("Availability")
    public String getAvailability() {
        return availability;
    }

    @JsonIgnore
    public String getCompId() {
        return compId;
    }

    @JsonIgnore
    public String getOutletId() {
        return outletId;
    }

    @JsonIgnore
    public Long getPkSKUComp() {
        return pkSKUComp;
    }

    @JsonProperty("SkuId")
    public String getSkuId() {
        return skuId;
    }

    @JsonProperty("Availability")
    public void setAvailability(String availability) {
        this.availability = availability;
    }

    @JsonIgnore
    public void setCompId(String compId) {
        this.compId = compId;
    }

    @JsonIgnore
    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    @JsonIgnore
    public void setPkSKUComp(Long pkSKUComp) {
        this.pkSKUComp = pkSKUComp;
    }

    @JsonProperty("SkuId")
    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }


}
