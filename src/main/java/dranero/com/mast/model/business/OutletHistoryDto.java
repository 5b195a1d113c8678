/*
 * Pairs one SKU identifier, under Sku_Id, with a list of OutletList entries, under outletList.
 * They are written in that order and null members are left out. Both start null until JSON or a
 * setter fills them.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;

/**
 * The type Outlet history dto.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Sku_Id",
        "outletList"
})
public class OutletHistoryDto {

    @JsonProperty("Sku_Id")
    private String skuId;
    @JsonProperty("outletList")
    private ArrayList<OutletList> outletList = null;

    // The JSON key Sku_Id is kept on both accessors and the field, so the key stays the same
    // whichever member Jackson detects.
    @JsonProperty("Sku_Id")
    public String getSkuId() {
        return skuId;
    }

    @JsonProperty("Sku_Id")
    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    @JsonProperty("outletList")
    public ArrayList<OutletList> getOutletList() {
        return outletList;
    }

    @JsonProperty("outletList")
    public void setOutletList(ArrayList<OutletList> outletList) {
        this.outletList = outletList;
    }

}
