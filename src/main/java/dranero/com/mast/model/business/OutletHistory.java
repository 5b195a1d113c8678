/*
 * Wraps a list of per-SKU outlet history entries under the key outletHistoryDto. The list is null
 * until it is set, and it is left out of the output only while it is null.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;

/**
 * The type Outlet history.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "outletHistoryDto"
})
public class OutletHistory {

    @JsonProperty("outletHistoryDto")
    private ArrayList<OutletHistoryDto> outletHistoryDto = null;

    @JsonProperty("outletHistoryDto")
    public ArrayList<OutletHistoryDto> getOutletHistoryDto() {
        return outletHistoryDto;
    }

    @JsonProperty("outletHistoryDto")
    public void setOutletHistoryDto(ArrayList<OutletHistoryDto> outletHistoryDto) {
        this.outletHistoryDto = outletHistoryDto;
    }

}
