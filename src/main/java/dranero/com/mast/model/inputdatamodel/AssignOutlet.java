/*
 * One entry of EodResponse's AssignOutlets list, held as three string keys with nulls left out of
 * the output. The class neither ignores nor collects unknown keys, so under Jackson's default
 * settings an undeclared input key makes reading fail.
 */
package dranero.com.mast.model.inputdatamodel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "OutletCode",
        "OutletType"
})
public class AssignOutlet {

    @JsonProperty("OutletCode")
    private String outletCode;

    // Not named in the property order, so when written it comes after OutletCode and OutletType.
    @JsonProperty("LastCallDate")
    private String lastCallDate;

    @JsonProperty("OutletType")
    private String outletType;

    @JsonProperty("LastCallDate")
    public String getLastCallDate() {
        return lastCallDate;
    }

    @JsonProperty("OutletCode")
    public String getOutletCode() {
        return outletCode;
    }

    @JsonProperty("OutletType")
    public String getOutletType() {
        return outletType;
    }

    @JsonProperty("LastCallDate")
    public void setLastCallDate(String lastCallDate) {
        this.lastCallDate = lastCallDate;
    }

    @JsonProperty("OutletCode")
    public void setOutletCode(String outletCode) {
        this.outletCode = outletCode;
    }

    @JsonProperty("OutletType")
    public void setOutletType(String outletType) {
        this.outletType = outletType;
    }
}
