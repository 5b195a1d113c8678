/*
 * Binds the list of Outlet objects found under the key "WholesaleOutletsDto" in a reply that
 * extends MASTBaseData. The getter returns the stored list itself. This class sets no
 * ignoreUnknown of its own, and a null list is omitted when written.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@SuppressWarnings("ALL")
@JsonPropertyOrder({
        "WholesaleOutletsDto"
})
public class GetWholesaleOutletDetails extends MASTBaseData {

    @JsonProperty("WholesaleOutletsDto")
    private List<Outlet> wholesaleOutlets = null;

    @JsonProperty("WholesaleOutletsDto")
    public List<Outlet> getWholesaleOutletsDto() {
        return wholesaleOutlets;
    }

    @JsonProperty("WholesaleOutletsDto")
    public void setWholesaleOutletsDto(List<Outlet> wholesaleOutlets) {
        this.wholesaleOutlets = wholesaleOutlets;
    }

}
