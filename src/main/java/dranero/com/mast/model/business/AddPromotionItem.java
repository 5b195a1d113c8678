/*
 * Request body for adding a promotion item. It holds five string fields, which Jackson writes in
 * the JsonPropertyOrder sequence, each under its annotated key. The fields, keys and order are the
 * same as in AddVisibilityUnitRequest, and AddPromotionItemRequest wraps this object.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL drops any field that is still null when serialising, so a caller that sets only some
 * fields sends only those keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Text",
    "TypeOfAccount",
    "UserId",
    "outletId",
    "BrandId"
})
public class AddPromotionItem {

    // Jackson matches these key names case-sensitively by default. Each field is a plain String
    // with no validation, so an empty string is sent as a value while null is left out.
    @JsonProperty("Text")
    private String text;
    @JsonProperty("TypeOfAccount")
    private String typeOfAccount;
    @JsonProperty("UserId")
    private String userId;
    // The key is lowercase outletId, unlike the capitalised keys around it, and the getter and
    // setter use the same spelling. Renaming it changes the JSON that is produced.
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
