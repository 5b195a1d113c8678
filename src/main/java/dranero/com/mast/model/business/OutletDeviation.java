/*
 * A smaller outlet record holding id, name, system id, address, last call date and type, all as
 * strings under capitalized JSON keys. Unknown keys are skipped and nulls are left out on write. A
 * selected flag that JSON never sees lets callers mark chosen entries in memory without that
 * choice reaching the serialized form.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The type Outlet deviation.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OutletDeviation {

    @JsonProperty("OutletId")
    private String outletId;

    @JsonProperty("OutletName")
    private String outletName;

    @JsonProperty("SystemID")
    private String systemId;

    @JsonProperty("Address")
    private String address;

    /**
     * Kept as text exactly as received; no date parsing happens here.
     */
    @JsonProperty("LastCallDate")
    private String lastCallDate;

    /**
     * Unlike Outlet, which ignores outletType for JSON, this class reads and writes the type under
     * the OutletType key.
     */
    @JsonProperty("OutletType")
    private String outletType;

    /**
     * A boxed Boolean that starts false; setSelected(null) is accepted, so a caller that unboxes
     * getSelected must expect null after such a call.
     */
    @JsonIgnore
    private Boolean selected= false;

    /**
     *
     * @return
     * The outletId
     */
    @JsonProperty("OutletId")
    public String getOutletId() {
        return outletId;
    }

    /**
     *
     * @param outletId
     * The OutletId
     */
    @JsonProperty("OutletId")
    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    /**
     *
     * @return
     * The outletName
     */
    @JsonProperty("OutletName")
    public String getOutletName() {
        return outletName;
    }

    /**
     *
     * @param outletName
     * The OutletName
     */
    @JsonProperty("OutletName")
    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    /**
     *
     * @return
     * The systemId
     */
    @JsonProperty("SystemID")
    public String getSystemID() {
        return systemId;
    }

    /**
     *
     * @param systemId
     * The SystemID
     */
    @JsonProperty("SystemID")
    public void setSystemID(String systemId) {
        this.systemId = systemId;
    }

    /**
     *
     * @return
     * The address
     */
    @JsonProperty("Address")
    public String getAddress() {
        return address;
    }

    /**
     *
     * @param address
     * The Address
     */
    @JsonProperty("Address")
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     *
     * @return
     * The LastCallDate
     */
    @JsonProperty("LastCallDate")
    public String getLastCallDate() {
        return lastCallDate;
    }

    /**
     *
     * @param LastCallDate
     * The LastCallDate
     */
    @JsonProperty("LastCallDate")
    public void setLastCallDate(String LastCallDate) {
        this.lastCallDate = LastCallDate;
    }

    /**
     *
     * @return
     * The outletType
     */
    @JsonProperty("OutletType")
    public String getOutletType() {
        return outletType;
    }

    /**
     *
     * @param outletType
     * The outletType
     */
    @JsonProperty("OutletType")
    public void setOutletType(String outletType) {
        this.outletType = outletType;
    }

    /**
     * Ignored like the field, so neither the getter nor the setter exposes selected to Jackson,
     * and a freshly read entry always starts unselected.
     */
    @JsonIgnore
    public Boolean getSelected() {
        return selected;
    }

    @JsonIgnore
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
