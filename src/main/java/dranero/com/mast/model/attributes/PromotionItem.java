package dranero.com.mast.model.attributes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One promotion item from the master data. NON_NULL leaves null fields out of written
 * JSON, and unknown keys are ignored on read.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"PromotionId", "PromotionName"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PromotionItem {

    @JsonProperty("PromotionId")
    private String promotionId;
    @JsonProperty("PromotionName")
    private String promotionName;

    /**
     * No args constructor for use in serialization
     *
     */
    public PromotionItem() {
    }

    /**
     * Argument order is id, then name, the column order PromotionItemDao.readEntity passes.
     */
    public PromotionItem(String promotionId, String promotionName) {
        super();
        this.promotionId = promotionId;
        this.promotionName = promotionName;
    }

    /**
     *
     * @return
     *     The promotionId
     */
    @JsonProperty("PromotionId")
    public String getPromotionId() {
        return promotionId;
    }

    /**
     *
     * @param promotionId
     *     The PromotionId
     */
    @JsonProperty("PromotionId")
    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    /**
     *
     * @return
     *     The promotionName
     */
    @JsonProperty("PromotionName")
    public String getPromotionName() {
        return promotionName;
    }

    /**
     *
     * @param promotionName
     *     The PromotionName
     */
    @JsonProperty("PromotionName")
    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

}
