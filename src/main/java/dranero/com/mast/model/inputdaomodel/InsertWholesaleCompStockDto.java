/*
 * Holds one set of integer stock figures plus one manufacturing-date string, exchanged as JSON and
 * stored in a local table by its companion DAO. Jackson maps the named fields to capitalised JSON
 * keys, while comID and outletId stay out of JSON and exist only for the database. The DAO builds
 * objects from rows through the ten-argument constructor, and uses the setters for in-place
 * refreshes and the generated key.
 */
package dranero.com.mast.model.inputdaomodel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown JSON keys are skipped when reading. When writing, a null oldMfgDate is omitted, while
 * every int field is always written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InsertWholesaleCompStockDto {

    /**
     * Empty constructor for Jackson, which creates the object and then fills it through the
     * annotated setters.
     */
    public InsertWholesaleCompStockDto() {
    }

    /**
     * Row key for the local table; it is null until the DAO stores the rowid generated on insert.
     */
    @JsonIgnore
    private Long comID;

    @JsonIgnore
    public Long getComID() {
        return comID;
    }

    @JsonIgnore
    public void setComID(Long comID) {
        this.comID = comID;
    }

    /**
     * The JSON key must be "BrandSKUId" with exactly this case; the other keys likewise start with
     * a capital letter.
     */
    @JsonProperty(value = "BrandSKUId")
    private int brandSKUId;

    @JsonProperty(value = "BrandSKUId")
    public int getBrandSKUId() {
        return brandSKUId;
    }

    @JsonProperty(value = "BrandSKUId")
    public void setBrandSKUId(int brandSKUId) {
        this.brandSKUId = brandSKUId;
    }

    @JsonProperty(value = "BrandId")
    private int brandId;

    @JsonProperty(value = "BrandId")
    public int getBrandId() {
        return brandId;
    }

    @JsonProperty(value = "BrandId")
    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    @JsonProperty(value = "OpeningStock")
    private int openingStock;

    @JsonProperty(value = "OpeningStock")
    public int getOpeningStock() {
        return openingStock;
    }

    @JsonProperty(value = "OpeningStock")
    public void setOpeningStock(int openingStock) {
        this.openingStock = openingStock;
    }

    @JsonProperty(value = "ReceiptStock")
    private int receiptStock;

    @JsonProperty(value = "ReceiptStock")
    public int getReceiptStock() {
        return receiptStock;
    }

    @JsonProperty(value = "ReceiptStock")
    public void setReceiptStock(int receiptStock) {
        this.receiptStock = receiptStock;
    }

    @JsonProperty(value = "ClosingStock")
    private int closingStock;

    @JsonProperty(value = "ClosingStock")
    public int getClosingStock() {
        return closingStock;
    }

    @JsonProperty(value = "ClosingStock")
    public void setClosingStock(int closingStock) {
        this.closingStock = closingStock;
    }

    /**
     * Kept as text, with no parsing or format check, so the value is stored and returned as
     * received.
     */
    @JsonProperty(value = "OldMfgDate")
    private String oldMfgDate;

    @JsonProperty(value = "OldMfgDate")
    public String getOldMfgDate() {
        return oldMfgDate;
    }

    @JsonProperty(value = "OldMfgDate")
    public void setOldMfgDate(String oldMfgDate) {
        this.oldMfgDate = oldMfgDate;
    }

    @JsonProperty(value = "QtyMfgDate")
    private int qtyMfgDate;

    @JsonProperty(value = "QtyMfgDate")
    public int getQtyMfgDate() {
        return qtyMfgDate;
    }

    @JsonProperty(value = "QtyMfgDate")
    public void setQtyMfgDate(int qtyMfgDate) {
        this.qtyMfgDate = qtyMfgDate;
    }

    @JsonProperty(value = "GrossSale")
    private int grossSale;

    @JsonProperty(value = "GrossSale")
    public int getGrossSale() {
        return grossSale;
    }

    @JsonProperty(value = "GrossSale")
    public void setGrossSale(int grossSale) {
        this.grossSale = grossSale;
    }

    /**
     * Never read from or written to JSON; it is set in code and persisted by the DAO in its own
     * column.
     */
    @JsonIgnore
    private String outletId;

    @JsonIgnore
    public String getOutletId() {
        return outletId;
    }

    @JsonIgnore
    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

   

    /**
     * Parameter order follows the DAO's columns 0 to 9, which its readEntity passes positionally.
     * Most parameters are ints, so swapping two here would still compile and silently misplace
     * values.
     */
    public InsertWholesaleCompStockDto(Long comID, int brandSKUId, int brandId, int openingStock, int receiptStock,
            int closingStock, String oldMfgDate, int qtyMfgDate, int grossSale, String outletId) {
        this.comID = comID;
        this.brandSKUId = brandSKUId;
        this.brandId = brandId;
        this.openingStock = openingStock;
        this.receiptStock = receiptStock;
        this.closingStock = closingStock;
        this.oldMfgDate = oldMfgDate;
        this.qtyMfgDate = qtyMfgDate;
        this.grossSale = grossSale;
        this.outletId = outletId;
    }
}
