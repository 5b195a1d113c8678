/*
 * Holds one outlet's ID and type as strings, written in that order with nulls left out. The key
 * "Outletid" has a lower-case "id", unlike "OutletType", and input must match that case exactly.
 */
package dranero.com.mast.model.inputdatamodel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Outletid",
        "OutletType"
})
public class GetOutletDetailsOutlet {
    @JsonProperty("Outletid")
    private String outletid;
    @JsonProperty("OutletType")
    private String outletType;

    @JsonProperty("OutletType")
    public String getOutletType() {
        return outletType;
    }

    @JsonProperty("Outletid")
    public String getOutletid() {
        return outletid;
    }

    @JsonProperty("OutletType")
    public void setOutletType(String outletType) {
        this.outletType = outletType;
    }

    @JsonProperty("Outletid")
    public void setOutletid(String outletid) {
        this.outletid = outletid;
    }
}
