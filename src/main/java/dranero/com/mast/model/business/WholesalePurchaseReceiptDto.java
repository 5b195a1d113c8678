/*
 * Wraps a single JSON key, WholesalePurchaseReceiptSKUDto, which holds the list of SKU entries in
 * one purchase receipt. Null values are not written out, and unknown keys are ignored when
 * reading.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class WholesalePurchaseReceiptDto implements Serializable
{

    /**
     * Stays null when the key is absent from the JSON; callers must check for null before
     * iterating.
     */
    @JsonProperty("WholesalePurchaseReceiptSKUDto")
    private List<WholesalePurchaseReceiptSKUDto> wholesalePurchaseReceiptSKUDto = null;

    @JsonProperty("WholesalePurchaseReceiptSKUDto")
    public List<WholesalePurchaseReceiptSKUDto> getWholesalePurchaseReceiptSKUDto() {
        return wholesalePurchaseReceiptSKUDto;
    }

    @JsonProperty("WholesalePurchaseReceiptSKUDto")
    public void setWholesalePurchaseReceiptSKUDto(List<WholesalePurchaseReceiptSKUDto> wholesalePurchaseReceiptSKUDto) {
        this.wholesalePurchaseReceiptSKUDto = wholesalePurchaseReceiptSKUDto;
    }

}
