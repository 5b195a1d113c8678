/*
 * Holds one outlet record that Jackson reads from and writes to JSON. Scalar details such as
 * identifiers, address, class, channel and every volume figure are kept as strings. Nested lists
 * hold SKUs, competitor SKUs, action history, chillers, Agni entries, wholesale stock and receipt
 * entries, and machine statuses. Unknown keys are skipped on read and null properties are left out
 * on write, so only the members that were set are written. Alongside the JSON data it keeps three
 * unannotated flags (saved, synced, disabled) and an outletType that JSON never touches. Several
 * fields can be reached through two accessor names.
 */
package dranero.com.mast.model.business;

import dranero.com.mast.model.attributes.CompetitorSKU;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The type Outlet.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Outlet implements Serializable {

    /**
     * Each annotation sets the server's key for a field, so the Java names can differ from it; for
     * example, the JSON key OutletId is read into outletId, and SystemID is read into systemId.
     */
    @JsonProperty("OutletId")
    private String outletId;
    @JsonProperty("OutletCode")
    private String outletCode;
    @JsonProperty("OutletName")
    private String outletName;
    @JsonProperty("SystemID")
    private String systemId;
    @JsonProperty("Address")
    private String address;
    @JsonProperty("LicenceNo")
    private String licenceNo;
    @JsonProperty("SABMTieup")
    private String sabmTieup;
    /**
     * The key is spelled routid while the field is routeId, and getRoutid and setRoutid carry the
     * same key, so renaming one of the three without the others changes what is read or written.
     */
    @JsonProperty("routid")
    private String routeId;
    /**
     * The JSON key Class is stored as outletClass; getClass_, setClass_, get_class and set_class
     * all reach this one field.
     */
    @JsonProperty("Class")
    private String outletClass;
    @JsonProperty("Channel")
    private String channel;
    @JsonProperty("LastCallDate")
    private String lastCallDate;
    /**
     * Targets and actuals arrive as text, so any arithmetic on them needs the caller to parse them
     * first, and that parse fails if the text is empty or is not a number.
     */
    @JsonProperty("TargetVolume")
    private String targetVolume;
    @JsonProperty("ActualVolume")
    private String actualVolume;
    /**
     * The four Bud and Becks volume fields take their keys from these field annotations; their
     * only accessors are the shorter-named getTargetBud, getActualBud, getActualBeck,
     * getTargetBeck and the matching setters.
     */
    @JsonProperty("TargetVolBud")
    private String targetVolBud;
    @JsonProperty("ActualVolBud")
    private String actualVolBud;
    @JsonProperty("ActualVolBecks")
    private String actualVolBecks;
    @JsonProperty("TargetVolBecks")
    private String targetVolBecks;
    /**
     * Child lists are stored as the exact instances that Jackson builds or that a setter receives,
     * and the getters hand that same instance back, so changes made through a getter change this
     * outlet.
     */
    @JsonProperty("SKUs")
    private ArrayList<DraneRo> Skus;
    @JsonProperty("CompetitiveSKU")
    private ArrayList<CompetitorSKU> competitorSkus;
    @JsonProperty("ActionPointHistory")
    private ArrayList<ActionPointHistory> actionPointHistory;
    @JsonProperty("Visibility")
    private OutletVisibility visibility;
    /**
     * Starts null, so under NON_NULL the key is left out on write until a list is set; an empty
     * list is still written.
     */
    @JsonProperty("WholesaleStocksDto")
    private List<WholesaleStocksDto> wholesaleStocksDto = null;
    @JsonProperty("WholesalePurchaseReceiptDto")
    private List<WholesalePurchaseReceiptDto> wholesalePurchaseReceiptDto = null;
    @JsonProperty("Draughts")
    private Draughts Draughts;

    @JsonProperty("Chillers")
    private ArrayList<Chiller> Chillers;


    @JsonProperty("Agni")
    private ArrayList<Agni> Agni;

    /**
     * Kept as a string and separate from the Chillers list; nothing here keeps it equal to that
     * list's size.
     */
    @JsonProperty("chillerCount")
    private String chillerCount;

    @JsonProperty("MarketType")
    private String MarketType;

    @JsonProperty("ChannelType")
    private String ChannelType;
    @JsonProperty("GovtOutlets")
    private String GovtOutlets;

    /**
     * A boxed Boolean with no default, so it stays null, and is left out on write, until JSON or a
     * setter supplies a value.
     */
    @JsonProperty("outletPurchased")
    private Boolean outletPurchased;

    /**
     * Defaults to true, both for the no-arg constructor and for a JSON read that lacks the key;
     * the full constructor overwrites it, even with null.
     */
    @JsonProperty("outletPurchasedEditable")
    private Boolean outletPurchasedEditable=true;

    /**
     * Ignored by Jackson in both directions, so it changes only through setOutletType or the full
     * constructor; it starts as an empty string rather than null.
     */
    @JsonIgnore
    private String outletType = "";
    /**
     * A primitive int that defaults to 1; because it can never be null, NON_NULL never drops it,
     * and a JSON read without the key leaves it at 1.
     */
    @JsonProperty("isDeviated")
    private int isDeviated=1;

    /**
     * Read and written under the key OutletMachineStatus; it stays null until that key arrives or
     * the setter runs.
     */
    @JsonProperty("OutletMachineStatus")
    private ArrayList<ChillerMachineStatus> chillerMachineStatuses = null;

    public List<WholesalePurchaseReceiptDto> getWholesalePurchaseReceiptDto() {
        return wholesalePurchaseReceiptDto;
    }

    public void setWholesalePurchaseReceiptDto(List<WholesalePurchaseReceiptDto> wholesalePurchaseReceiptDto) {
        this.wholesalePurchaseReceiptDto = wholesalePurchaseReceiptDto;
    }

    public String getOutletCode()
    {
        return outletCode;
    }

    public void setOutletCode(String outletCode)
    {
        this.outletCode = outletCode;
    }

    public String getMarketType() {
        return MarketType;
    }

    public void setMarketType(String marketType) {
        MarketType = marketType;
    }

    public String getChannelType() {
        return ChannelType;
    }

    public void setChannelType(String channelType) {
        ChannelType = channelType;
    }


    public ArrayList<Agni> getAgni() {
        return Agni;
    }

    public void setAgni(ArrayList<Agni> agni) {
        Agni = agni;
    }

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
     * The licenceNo
     */
    @JsonProperty("LicenceNo")
    public String getLicenceNo() {
        return licenceNo;
    }

    /**
     *
     * @param licenceNo
     * The LicenceNo
     */
    @JsonProperty("LicenceNo")
    public void setLicenceNo(String licenceNo) {
        this.licenceNo = licenceNo;
    }

    /**
     *
     * @return
     * The sABMTieup
     */
    @JsonProperty("SABMTieup")
    public String getSABMTieup() {
        return sabmTieup;
    }

    /**
     *
     * @param sabmTieup
     * The SABMTieup
     */
    @JsonProperty("SABMTieup")
    public void setSABMTieup(String sabmTieup) {
        this.sabmTieup = sabmTieup;
    }

    /**
     *
     * @return
     * The routId
     */
    @JsonProperty("routid")
    public String getRoutid() {
        return routeId;
    }

    /**
     *
     * @param routid
     * The routid
     */
    @JsonProperty("routid")
    public void setRoutid(String routid) {
        this.routeId = routid;
    }

    /**
     *
     * @return
     * The Class
     */
    @JsonProperty("Class")
    public String getClass_() {
        // The trailing underscore is needed because a no-argument getClass() would clash with the
        // final Object.getClass(); the JSON key Class comes from the annotation instead.
        return outletClass;
    }

    /**
     *
     * @param _class
     * The Class
     */
    @JsonProperty("Class")
    public void setClass_(String _class) {
        this.outletClass = _class;
    }

    /**
     *
     * @return
     * The Channel
     */
    @JsonProperty("Channel")
    public String getChannel() {
        return channel;
    }

    /**
     *
     * @param Channel
     * The Channel
     */
    @JsonProperty("Channel")
    public void setChannel(String Channel) {
        this.channel = Channel;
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
     * The TargetVolume
     */
    @JsonProperty("TargetVolume")
    public String getTargetVolume() {
        return targetVolume;
    }

    /**
     *
     * @param TargetVolume
     * The TargetVolume
     */
    @JsonProperty("TargetVolume")
    public void setTargetVolume(String TargetVolume) {
        this.targetVolume = TargetVolume;
    }

    /**
     *
     * @return
     * The ActualVolume
     */
    @JsonProperty("ActualVolume")
    public String getActualVolume() {
        return actualVolume;
    }

    /**
     *
     * @param ActualVolume
     * The ActualVolume
     */
    @JsonProperty("ActualVolume")
    public void setActualVolume(String ActualVolume) {
        this.actualVolume = ActualVolume;
    }

    /**
     *
     * @return
     * The actionPointHistory
     */
    @JsonProperty("ActionPointHistory")
    public ArrayList<ActionPointHistory> getActionPointHistory() {
        return actionPointHistory;
    }

    /**
     *
     * @param actionPointHistory
     * The ActionPointHistory
     */
    @JsonProperty("ActionPointHistory")
    public void setActionPointHistory(ArrayList<ActionPointHistory> actionPointHistory) {
        this.actionPointHistory = actionPointHistory;
    }

    /**
     *
     * @return
     * The competitorSkus
     */
    @JsonProperty("CompetitorSKU")
    public ArrayList<CompetitorSKU> getCompetitorSKU() {
        return competitorSkus;
    }

    /**
     *
     * @param competitorSkus
     * The CompetitorSKU
     */
    @JsonProperty("CompetitorSKU")
    public void setCompetitorSKU(ArrayList<CompetitorSKU> competitorSkus) {
        this.competitorSkus = competitorSkus;
    }

    @JsonProperty("SKUs")
    public void setSKUs(ArrayList<DraneRo> Skus) {
        // Stores the given list itself, so passing null clears the SKUs and drops the key on
        // write.
        this.Skus = Skus;
    }

    @JsonProperty("SKUs")
    public ArrayList<DraneRo> getSKUs() {
        return Skus;
    }

    public Draughts getDraughts() {
        // A single nested object, unlike the list members around it; it is null until JSON or
        // setDraughts supplies one.
        return Draughts;
    }

    public void setDraughts(Draughts draughts) {
        Draughts = draughts;
    }


    @JsonProperty("GovtOutlets")
    public void setGovtOutlets(String  GovtOutlets) {
        this.GovtOutlets = GovtOutlets;
    }

    /**
     *
     * @return
     * The GovtOutlets
     */
    @JsonProperty("GovtOutlets")
    public String getGovtOutlets() {
        return this.GovtOutlets;
    }


    /**
     * Local status flags with no JSON annotation; each starts false with the no-arg constructor
     * and is set explicitly by the full constructor.
     */
    private boolean saved = false;

    private boolean synced = false;

    private boolean disabled = false;

    public String getChillerCount() {
        return chillerCount;
    }

    public void setChillerCount(String chillerCount) {
        this.chillerCount = chillerCount;

    }

    /**
     *
     * @return
     * The outletType
     */
    @JsonIgnore
    public String getOutletType() {
        return outletType;
    }

    /**
     *
     * @param outletType
     * The outletType
     */
    @JsonIgnore
    public void setOutletType(String outletType) {
        this.outletType = outletType;
    }

    /**
     * isSaved and getIsSaved return the same field, and setSaved and setIsSaved both write it, so
     * either naming style reaches the same flag; the synced and disabled groups below follow the
     * same pattern.
     */
    public boolean isSaved() {
        return saved;
    }
    public boolean getIsSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }
    public void setIsSaved(boolean saved) {
        this.saved = saved;
    }

    public boolean isSynced() {
        return synced;
    }

    public boolean getIsSynced() {
        return synced;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }
    public void setIsSynced(boolean synced) {
        this.synced = synced;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean getIsDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }
    public void setIsDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * The JSON key Visibility maps through these differently named accessors to the visibility
     * field.
     */
    @JsonProperty("Visibility")
    public OutletVisibility getOutletvisibility() {
        return visibility;
    }

    @JsonProperty("Visibility")
    public void setOutletvisibility(OutletVisibility visibility) {
        this.visibility = visibility;
    }

    @JsonProperty("WholesaleStocksDto")
    public List<WholesaleStocksDto> getWholesaleStocksDto() {
        return wholesaleStocksDto;
    }

    @JsonProperty("WholesaleStocksDto")
    public void setWholesaleStocksDto(List<WholesaleStocksDto> wholesaleStocksDto) {
        this.wholesaleStocksDto = wholesaleStocksDto;
    }
/**
 * Leaves every field at its declared default; Jackson uses this constructor to create instances,
 * because the other constructor carries no creator annotation.
 */
public Outlet()
{

}
    /**
     * Returns the boxed value, which is true by default but is null after
     * setIsOutletPurchasedEditable(null) or a full construction with null.
     */
    public Boolean getIsOutletPurchasedEditable() {
        return outletPurchasedEditable;
    }

    public void setIsOutletPurchasedEditable(Boolean outletPurchasedEditable) {
        this.outletPurchasedEditable = outletPurchasedEditable;
    }

    public void setChillers(ArrayList<Chiller> chillers) {
        Chillers = chillers;
    }

    public ArrayList<Chiller> getChillers() {
        return Chillers;
    }


    /**
     * get_class/set_class duplicate getClass_/setClass_, and getsABMTieup/setsABMTieup below
     * duplicate getSABMTieup/setSABMTieup; each pair works on one shared field.
     */
    public String get_class() {
        return outletClass;
    }

    public String getsABMTieup() {
        return sabmTieup;
    }

    public void set_class(String _class) {
        this.outletClass = _class;
    }

    public void setsABMTieup(String sABMTieup) {
        this.sabmTieup = sABMTieup;
    }

    /**
     * getIsOutletPurchased, isOutletPurchased, setIsOutletPurchased and setOutletPurchased all
     * work on the one outletPurchased field.
     */
    public Boolean getIsOutletPurchased() {
        return outletPurchased;
    }

    public void setIsOutletPurchased(Boolean outletPurchased) {
        this.outletPurchased = outletPurchased;
    }

    /**
     * Returns Boolean rather than boolean, so code such as if (outlet.isOutletPurchased()) throws
     * NullPointerException while the value is still unset.
     */
    public Boolean isOutletPurchased() {
        return outletPurchased;
    }

    public Boolean isOutletPurchasedEditable() {
        return outletPurchasedEditable;
    }

    public void setOutletPurchased(Boolean outletPurchased) {
        this.outletPurchased = outletPurchased;
    }

    /**
     * Copies 28 scalar and flag values. Every list and nested object stays null: SKUs, competitor
     * SKUs, action history, visibility, both wholesale lists, Draughts, Chillers, Agni and machine
     * statuses. Callers must set these before they iterate them. Passing null for
     * outletPurchasedEditable or outletType replaces their defaults of true and the empty string.
     */
    public Outlet(String outletId, String outletCode, String outletName, String systemId, String address, String licenceNo, String sabmTieup, String routeId, String outletClass, String channel, String lastCallDate, String targetVolume, String actualVolume, String targetVolBud, String actualVolBud, String actualVolBecks, String targetVolBecks, String outletType, int isDeviated, String chillerCount, String MarketType, String ChannelType, String GovtOutlets, Boolean outletPurchased, Boolean outletPurchasedEditable, boolean saved, boolean synced, boolean disabled) {
        this.outletId = outletId;
        this.outletCode = outletCode;
        this.outletName = outletName;
        this.systemId = systemId;
        this.address = address;
        this.licenceNo = licenceNo;
        this.sabmTieup = sabmTieup;
        this.routeId = routeId;
        this.outletClass = outletClass;
        this.channel = channel;
        this.lastCallDate = lastCallDate;
        this.targetVolume = targetVolume;
        this.actualVolume = actualVolume;
        this.targetVolBud = targetVolBud;
        this.actualVolBud = actualVolBud;
        this.actualVolBecks = actualVolBecks;
        this.targetVolBecks = targetVolBecks;
        this.outletType = outletType;
        this.isDeviated = isDeviated;
        this.chillerCount = chillerCount;
        this.MarketType = MarketType;
        this.ChannelType = ChannelType;
        this.GovtOutlets = GovtOutlets;
        this.outletPurchased = outletPurchased;
        this.outletPurchasedEditable = outletPurchasedEditable;
        this.saved = saved;
        this.synced = synced;
        this.disabled = disabled;
    }

    /**
     * Reads actualVolBecks, which JSON carries as ActualVolBecks; the shorter method name does not
     * change that key.
     */
    public String getActualBeck() {
        return actualVolBecks;
    }

    public void setActualBeck(String actualBeck) {
        this.actualVolBecks = actualBeck;
    }

    public String getActualBud() {
        return actualVolBud;
    }

    public void setActualBud(String actualBud) {
        this.actualVolBud = actualBud;
    }

    public String getTargetBeck() {
        return targetVolBecks;
    }

    public void setTargetBeck(String targetBeck) {
        this.targetVolBecks = targetBeck;
    }

    public String getTargetBud() {
        return targetVolBud;
    }

    public void setTargetBud(String targetBud) {
        this.targetVolBud = targetBud;
    }

    /**
     * Returns the raw int, which stays 1 unless JSON, the setter or the full constructor has
     * changed it.
     */
    public int getIsDeviated() {
        return isDeviated;
    }

    public void setIsDeviated(int isDeviated) {
        this.isDeviated = isDeviated;
    }

    public ArrayList<ChillerMachineStatus> getChillerMachineStatuses() {
        // Returns the stored list or null; nothing here creates an empty list on demand.
        return  chillerMachineStatuses;
    }

    public void setChillerMachineStatuses(ArrayList<ChillerMachineStatus> chillerMachineStatuses) {
        this. chillerMachineStatuses=chillerMachineStatuses;
    }
}
