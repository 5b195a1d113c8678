package dranero.com.mast.model.attributes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One chiller brand from the master data. Null fields are left out of written JSON, and
 * unknown keys are ignored on read.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"ProductCategoryValueId", "ProductCategoryValueCode", "ProductCategoryValueName", "ParentId", "ProductCategoryId"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class Brandmaster {

    @JsonProperty("ProductCategoryValueId")
    private String productCategoryValueId;
    @JsonProperty("ProductCategoryValueCode")
    private String productCategoryValueCode;
    @JsonProperty("ProductCategoryValueName")
    private String productCategoryValueName;
    @JsonProperty("ParentId")
    private String parentId;
    @JsonProperty("ProductCategoryId")
    private String productCategoryId;

    /**
     * No args constructor for use in serialization
     *
     */
    public Brandmaster() {
    }

    /**
     * Arguments are all Strings in the column order BrandmasterDao.readEntity passes, so a
     * reordered parameter compiles but swaps values.
     */
    public Brandmaster(String productCategoryValueId, String productCategoryValueCode, String productCategoryValueName, String parentId, String productCategoryId) {
        super();
        this.productCategoryValueId = productCategoryValueId;
        this.productCategoryValueCode = productCategoryValueCode;
        this.productCategoryValueName = productCategoryValueName;
        this.parentId = parentId;
        this.productCategoryId = productCategoryId;
    }

    /**
     *
     * @return
     *     The productCategoryValueId
     */
    @JsonProperty("ProductCategoryValueId")
    public String getProductCategoryValueId() {
        return productCategoryValueId;
    }

    /**
     *
     * @param productCategoryValueId
     *     The ProductCategoryValueId
     */
    @JsonProperty("ProductCategoryValueId")
    public void setProductCategoryValueId(String productCategoryValueId) {
        this.productCategoryValueId = productCategoryValueId;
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
     *     The parentId
     */
    @JsonProperty("ParentId")
    public String getParentId() {
        return parentId;
    }

    /**
     *
     * @param parentId
     *     The ParentId
     */
    @JsonProperty("ParentId")
    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     *
     * @return
     *     The productCategoryId
     */
    @JsonProperty("ProductCategoryId")
    public String getProductCategoryId() {
        return productCategoryId;
    }

    /**
     *
     * @param productCategoryId
     *     The ProductCategoryId
     */
    @JsonProperty("ProductCategoryId")
    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

}
