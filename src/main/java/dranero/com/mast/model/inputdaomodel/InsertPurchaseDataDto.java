/*
 * Holds one purchase record that travels between JSON and a local SQLite table. Jackson maps the
 * annotated fields to JSON keys, while the companion DAO reads and writes every field, including
 * the four that JSON never sees. The DAO builds instances through the fourteen-argument
 * constructor when reading rows. It uses the setters to refresh existing objects in place and to
 * store the generated key after an insert.
 */
package dranero.com.mast.model.inputdaomodel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * ignoreUnknown makes extra keys in incoming JSON be dropped instead of failing deserialization.
 * NON_NULL leaves null Strings and a null receivedStatus out of the output, while the int fields
 * are always written because primitives cannot be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InsertPurchaseDataDto implements Serializable {

    /**
     * No-argument constructor so Jackson can create an empty instance and fill it through the
     * annotated setters.
     */
    public InsertPurchaseDataDto() {
    }

    /**
     * Row key in the local table. It is null until the row is inserted, after which the DAO stores
     * the generated rowid here. The ignored accessors keep it out of JSON.
     */
    private Long id;
    @JsonIgnore
    public Long getId() {
        return id;
    }

    @JsonIgnore
    public void setId(Long id) {
        this.id = id;
    }
    @JsonProperty(value = "productid")
    private int productid;

    /**
     * Argument order matches the DAO's column order 0 to 13, which its readEntity relies on when
     * passing cursor values positionally. Reordering parameters without changing that call would
     * put values in the wrong fields, silently wherever the types match.
     */
    public InsertPurchaseDataDto(Long id, int productid, int purchaseCase, String invoiceno, String invoiceDate,
            String receivedDate, int breakageQty, String wholesalecode, int receivedQuantity, int stockInTransit,
            Boolean receivedStatus, String skuId, String outletId, String companyCode) {
        this.id = id;
        this.productid = productid;
        this.purchaseCase = purchaseCase;
        this.invoiceno = invoiceno;
        this.invoiceDate = invoiceDate;
        this.receivedDate = receivedDate;
        this.breakageQty = breakageQty;
        this.wholesalecode = wholesalecode;
        this.receivedQuantity = receivedQuantity;
        this.stockInTransit = stockInTransit;
        this.receivedStatus = receivedStatus;
        this.skuId = skuId;
        this.outletId = outletId;
        this.companyCode = companyCode;
    }

    @JsonProperty(value = "productid")
    public  int getProductid() {
        return productid;
    }

    @JsonProperty(value = "productid")
    public  void setProductid(int productid) {
        this.productid = productid;
    }

    @JsonProperty(value = "purchaseCase")
    private int purchaseCase;

    @JsonProperty(value = "purchaseCase")
    public int getPurchaseCase() {
        return purchaseCase;
    }

    @JsonProperty(value = "purchaseCase")
    public void setPurchaseCase(int purchaseCase) {
        this.purchaseCase = purchaseCase;
    }

    /**
     * Jackson matches these keys with their exact case by default, so incoming data must use
     * "Invoiceno", "InvoiceDate" and the other capitalised names as written, while productid,
     * purchaseCase and wholesalecode stay lower-case.
     */
    @JsonProperty(value = "Invoiceno")
    private String invoiceno;

    @JsonProperty(value = "Invoiceno")
    public String getInvoiceno() {
        return invoiceno;
    }

    @JsonProperty(value = "Invoiceno")
    public void setInvoiceno(String invoiceno) {
        this.invoiceno = invoiceno;
    }

    /**
     * Dates are kept as plain strings; no format is checked or parsed here, so whatever text
     * arrives is stored and sent back unchanged.
     */
    @JsonProperty(value = "InvoiceDate")
    private String invoiceDate;

    @JsonProperty(value = "InvoiceDate")
    public String getInvoiceDate() {
        return invoiceDate;
    }

    @JsonProperty(value = "InvoiceDate")
    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    @JsonProperty(value = "ReceivedDate")
    private String receivedDate;

    @JsonProperty(value = "ReceivedDate")
    public String getReceivedDate() {
        return receivedDate;
    }

    @JsonProperty(value = "ReceivedDate")
    public void setReceivedDate(String receivedDate) {
        this.receivedDate = receivedDate;
    }

    @JsonProperty(value = "BreakageQty")
    private int breakageQty;

    @JsonProperty(value = "BreakageQty")
    public int getBreakageQty() {
        return breakageQty;
    }
    @JsonProperty(value = "BreakageQty")
    public void setBreakageQty(int breakageQty) {
        this.breakageQty = breakageQty;
    }

    @JsonProperty(value = "wholesalecode")
    private String wholesalecode;

    @JsonProperty(value = "wholesalecode")
    public String getWholesalecode() {
        return wholesalecode;
    }

    @JsonProperty(value = "wholesalecode")
    public void setWholesalecode(String wholesalecode) {
        this.wholesalecode = wholesalecode;
    }

    @JsonProperty(value = "ReceivedQuantity")
    private int receivedQuantity;

    @JsonProperty(value = "ReceivedQuantity")
    public int getReceivedQuantity() {
        return receivedQuantity;
    }

    @JsonProperty(value = "ReceivedQuantity")
    public void setReceivedQuantity(int receivedQuantity) {
        this.receivedQuantity = receivedQuantity;
    }

    @JsonProperty(value = "StockInTransit")
    private int stockInTransit;

    @JsonProperty(value = "StockInTransit")
    public int getStockInTransit() {
        return stockInTransit;
    }

    @JsonProperty(value = "StockInTransit")
    public void setStockInTransit(int stockInTransit) {
        this.stockInTransit = stockInTransit;
    }


    /**
     * Starts as false, so an object built without this key still serializes and stores false. Only
     * an explicit null makes the DAO store NULL and makes NON_NULL drop it from JSON.
     */
    @JsonProperty(value = "ReceivedStatus")
    private Boolean receivedStatus = false;

    @JsonProperty(value = "ReceivedStatus")
    public Boolean getReceivedStatus() {
        return receivedStatus;
    }

    @JsonProperty(value = "ReceivedStatus")
    public void setReceivedStatus(Boolean receivedStatus) {
        this.receivedStatus = receivedStatus;
    }

    /**
     * skuId, outletId and companyCode are local-only: Jackson ignores them, but the DAO still
     * persists each in its own column.
     */
    @JsonIgnore
    private String skuId;

    @JsonIgnore
    public  String getSkuId() {
        return skuId;
    }

    @JsonIgnore
    public  void setSkuId(String skuId) {
        this.skuId = skuId;
    }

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

    @JsonIgnore
    private String companyCode;

    @JsonIgnore
    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }


}
