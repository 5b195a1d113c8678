/*
 * Outer JSON object of the add-promotion reply. Its only key, AddPromotionItemResult, holds the
 * nested result, so callers go through getAddPromotionItemResult() to reach the status, Id or
 * Error.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "AddPromotionItemResult"
})
public class AddPromotionResponse {

    // Null when the reply lacks this key, so callers need a null check before reading further.
    @JsonProperty("AddPromotionItemResult")
    private AddPromotionItemResult addPromotionItemResult;

    /**
     * 
     * @return
     *     The addPromotionItemResult
     */
    @JsonProperty("AddPromotionItemResult")
    public AddPromotionItemResult getAddPromotionItemResult() {
        return addPromotionItemResult;
    }

    /**
     * 
     * @param addPromotionItemResult
     *     The AddPromotionItemResult
     */
    @JsonProperty("AddPromotionItemResult")
    public void setAddPromotionItemResult(AddPromotionItemResult addPromotionItemResult) {
        this.addPromotionItemResult = addPromotionItemResult;
    }

}
