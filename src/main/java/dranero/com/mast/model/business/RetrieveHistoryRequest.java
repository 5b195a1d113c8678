/*
 * Jackson request body that carries a list of outlet details, read from and written to the JSON
 * key "outletDetails" rather than the field name.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public class RetrieveHistoryRequest {

    @JsonProperty("outletDetails")
    private ArrayList<OutletDetail> outletList = null;

    public ArrayList<OutletDetail> getOutletList() {
        return outletList;
    }

    public void setOutletList(ArrayList<OutletDetail> outletList) {
        this.outletList = outletList;
    }
}
