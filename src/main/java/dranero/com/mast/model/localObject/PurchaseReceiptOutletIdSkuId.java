/*
 * Pairs an outlet id with a SKU id as strings; both start empty, so the getters return "" until
 * set.
 */
package dranero.com.mast.model.localObject;

public class PurchaseReceiptOutletIdSkuId {

    private String ouletId = "";
    private String skuId = "";

    public PurchaseReceiptOutletIdSkuId() {
    }

    public String getOuletId() {
        return ouletId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setOuletId(String ouletId) {
        this.ouletId = ouletId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
