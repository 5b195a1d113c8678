/*
 * Jackson wrapper that serializes to, and deserializes from, a JSON object whose single key
 * InsertWholesaleOutletDataMasterDto holds an array of InsertWholesaleOutletDataMasterDto objects.
 */
package dranero.com.mast.model.inputdaomodel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "InsertWholesaleOutletDataMasterDto"
})
public class InserWholesaleOutletData {

    // Starts as null. With NON_NULL inclusion, a null list drops the key from serialized JSON
    // entirely, while an empty list still writes an empty array.
    @JsonProperty("InsertWholesaleOutletDataMasterDto")
    private List<InsertWholesaleOutletDataMasterDto> insertWholesaleOutletDataMasterDtos = null;

    @JsonProperty("InsertWholesaleOutletDataMasterDto")
    public List<InsertWholesaleOutletDataMasterDto> getInsertWholesaleOutletDataMasterDto() {
        return insertWholesaleOutletDataMasterDtos;
    }

    @JsonProperty("InsertWholesaleOutletDataMasterDto")
    public void setInsertWholesaleOutletDataMasterDto(List<InsertWholesaleOutletDataMasterDto> insertWholesaleOutletDataMasterDtos) {
        this.insertWholesaleOutletDataMasterDtos = insertWholesaleOutletDataMasterDtos;
    }

}
