/*
 * Jackson binding for one competitor SKU entry with SkuId and Availability. On read, any other
 * JSON key goes into additionalProperties through the any-setter. On write, those entries come
 * back out as top-level keys beside the two named ones, and null named fields are left out.
 */
package dranero.com.mast.model.inputdaomodel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "SkuId",
    "Availability"
})
public class CompetitorSKU {

    @JsonProperty("SkuId")
    private String skuId;
    @JsonProperty("Availability")
    private String availability;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the live map, not a copy, so entries a caller adds here are written on the next
    // serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("Availability")
    public String getAvailability() {
        return availability;
    }

    @JsonProperty("SkuId")
    public String getSkuId() {
        return skuId;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated key replaces the earlier value, so only the last duplicate unknown key is
        // kept.
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("Availability")
    public void setAvailability(String availability) {
        this.availability = availability;
    }

    @JsonProperty("SkuId")
    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

}
