/*
 * Describes one outlet inside a route plan; RoutePlan holds a list of these under its "Outlets"
 * key. Jackson maps the fields that carry @JsonProperty to and from JSON keys such as OutletId,
 * SystemID and POCE. The fields marked @JsonIgnore hold route and bookkeeping values (detailId,
 * route id, name and date, plan month and year, last update), which the caller fills through the
 * full constructor or the setters. Several accessors repeat the field's @JsonProperty name, so
 * both ends bind to the same key.
 */
package dranero.com.mast.model.monthlydata;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL drops every null field when writing, so an outlet with no address omits the Address key
 * entirely. The listed order fixes the first nine keys; POCE and LastVisitDate are not listed, so
 * Jackson writes them after those nine.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "OutletId",
        "OriginalOutletId",
        "OutletName",
        "SystemID",
        "Address",
        "LicenceNo",
        "ChannelType",
        "MarketType",
        "GovtOutlets"
})
public class OutletDetail {

    // A Long rather than a long, so it can be null; it is read and written through getId and
    // setId.
    @JsonIgnore
    private Long detailId;
    // OutletId and OriginalOutletId are separate keys with independent values; nothing here links
    // them.
    @JsonProperty("OutletId")
    private String outletId;
    @JsonProperty("OriginalOutletId")
    private String originalOutletId;
    @JsonProperty("OutletName")
    private String outletName;
    @JsonProperty("SystemID")
    private String systemId;
    @JsonProperty("Address")
    private String address;
    @JsonProperty("LicenceNo")
    private String licenceNo;
    @JsonProperty("ChannelType")
    private String channelType;
    @JsonProperty("MarketType")
    private String marketType;
    @JsonProperty("GovtOutlets")
    private String govtOutlets;
    // Read from the key POCE; its getter and setter carry no annotation of their own.
    @JsonProperty("POCE")
    private String poceScore;
    @JsonProperty("LastVisitDate")
    private String lastVisitDate;
    @JsonIgnore
    private String routeId;
    @JsonIgnore
    private String routePlanDate;
    @JsonIgnore
    private String routeName;
    // Primitive ints, so an object made with the no-argument constructor reports 0 for both month
    // and year until they are set.
    @JsonIgnore
    private int routePlanMonth;
    @JsonIgnore
    private String lastUpdate;
    @JsonIgnore
    private int routePlanYear;

    // Lets Jackson create the object before it assigns properties from JSON.
    public OutletDetail() {
    }

    // The last three arguments come in the order month, year, lastUpdate, which differs from the
    // field order. Swapping lastUpdate with an int will not compile, but swapping month and year
    // compiles silently: for example (…, 2, 5, …) stores month 2 and year 5.
    public OutletDetail(Long detailId, String outletId, String originalOutletId, String outletName, String systemId,
                        String address, String licenceNo, String channelType, String marketType, String govtOutlets,
                        String poceScore, String lastVisitDate, String routeId, String routePlanDate, String routeName,
                        int routePlanMonth, int routePlanYear, String lastUpdate) {
        this.detailId = detailId;
        this.outletId = outletId;
        this.originalOutletId = originalOutletId;
        this.outletName = outletName;
        this.systemId = systemId;
        this.address = address;
        this.licenceNo = licenceNo;
        this.channelType = channelType;
        this.marketType = marketType;
        this.govtOutlets = govtOutlets;
        this.poceScore = poceScore;
        this.lastVisitDate = lastVisitDate;
        this.routeId = routeId;
        this.routePlanDate = routePlanDate;
        this.routeName = routeName;
        this.routePlanMonth = routePlanMonth;
        this.routePlanYear = routePlanYear;
        this.lastUpdate = lastUpdate;
    }

    // Keep this name identical to the one on the field, so the field and its accessors map to a
    // single JSON key.
    @JsonProperty("Address")
    public String getAddress() {
        return address;
    }

    @JsonProperty("ChannelType")
    public String getChannelType() {
        return channelType;
    }

    @JsonProperty("GovtOutlets")
    public String getGovtOutlets() {
        return govtOutlets;
    }

    // Returns the Long id, which stays null unless the full constructor or setId supplied one.
    public Long getId() {
        return detailId;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    @JsonProperty("LicenceNo")
    public String getLicenceNo() {
        return licenceNo;
    }

    // Returns the value read from the LastVisitDate key or set through setMLastVisitDate.
    public String getMLastVisitDate() {
        return lastVisitDate;
    }

    @JsonProperty("MarketType")
    public String getMarketType() {
        return marketType;
    }

    @JsonProperty("OriginalOutletId")
    public String getOriginalOutletId() {
        return originalOutletId;
    }

    @JsonProperty("OutletId")
    public String getOutletId() {
        return outletId;
    }

    @JsonProperty("OutletName")
    public String getOutletName() {
        return outletName;
    }

    // Returns the POCE text unchanged; any numeric use needs parsing by the caller.
    public String getPoceScore() {
        return poceScore;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getRoutePlanDate() {
        return routePlanDate;
    }

    // Returns 0 unless the value was set, because the field is a primitive int.
    public int getRoutePlanMonth() {
        return this.routePlanMonth;
    }

    public int getRoutePlanYear() {
        return this.routePlanYear;
    }

    @JsonProperty("SystemID")
    public String getSystemID() {
        return systemId;
    }

    // Jackson calls this when reading the Address key; code may also call it directly.
    @JsonProperty("Address")
    public void setAddress(String address) {
        this.address = address;
    }

    @JsonProperty("ChannelType")
    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    @JsonProperty("GovtOutlets")
    public void setGovtOutlets(String govtOutlets) {
        this.govtOutlets = govtOutlets;
    }

    // Accepts null, which clears the id.
    public void setId(Long detailId) {
        this.detailId = detailId;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    @JsonProperty("LicenceNo")
    public void setLicenceNo(String licenceNo) {
        this.licenceNo = licenceNo;
    }

    public void setMLastVisitDate(String lastVisitDate) {
        this.lastVisitDate = lastVisitDate;
    }

    @JsonProperty("MarketType")
    public void setMarketType(String marketType) {
        this.marketType = marketType;
    }

    @JsonProperty("OriginalOutletId")
    public void setOriginalOutletId(String originalOutletId) {
        this.originalOutletId = originalOutletId;
    }

    @JsonProperty("OutletId")
    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    @JsonProperty("OutletName")
    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public void setPoceScore(String poceScore) {
        this.poceScore = poceScore;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setRoutePlanDate(String routePlanDate) {
        this.routePlanDate = routePlanDate;
    }

    // Stores the value without any range check, so 0 or 13 is accepted as given.
    public void setRoutePlanMonth(int routePlanMonth) {
        this.routePlanMonth = routePlanMonth;
    }

    public void setRoutePlanYear(int routePlanYear) {
        this.routePlanYear = routePlanYear;
    }

    @JsonProperty("SystemID")
    public void setSystemID(String systemId) {
        this.systemId = systemId;
    }
}
