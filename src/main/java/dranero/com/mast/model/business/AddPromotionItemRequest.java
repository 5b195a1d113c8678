/*
 * Wrapper that nests an AddPromotionItem under the AddPromotionItem key, so the serialised body
 * has the form {"AddPromotionItem": {...}}.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "AddPromotionItem"
})
public class AddPromotionItemRequest {

    // Left out of the JSON while null, in which case the wrapper serialises to an empty object.
    @JsonProperty("AddPromotionItem")
    private AddPromotionItem addPromotionItem;

    /**
     * 
     * @return
     *     The addPromotionItem
     */
    @JsonProperty("AddPromotionItem")
    public AddPromotionItem getAddPromotionItem() {
        return addPromotionItem;
    }

    /**
     * 
     * @param addPromotionItem
     *     The AddPromotionItem
     */
    @JsonProperty("AddPromotionItem")
    public void setAddPromotionItem(AddPromotionItem addPromotionItem) {
        this.addPromotionItem = addPromotionItem;
    }

}
