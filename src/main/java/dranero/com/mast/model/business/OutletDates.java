/*
 * Wraps a list of call dates under the CallDate key, on top of whatever MASTBaseData adds.
 * CallDate is written first, nulls are left out, and the list stays null until it is set.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;

/**
 * The type Outlet dates.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "CallDate"
})
public class OutletDates extends MASTBaseData{

    @JsonProperty("CallDate")
    private ArrayList<CallDate> CallDate = null;


    public ArrayList<CallDate> getCallDate() {
        return CallDate;
    }

    public void setCallDate(ArrayList<CallDate> CallDate) {
        this.CallDate = CallDate;
    }
}
