/*
 * Request body for adding a visibility unit, with the same five string fields, JSON keys and key
 * order as AddPromotionItem. Jackson uses the annotated names on both the fields and the
 * accessors.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Keys are written in this order. Because null fields are skipped, the order applies only to the
 * keys that are present.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Text",
    "TypeOfAccount",
    "UserId",
    "outletId",
    "BrandId"
})
public class AddVisibilityUnitRequest {

    // Each field is a plain String with no validation, so an empty string is sent as a value while
    // null is omitted.
    @JsonProperty("Text")
    private String text;
    @JsonProperty("TypeOfAccount")
    private String typeOfAccount;
    @JsonProperty("UserId")
    private String userId;
    // The key is lowercase outletId, as in AddPromotionItem. The getter and setter annotations use
    // the same spelling and must stay in step with this one.
    @JsonProperty("outletId")
    private String outletId;
    @JsonProperty("BrandId")
    private String brandId;

    /**
     * 
     * @return
     *     The brandId
     */
    @JsonProperty("BrandId")
    public String getBrandId() {
        return brandId;
    }

    /**
     * 
     * @return
     *     The outletId
     */
    @JsonProperty("outletId")
    public String getOutletId() {
        return outletId;
    }
    /**
     * 
     * @return
     *     The text
     */
    @JsonProperty("Text")
    public String getText() {
        return text;
    }

    /**
     * 
     * @return
     *     The typeOfAccount
     */
    @JsonProperty("TypeOfAccount")
    public String getTypeOfAccount() {
        return typeOfAccount;
    }

    /**
     * 
     * @return
     *     The userId
     */
    @JsonProperty("UserId")
    public String getUserId() {
        return userId;
    }

    /**
     * 
     * @param brandId
     *     The BrandId
     */
    @JsonProperty("BrandId")
    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    /**
     * 
     * @param outletId
     *     The outletId
     */
    @JsonProperty("outletId")
    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    /**
     * 
     * @param text
     *     The Text
     */
    @JsonProperty("Text")
    public void setText(String text) {
        this.text = text;
    }

    /**
     * 
     * @param typeOfAccount
     *     The TypeOfAccount
     */
    @JsonProperty("TypeOfAccount")
    public void setTypeOfAccount(String typeOfAccount) {
        this.typeOfAccount = typeOfAccount;
    }

    /**
     * 
     * @param userId
     *     The UserId
     */
    @JsonProperty("UserId")
    public void setUserId(String userId) {
        this.userId = userId;
    }


}
