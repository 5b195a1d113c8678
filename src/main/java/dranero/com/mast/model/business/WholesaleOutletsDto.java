/*
 * Holds one outlet record for JSON binding with Jackson: string fields for the outlet's details, a
 * numeric IsWholesaleOutlet flag, and two nested lists of stock and purchase-receipt objects.
 * Every field is matched to its JSON key by the @JsonProperty annotations on both the field and
 * its accessors. The getters and setters only read and write the fields.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * NON_NULL leaves null fields out when writing JSON. JsonPropertyOrder fixes the order in which
 * keys are written, and ignoreUnknown lets JSON carry keys that match no field without reading
 * failing.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "OutletId",
    "OutletCode",
    "OutletName",
    "Address",
    "LicenceNo",
    "SABMTieup",
    "routid",
    "Class",
    "Channel",
    "LastCallDate",
    "IsWholesaleOutlet",
    "WholesaleStocksDto",
    "WholesalePurchaseReceiptDto"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class WholesaleOutletsDto {

    // Each annotation value is the JSON key as written, including its case, so "OutletId" and the
    // lower-case "routid" must match the incoming JSON exactly.
    @JsonProperty("OutletId")
    private String outletId;
    @JsonProperty("OutletCode")
    private String outletCode;
    @JsonProperty("OutletName")
    private String outletName;
    @JsonProperty("Address")
    private String address;
    @JsonProperty("LicenceNo")
    private String licenceNo;
    @JsonProperty("SABMTieup")
    private String sABMTieup;
    @JsonProperty("routid")
    private String routid;
    // The field cannot be called class, because that is a Java keyword, so the JSON key "Class" is
    // bound to _class through this annotation.
    @JsonProperty("Class")
    private String _class;
    @JsonProperty("Channel")
    private String channel;
    @JsonProperty("LastCallDate")
    private String lastCallDate;
    // A boxed Integer, so the value stays null when the key is absent and, under NON_NULL, is not
    // written back out.
    @JsonProperty("IsWholesaleOutlet")
    private Integer isWholesaleOutlet;
    // Both lists start as null rather than empty, so callers must check for null when the JSON had
    // no such key.
    @JsonProperty("WholesaleStocksDto")
    private List<WholesaleStocksDto> wholesaleStocksDto = null;
    @JsonProperty("WholesalePurchaseReceiptDto")
    private List<WholesalePurchaseReceiptDto> wholesalePurchaseReceiptDto = null;

    @JsonProperty("Address")
    public String getAddress() {
        return address;
    }

    @JsonProperty("Channel")
    public String getChannel() {
        return channel;
    }

    // Named getClass_ because Object.getClass is final and cannot be replaced; the annotation
    // keeps the JSON key as "Class".
    @JsonProperty("Class")
    public String getClass_() {
        return _class;
    }

    @JsonProperty("IsWholesaleOutlet")
    public Integer getIsWholesaleOutlet() {
        return isWholesaleOutlet;
    }

    @JsonProperty("LastCallDate")
    public String getLastCallDate() {
        return lastCallDate;
    }

    @JsonProperty("LicenceNo")
    public String getLicenceNo() {
        return licenceNo;
    }

    @JsonProperty("OutletCode")
    public String getOutletCode() {
        return outletCode;
    }

    @JsonProperty("OutletId")
    public String getOutletId() {
        return outletId;
    }

    @JsonProperty("OutletName")
    public String getOutletName() {
        return outletName;
    }

    @JsonProperty("routid")
    public String getRoutid() {
        return routid;
    }

    @JsonProperty("SABMTieup")
    public String getSABMTieup() {
        return sABMTieup;
    }

    @JsonProperty("WholesalePurchaseReceiptDto")
    public List<WholesalePurchaseReceiptDto> getWholesalePurchaseReceiptDto() {
        return wholesalePurchaseReceiptDto;
    }

    @JsonProperty("WholesaleStocksDto")
    public List<WholesaleStocksDto> getWholesaleStocksDto() {
        return wholesaleStocksDto;
    }

    @JsonProperty("Address")
    public void setAddress(String address) {
        this.address = address;
    }

    @JsonProperty("Channel")
    public void setChannel(String channel) {
        this.channel = channel;
    }

    @JsonProperty("Class")
    public void setClass_(String _class) {
        this._class = _class;
    }

    @JsonProperty("IsWholesaleOutlet")
    public void setIsWholesaleOutlet(Integer isWholesaleOutlet) {
        this.isWholesaleOutlet = isWholesaleOutlet;
    }

    @JsonProperty("LastCallDate")
    public void setLastCallDate(String lastCallDate) {
        this.lastCallDate = lastCallDate;
    }

    @JsonProperty("LicenceNo")
    public void setLicenceNo(String licenceNo) {
        this.licenceNo = licenceNo;
    }

    @JsonProperty("OutletCode")
    public void setOutletCode(String outletCode) {
        this.outletCode = outletCode;
    }

    @JsonProperty("OutletId")
    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    @JsonProperty("OutletName")
    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    @JsonProperty("routid")
    public void setRoutid(String routid) {
        this.routid = routid;
    }

    @JsonProperty("SABMTieup")
    public void setSABMTieup(String sABMTieup) {
        this.sABMTieup = sABMTieup;
    }

    // Stores the list reference it is given, so later changes made through the caller's list also
    // show up in this object.
    @JsonProperty("WholesalePurchaseReceiptDto")
    public void setWholesalePurchaseReceiptDto(List<WholesalePurchaseReceiptDto> wholesalePurchaseReceiptDtos) {
        this.wholesalePurchaseReceiptDto = wholesalePurchaseReceiptDtos;
    }

    @JsonProperty("WholesaleStocksDto")
    public void setWholesaleStocksDto(List<WholesaleStocksDto> wholesaleStocksDto) {
        this.wholesaleStocksDto = wholesaleStocksDto;
    }

}
