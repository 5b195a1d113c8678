/*
 * Carries one stock line for a brand SKU, the element type of a nested list in
 * InsertWholesaleOutletDataMasterDto. pkSKUBev and outletId are ignored by Jackson on both their
 * fields and accessors, so they hold only values set through the constructor or setters. Every
 * other field maps to the JSON key named in its @JsonProperty.
 */
package dranero.com.mast.model.inputdaomodel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * NON_NULL leaves out only null properties. The int and double fields are primitives, so they are
 * always written, as 0 when unset, which means only a null OldMfgDate is ever omitted.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InsertWholesaleSABMIStockDataDto {


    /**
     * Boxed Long, so null can mean that no key has been assigned. It is never serialised.
     */
    @JsonIgnore
    private Long pkSKUBev;
    @JsonProperty("BrandId")
    private int brandId;
    @JsonIgnore
    private String outletId;

    @JsonProperty("BrandSKUId")
    private int brandSKUId;
    @JsonProperty("OpeningStock")
    private double openingStock;
    @JsonProperty("ReceiptStock")
    private double receiptStock;
    @JsonProperty("ClosingStock")
    private double closingStock;
    /**
     * Kept as the text it is given and not parsed here. When it is null, it is left out of the
     * JSON output.
     */
    @JsonProperty("OldMfgDate")
    private String oldMfgDate;
    @JsonProperty("QtyMfgDate")
    private int qtyMfgDate;
    @JsonProperty("GrossSale")
    private double grossSale;

    /**
     * The parameter order is pkSKUBev, brandId, brandSKUId, outletId, which differs from the field
     * declaration order. brandId and brandSKUId are both int, so the compiler will not catch them
     * being swapped at a call site.
     */
    public InsertWholesaleSABMIStockDataDto(Long pkSKUBev, int brandId, int brandSKUId, String outletId, double openingStock,
                                            double receiptStock, double closingStock, String oldMfgDate,
                                            int qtyMfgDate, double grossSale) {
        this.pkSKUBev = pkSKUBev;
        this.brandId = brandId;
        this.brandSKUId = brandSKUId;
        this.outletId = outletId;
        this.openingStock = openingStock;
        this.receiptStock = receiptStock;
        this.closingStock = closingStock;
        this.oldMfgDate = oldMfgDate;
        this.qtyMfgDate = qtyMfgDate;
        this.grossSale = grossSale;
    }

    /**
     * Jackson uses this constructor. It leaves the numeric fields at 0 and the reference fields
     * null.
     */
    public InsertWholesaleSABMIStockDataDto() {
    }

    @JsonIgnore
    public Long getPkSKUBev() {
        return pkSKUBev;
    }

    @JsonIgnore
    public void setPkSKUBev(Long pkSKUBev) {
        this.pkSKUBev = pkSKUBev;
    }

    @JsonProperty("BrandId")
    public int getBrandId() {
        return brandId;
    }

    @JsonProperty("BrandId")
    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    @JsonIgnore
    public String getOutletId() {
        return outletId;
    }

    @JsonIgnore
    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    @JsonProperty("BrandSKUId")
    public int getBrandSKUId() {
        return brandSKUId;
    }

    @JsonProperty("BrandSKUId")
    public void setBrandSKUId(int brandSKUId) {
        this.brandSKUId = brandSKUId;
    }

    @JsonProperty("OpeningStock")
    public double getOpeningStock() {
        return openingStock;
    }

    @JsonProperty("OpeningStock")
    public void setOpeningStock(double openingStock) {
        this.openingStock = openingStock;
    }

    @JsonProperty("ReceiptStock")
    public double getReceiptStock() {
        return receiptStock;
    }

    @JsonProperty("ReceiptStock")
    public void setReceiptStock(double receiptStock) {
        this.receiptStock = receiptStock;
    }

    @JsonProperty("ClosingStock")
    public double getClosingStock() {
        return closingStock;
    }

    @JsonProperty("ClosingStock")
    public void setClosingStock(double closingStock) {
        this.closingStock = closingStock;
    }

    @JsonProperty("OldMfgDate")
    public String getOldMfgDate() {
        return oldMfgDate;
    }

    @JsonProperty("OldMfgDate")
    public void setOldMfgDate(String oldMfgDate) {
        this.oldMfgDate = oldMfgDate;
    }

    @JsonProperty("QtyMfgDate")
    public int getQtyMfgDate() {
        return qtyMfgDate;
    }

    @JsonProperty("QtyMfgDate")
    public void setQtyMfgDate(int qtyMfgDate) {
        this.qtyMfgDate = qtyMfgDate;
    }

    @JsonProperty("GrossSale")
    public double getGrossSale() {
        return grossSale;
    }

    @JsonProperty("GrossSale")
    public void setGrossSale(double grossSale) {
        this.grossSale = grossSale;
    }



}
