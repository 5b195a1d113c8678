/*
 * A Jackson-mapped record of one product's stock observation at an outlet, with every business
 * value held as a String plus a Long id. Fields start as empty strings, and the class-level
 * NON_NULL rule omits only nulls, so an untouched field is still written as an empty value while a
 * field set to null is dropped. The JSON key for each field comes from its @JsonProperty, and
 * accessors without their own annotation pick up the key from the field of the same name. The id
 * has no annotation and is written as "id" through its public getter whenever it is non-null.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Keys named in the order list are written first, in that sequence; ChilledAvalability, Price,
 * AsPerNorms and id are not listed, so Jackson writes them after the seven listed ones.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "OutletCode",
        "CallDate",
        "ProductId",
        "ProductCompany",
        "Measure",
        "StockValue",
        "Freshness"
})
public class OutletList {

    @JsonProperty("OutletCode")
    private String outletCode = "";
    @JsonProperty("CallDate")
    private String callDate = "";
    @JsonProperty("ProductId")
    private String productId = "";
    @JsonProperty("ProductCompany")
    private String productCompany = "";
    @JsonProperty("Measure")
    private String measure = "";
    @JsonProperty("StockValue")
    private String stockValue = "";
    // The annotation above the blank line still belongs to the freshness field below it.
    @JsonProperty("Freshness")

    private String freshness = "";
    // The key is spelled ChilledAvalability here and on both accessors further down; all three
    // must carry the same string or Jackson would no longer map them to one property.
    @JsonProperty("ChilledAvalability")
    private String chilledAvailability = "";
    @JsonProperty("Price")
    private String price = "";
    // Unannotated accessor; it shares the asPerNorms name with the field annotated AsPerNorms
    // below, so it reads and writes under that key.
    public String getAsPerNorms() {
        return asPerNorms;
    }

    public void setAsPerNorms(String asPerNorms) {
        this.asPerNorms = asPerNorms;
    }

    @JsonProperty("AsPerNorms")
    private String asPerNorms = "";
    // Unlike the other fields it has no default, so it stays null until set and is left out of
    // JSON until then.
    private Long id;
    // Arguments are stored as given, so passing null for any string replaces its empty default and
    // that key is then omitted from JSON.
    public OutletList(Long id, String outletCode, String callDate, String productId, String productCompany, String measure, String stockValue, String freshness, String chilledAvailability, String price, String asPerNorms) {
        this.id = id;
        this.outletCode = outletCode;
        this.callDate = callDate;
        this.productId = productId;
        this.productCompany = productCompany;
        this.measure = measure;
        this.stockValue = stockValue;
        this.freshness = freshness;
        this.chilledAvailability = chilledAvailability;
        this.price = price;
        this.asPerNorms = asPerNorms;
    }

    // No-argument constructor that Jackson uses when reading; it keeps the empty-string defaults
    // for any key absent from the input.
    public OutletList() {
    }

    /**
     *
     * @return
     * The outletCode
     */
    @JsonProperty("OutletCode")
    public String getOutletCode() {
        return outletCode;
    }

    /**
     *
     * @param outletCode
     * The outletCode
     */
    @JsonProperty("OutletCode")
    public void setOutletCode(String outletCode) {
        this.outletCode = outletCode;
    }

    @JsonProperty("CallDate")
    public String getCallDate() {
        return callDate;
    }

    @JsonProperty("CallDate")
    public void setCallDate(String callDate) {
        this.callDate = callDate;
    }

    /**
     *
     * @return
     * The productId
     */
    @JsonProperty("ProductId")
    public String getProductId() {
        return productId;
    }

    /**
     *
     * @param productId
     * The productId
     */
    @JsonProperty("ProductId")
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     *
     * @return
     * The productCompany
     */
    @JsonProperty("ProductCompany")
    public String getProductCompany() {
        return productCompany;
    }

    /**
     *
     * @param productCompany
     * The productCompany
     */
    @JsonProperty("ProductCompany")
    public void setProductCompany(String productCompany) {
        this.productCompany = productCompany;
    }

    /**
     *
     * @return
     * The measure
     */
    @JsonProperty("Measure")
    public String getMeasure() {
        return measure;
    }

    /**
     *
     * @param measure
     * The measure
     */
    @JsonProperty("Measure")
    public void setMeasure(String measure) {
        this.measure = measure;
    }

    /**
     *
     * @return
     * The stockValue
     */
    @JsonProperty("StockValue")
    public String getStockValue() {
        return stockValue;
    }

    /**
     *
     * @param stockValue
     * The stockValue
     */
    @JsonProperty("StockValue")
    public void setStockValue(String stockValue) {
        this.stockValue = stockValue;
    }

    /**
     *
     * @return
     * The freshness
     */
    @JsonProperty("Freshness")
    public String getFreshness() {
        return freshness;
    }

    /**
     *
     * @param freshness
     * The freshness
     */
    @JsonProperty("Freshness")
    public void setFreshness(String freshness) {
        this.freshness = freshness;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    @JsonProperty("ChilledAvalability")
    public String getChilledAvalability() {
        return chilledAvailability;
    }

    @JsonProperty("ChilledAvalability")
    public void setChilledAvalability(String chilledAvalability) {
        this.chilledAvailability = chilledAvalability;
    }

    // Like the asPerNorms accessors, these carry no annotation and map to the Price key through
    // the field.
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }


}
