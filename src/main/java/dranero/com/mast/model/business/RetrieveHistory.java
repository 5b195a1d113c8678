/*
 * Holds a list of OutletHistory entries under the lower-case JSON key "outletHistory", on top of
 * what MASTBaseData declares.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "outletHistory"
})
public class RetrieveHistory extends MASTBaseData {
    // Starts null, so an unset list is omitted on write and the getter returns null until a list
    // is read or set; callers must check before iterating.
    @JsonProperty("outletHistory")
    private ArrayList<OutletHistory> outletHistory = null;

    /**
     *
     * @return
     * The outletHistory
     */
    @JsonProperty("outletHistory")
    public ArrayList<OutletHistory> getOutletHistory() {
        return outletHistory;
    }

    /**
     *
     * @param outletHistory
     * The outletHistory
     */
    @JsonProperty("outletHistory")
    public void setOutletHistory(ArrayList<OutletHistory> outletHistory) {
        this.outletHistory = outletHistory;
    }

}
