/*
 * Wraps an AddChillerData object under the JSON key "data" on top of what MASTBaseData declares;
 * with NON_NULL, the key is left out when data is null.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "data"
})
public class OutputAddChiller extends MASTBaseData{
    @JsonProperty("data")
    private AddChillerData data;

    /**
     *
     * @return
     * The data
     */
    @JsonProperty("data")
    public AddChillerData getData() {
        return data;
    }

    /**
     *
     * @param data
     * The data
     */
    @JsonProperty("data")
    public void setData(AddChillerData data) {
        this.data = data;
    }
}
