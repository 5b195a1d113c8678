/*
 * Maps the JSON array under the key CRMDetails onto a list of CRMDetail records. The list stays
 * null when the key is missing.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "CRMDetails"
})
public class CRMDetailData {

    // The field is named ctrmDetail while the accessors are getCRMDetails and setCRMDetails. Only
    // the annotations tie all three to the key CRMDetails.
    @JsonProperty("CRMDetails")
    private ArrayList<CRMDetail> ctrmDetail = null;

    /**
     * 
     * @return
     *     The ctrmDetail
     */
    @JsonProperty("CRMDetails")
    public ArrayList<CRMDetail> getCRMDetails() {
        return ctrmDetail;
    }

    /**
     * 
     * @param crmDetail
     *     The CRMDetails
     */
    @JsonProperty("CRMDetails")
    public void setCRMDetails(ArrayList<CRMDetail> crmDetail) {
        this.ctrmDetail = crmDetail;
    }

}
