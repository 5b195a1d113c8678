/*
 * Top-level response that holds a BreweryData under the key data, on top of what it inherits from
 * MASTBaseData. NON_NULL omits data from output while it is null.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "data"
})
public class BreweryModel extends MASTBaseData{

    @JsonProperty("data")
    private BreweryData data;

    /**
     * 
     * @return
     *     The data
     */
    @JsonProperty("data")
    public BreweryData getData() {
        return data;
    }

    /**
     * 
     * @param data
     *     The data
     */
    @JsonProperty("data")
    public void setData(BreweryData data) {
        this.data = data;
    }
}
