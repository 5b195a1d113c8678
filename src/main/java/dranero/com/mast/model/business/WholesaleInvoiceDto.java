/*
 * Holds one wholesale invoice line for JSON exchange through Jackson, plus three local-only
 * fields. id, skuId and outletId are marked JsonIgnore on the field and on both accessors, so they
 * are never read from or written to JSON and must be set in code. The other five values map to
 * keys whose spelling differs from the Java names, such as Invoiceno and wholesalecode. Unknown
 * keys are skipped on input, and null fields are left out of the output.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)

@JsonInclude(JsonInclude.Include.NON_NULL)
public class WholesaleInvoiceDto implements Serializable{

    @JsonIgnore
    private Long id;
    /**
     * The JSON key is Invoiceno with a lowercase n, matched by getInvoiceno and setInvoiceno; an
     * input key spelled differently is ignored and leaves this field null.
     */
    @JsonProperty("Invoiceno")
    private String invoiceNo;
    /**
     * InvoiceDate is kept as an unparsed String; no date format is enforced here.
     */
    @JsonProperty("InvoiceDate")
    private String invoiceDate;
    @JsonProperty("ProductId")
    private String productId;
    @JsonProperty("ProductCompanyCode")
    private String productCompanyCode;
    @JsonProperty("PurchaseCase")
    private String purchaseCase;
    /**
     * The key wholesalecode is all lowercase, unlike the other keys.
     */
    @JsonProperty("wholesalecode")
    private String wholesaleCode;
    /**
     * Local-only like id and outletId: it is excluded from JSON on the field and on both
     * accessors.
     */
    @JsonIgnore
    private String skuId;
    @JsonIgnore
    private String outletId;

    public WholesaleInvoiceDto() {
    }

    /**
     * Arguments follow field order. All of them except id are Strings, so a swapped argument
     * compiles and lands in the wrong field.
     */
    public WholesaleInvoiceDto(Long id, String invoiceNo, String invoiceDate, String productId, String productCompanyCode, String purchaseCase, String wholesaleCode, String skuId, String outletId) {
        this.id = id;
        this.invoiceNo = invoiceNo;
        this.invoiceDate = invoiceDate;
        this.productId = productId;
        this.productCompanyCode = productCompanyCode;
        this.purchaseCase = purchaseCase;
        this.wholesaleCode = wholesaleCode;
        this.skuId = skuId;
        this.outletId = outletId;
    }

    @JsonIgnore
    public Long getId() {
        return id;
    }

    @JsonProperty("InvoiceDate")
    public String getInvoiceDate() {
        return invoiceDate;
    }

    @JsonProperty("Invoiceno")
    public String getInvoiceno() {
        return invoiceNo;
    }

    @JsonIgnore
    public String getOutletId() {
        return outletId;
    }

    @JsonProperty("ProductCompanyCode")
    public String getProductCompanyCode() {
        return productCompanyCode;
    }

    @JsonProperty("ProductId")
    public String getProductId() {
        return productId;
    }

    @JsonProperty("PurchaseCase")
    public String getPurchaseCase() {
        return purchaseCase;
    }

    @JsonIgnore
    public String getSkuId() {
        return skuId;
    }

    @JsonProperty("wholesalecode")
    public String getWholesalecode() {
        return wholesaleCode;
    }

    @JsonIgnore
    public void setId(Long id) {
        this.id = id;
    }

    @JsonProperty("InvoiceDate")
    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    @JsonProperty("Invoiceno")
    public void setInvoiceno(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    @JsonIgnore
    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    @JsonProperty("ProductCompanyCode")
    public void setProductCompanyCode(String productCompanyCode) {
        this.productCompanyCode = productCompanyCode;
    }

    @JsonProperty("ProductId")
    public void setProductId(String productId) {
        this.productId = productId;
    }

    @JsonProperty("PurchaseCase")
    public void setPurchaseCase(String purchaseCase) {
        this.purchaseCase = purchaseCase;
    }

    @JsonIgnore
    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    @JsonProperty("wholesalecode")
    public void setWholesalecode(String wholesaleCode) {
        this.wholesaleCode = wholesaleCode;
    }
}
