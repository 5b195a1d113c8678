/*
 * Holds one brand record, a numeric ID plus a name and code, and maps it to and from JSON with
 * Jackson. VisicoolerBrandDao also stores and loads it through this constructor and these
 * accessors.
 */
package dranero.com.mast.model.attributes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * No JsonPropertyOrder is set, so output order is left to Jackson; null fields are omitted and
 * unknown input fields are ignored.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class VisicoolerBrand {

    /**
     * An Integer rather than int, so a missing ID stays null; the DAO leaves a null ID unbound,
     * and SQLite then assigns one on insert.
     */
    @JsonProperty("ProductCategoryValueId")
    private Integer productCategoryValueID;

    @JsonProperty("ProductCategoryValueName")
    private String productCategoryValueName;
    @JsonProperty("ProductCategoryValueCode")
    private String productCategoryValueCode;

    /**
     * No args constructor for use in serialization
     * 
     */
    public VisicoolerBrand() {
    }

    /**
     * Argument order is ID, name, code, matching the columns 0, 1 and 2 read by
     * VisicoolerBrandDao.readEntity.
     */
    public VisicoolerBrand(Integer productCategoryValueID, String productCategoryValueName, String productCategoryValueCode) {
        super();
        this.productCategoryValueID = productCategoryValueID;
        this.productCategoryValueName = productCategoryValueName;
        this.productCategoryValueCode = productCategoryValueCode;
    }

    /**
     * 
     * @return
     *     The productCategoryValueName
     */
    @JsonProperty("ProductCategoryValueName")
    public String getProductCategoryValueName() {
        return productCategoryValueName;
    }

    /**
     * 
     * @param productCategoryValueName
     *     The ProductCategoryValueName
     */
    @JsonProperty("ProductCategoryValueName")
    public void setProductCategoryValueName(String productCategoryValueName) {
        this.productCategoryValueName = productCategoryValueName;
    }

    /**
     * 
     * @return
     *     The productCategoryValueID
     */
    @JsonProperty("ProductCategoryValueID")
    public Integer getProductCategoryValueID() {
        // Returns null until an ID is set or read, and the DAO's getKey then reports no key.
        return productCategoryValueID;
    }

    /**
     * 
     * @param productCategoryValueID
     *     The ProductCategoryValueID
     */
    @JsonProperty("ProductCategoryValueID")
    public void setProductCategoryValueID(Integer productCategoryValueID) {
        // VisicoolerBrandDao also calls this after an insert, passing the row ID narrowed to int.
        this.productCategoryValueID = productCategoryValueID;
    }

    /**
     * 
     * @return
     *     The productCategoryValueCode
     */
    @JsonProperty("ProductCategoryValueCode")
    public String getProductCategoryValueCode() {
        return productCategoryValueCode;
    }

    /**
     * 
     * @param productCategoryValueCode
     *     The ProductCategoryValueCode
     */
    @JsonProperty("ProductCategoryValueCode")
    public void setProductCategoryValueCode(String productCategoryValueCode) {
        this.productCategoryValueCode = productCategoryValueCode;
    }

}
