/*
 * Jackson response model holding outlet history entries under the single JSON key
 * "outletHistoryDto", added to whatever MASTBaseData contributes.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;

/**
 * The list starts as null, so serializing a fresh response leaves out the outletHistoryDto key
 * entirely instead of writing an empty array.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "outletHistoryDto"
})
public class RetrieveHistoryResponse extends MASTBaseData {

    @JsonProperty("outletHistoryDto")
    private ArrayList<OutletHistoryDto> outletHistoryDtos = null;


    @JsonProperty("outletHistoryDto")
    public ArrayList<OutletHistoryDto> getOutletHistoryDto() {
        return outletHistoryDtos;
    }


    @JsonProperty("outletHistoryDto")
    public void setOutletHistoryDto(ArrayList<OutletHistoryDto> outletHistoryDtos) {
        this.outletHistoryDtos = outletHistoryDtos;
    }
}
