/*
 * Maps the JSON array under the key CSRList onto a list of CSRListItemModel rows, skipping unknown
 * keys.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "CSRList"
})
public class CSRTrackerDataModel {

    // Starts as null rather than empty, so null means the key was absent, while an empty list
    // means the server sent [].
    @JsonProperty("CSRList")
    private ArrayList<CSRListItemModel> csrList = null;

    /**
     * 
     * @return
     *     The csrList
     */
    @JsonProperty("CSRList")
    public ArrayList<CSRListItemModel> getCSRList() {
        return csrList;
    }

    /**
     * 
     * @param csrList
     *     The CSRList
     */
    @JsonProperty("CSRList")
    public void setCSRList(ArrayList<CSRListItemModel> csrList) {
        this.csrList = csrList;
    }

}
