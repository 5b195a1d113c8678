/*
 * Holds the data for one outlet visit as a Jackson bean, read from and written to JSON under the
 * capitalised names in the property annotations. The visit covers call times, GPS position,
 * identifiers, flags, an image, volume strings, and lists of SKUs, chillers, competitor SKUs,
 * visibility, promotion, advocacy, draught and action-point entries. Six "Visited" booleans and
 * the local image URI are marked @JsonIgnore, so they live only on the object and never appear in
 * JSON. Several flags have two getter or setter spellings that read or write the same field, so
 * callers may use either and get the same value. Apart from toString, every method is a plain
 * accessor with no validation.
 */
package dranero.com.mast.model.inputdaomodel;

import dranero.com.mast.model.business.DraughtTower;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * NON_NULL drops null fields from the output, but the primitive fields are always written. An
 * object with nothing set still emits Latitude 0.0, Longitude 0.0, isFailure 0 and IsDeviated 0,
 * plus the two call times at their empty-string defaults.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
        "Advocacy",
        "CallEndDateTime",
        "CallStartDateTime",
        "Chillers",
        "CompetitorSKU",
        "Drought",
        "EntryType",
        "ImageData",
        "ImageName",
        "IsDeviated",
        "IsOutletClosed",
        "outletPurchased",
        "Latitude",
        "Longitude",
        "OutletId",
        "Promotion",
        "RouteId",
        "SKUs",
        "TypeOfAccount",
        "Visibility",
        "WorkingWithType",
        "isFailure"
})

public class InputOutlet {

    // The call times default to empty strings rather than null, so NON_NULL still writes them when
    // nobody has set them.
    @JsonProperty("CallStartDateTime")
    private String callStartDateTime = "";
    @JsonProperty("CallEndDateTime")
    private String callEndDateTime = "";
    // The coordinates are primitives defaulting to 0.0, so a missing fix cannot be told apart from
    // a real position at 0,0.
    @JsonProperty("Longitude")
    private double longitude = 0.0;
    @JsonProperty("Latitude")
    private double latitude = 0.0;
    // Every list starts null and is omitted from JSON until a setter assigns one; the full
    // constructor does not touch any list.
    @JsonProperty("SKUs")
    private List<SKU> skus = null;
    @JsonProperty("Chillers")
    private List<ChillerSaveData> chillers = null;
    @JsonProperty("CompetitorSKU")
    private List<CompetitorOutputSKU> competitorSkus = null;
    @JsonProperty("ActionPointHistory")
    private List<ActionPointHistory> actionPointHistory = null;
    @JsonProperty("Visibility")
    private List<Visibility> visibility = null;
    @JsonProperty("Promotion")
    private List<Promotion> promotion = null;
    @JsonProperty("Advocacy")
    private List<Advocacy> advocacy = null;
    @JsonProperty("Drought")
    private List<DraughtTower> draughtTowers = null;
    // A Boolean, not a boolean, so it can be true, false or unset, and when unset it is left out
    // of JSON.
    @JsonProperty("chillerOwnerPercentageAvailable")
    private Boolean chillerOwnerPercentageAvailable = null;
    @JsonProperty("SelectedBrandList")
    private List<String> selectedBrandList = null;
    // This and the five other "Visited" flags are excluded from JSON, so they keep per-screen
    // progress only for as long as this object lives.
    @JsonIgnore
    private boolean visibilityVisited = false;
    @JsonIgnore
    private boolean promoVisited = false;
    @JsonIgnore
    private boolean advVisited = false;
    @JsonIgnore
    private boolean chillerVisited = false;
    @JsonIgnore
    private boolean draughtVisited = false;
    @JsonIgnore
    private boolean stockAvailabilityVisited = false;
    @JsonProperty("OutletId")
    private String outletId;
    // Sent as the int "isFailure"; the code enforces no range, so callers decide the meaning of
    // each value.
    @JsonProperty("isFailure")
    private int failure;
    @JsonProperty("RouteId")
    private String routeId;
    @JsonProperty("IsDeviated")
    private int deviated;
    @JsonProperty("WorkingWithType")
    private String workingWithType;
    @JsonProperty("EntryType")
    private String entryType;
    @JsonProperty("UserId")
    private String userId;
    @JsonProperty("TypeOfAccount")
    private String typeOfAccount;
    @JsonProperty("ImageData")
    private String imageData;
    @JsonProperty("ImageName")
    private String imageName;
    // The on-device image location is ignored by Jackson and is never sent; only ImageData and
    // ImageName reach the JSON.
    @JsonIgnore
    private String imageLocalUri;
    @JsonProperty("IsOutletClosed")
    private Boolean outletClosed;
    @JsonProperty("outletPurchased")
    private Boolean outletPurchased;
    @JsonProperty("ActualVolume")
    private String actualVolume;
    @JsonProperty("ActualVolumeBud")
    private String actualVolumeBud;
    @JsonProperty("ActualVolumeBecks")
    private String actualVolumeBecks;
    @JsonProperty("IsDraughtBeerSold")
    private Boolean draughtBeerSold;

    /**
     * No args constructor for use in serialization
     */
    public InputOutlet() {
    }

    /**
     * @param outletId
     * @param failure
     * @param routeId
     * @param deviated
     * @param workingWithType
     * @param callStartDateTime
     * @param callEndDateTime
     * @param entryType
     * @param longitude
     * @param latitude
     * @param userId
     * @param typeOfAccount
     * @param imageData
     * @param imageName
     * @param imageLocalUri
     * @param outletClosed
     * @param outletPurchased
     * @param actualVolume
     * @param actualVolumeBud
     * @param actualVolumeBecks
     * @param chillerOwnerPercentageAvailable
     * @param draughtBeerSold
     * @param visibilityVisited
     * @param promoVisited
     * @param advVisited
     * @param chillerVisited
     * @param draughtVisited
     * @param stockAvailabilityVisited
     */
    public InputOutlet(String outletId, int failure, String routeId, int deviated, String workingWithType, String callStartDateTime, String callEndDateTime, String entryType, double longitude, double latitude, String userId, String typeOfAccount, String imageData, String imageName, String imageLocalUri, Boolean outletClosed, Boolean outletPurchased, String actualVolume, String actualVolumeBud, String actualVolumeBecks, Boolean chillerOwnerPercentageAvailable, Boolean draughtBeerSold, boolean visibilityVisited, boolean promoVisited, boolean advVisited, boolean chillerVisited, boolean draughtVisited, boolean stockAvailabilityVisited) {
        // Every scalar and flag is taken from the arguments, so passing null call times replaces
        // the empty-string defaults and leaves those fields out of JSON. The list fields stay
        // null.
        super();
        this.outletId = outletId;
        this.failure = failure;
        this.routeId = routeId;
        this.deviated = deviated;
        this.workingWithType = workingWithType;
        this.callStartDateTime = callStartDateTime;
        this.callEndDateTime = callEndDateTime;
        this.entryType = entryType;
        this.longitude = longitude;
        this.latitude = latitude;
        this.userId = userId;
        this.typeOfAccount = typeOfAccount;
        this.imageData = imageData;
        this.imageName = imageName;
        this.imageLocalUri = imageLocalUri;
        this.outletClosed = outletClosed;
        this.outletPurchased = outletPurchased;
        this.actualVolume = actualVolume;
        this.actualVolumeBud = actualVolumeBud;
        this.actualVolumeBecks = actualVolumeBecks;
        this.chillerOwnerPercentageAvailable = chillerOwnerPercentageAvailable;
        this.draughtBeerSold = draughtBeerSold;
        this.visibilityVisited = visibilityVisited;
        this.promoVisited = promoVisited;
        this.advVisited = advVisited;
        this.chillerVisited = chillerVisited;
        this.draughtVisited = draughtVisited;
        this.stockAvailabilityVisited = stockAvailabilityVisited;
    }

    @JsonProperty("ActionPointHistory")
    public List<ActionPointHistory> getActionPointHistory() {
        return actionPointHistory;
    }

    /**
     * @return The actualVolume
     */
    public String getActualVolume() {
        return actualVolume;
    }

    /**
     * @return The actualVolumeBecks
     */
    public String getActualVolumeBecks() {
        return actualVolumeBecks;
    }

    /**
     * @return The actualVolumeBud
     */
    public String getActualVolumeBud() {
        return actualVolumeBud;
    }

    @JsonProperty("Advocacy")
    public List<Advocacy> getAdvocacy() {
        return advocacy;
    }

    @JsonProperty("CallEndDateTime")
    public String getCallEndDateTime() {
        return callEndDateTime;
    }

    @JsonProperty("CallStartDateTime")
    public String getCallStartDateTime() {
        return callStartDateTime;
    }

    /**
     *
     * @return
     * The chillerOwnerPercentageAvailable
     */

    public Boolean getChillerOwnerPercentageAvailable() {
        return chillerOwnerPercentageAvailable;
    }

    @JsonProperty("Chillers")
    public List<ChillerSaveData> getChillers() {
        return chillers;
    }

    @JsonProperty("CompetitorSKU")
    public List<CompetitorOutputSKU> getCompetitorSKU() {
        return competitorSkus;
    }

    // Returns the same field as getIsDraughtBeerSold; the two are interchangeable.
    public Boolean getDraughtBeerSold() {
        return draughtBeerSold;
    }

    @JsonProperty("Drought")
    public List<DraughtTower> getDrought() {
        return draughtTowers;
    }

    @JsonProperty("EntryType")
    public String getEntryType() {
        return entryType;
    }

    @JsonProperty("ImageData")
    public String getImageData() {
        return imageData;
    }

    @JsonIgnore
    public String getImageLocalUri() {
        return imageLocalUri;
    }

    @JsonProperty("ImageName")
    public String getImageName() {
        return imageName;
    }

    // Same value as isAdvVisited(); both read advVisited.
    @JsonIgnore
    public boolean getIsAdvVisited() {
        return advVisited;
    }

    @JsonIgnore
    public boolean getIsChillerVisited() {
        return chillerVisited;
    }

    // Returns the raw int that is written as IsDeviated.
    @JsonProperty("IsDeviated")
    public int getIsDeviated() {
        return deviated;
    }


    /**
     * @return The draughtBeerSold
     */
    public Boolean getIsDraughtBeerSold() {
        return draughtBeerSold;
    }

    @JsonIgnore
    public boolean getIsDraughtVisited() {
        return draughtVisited;
    }

    @JsonProperty("isFailure")
    public int getIsFailure() {
        return failure;
    }

    // This annotated getter supplies IsOutletClosed; getOutletClosed below reads the same field
    // but is excluded from JSON.
    @JsonProperty("IsOutletClosed")
    public Boolean getIsOutletClosed() {
        return outletClosed;
    }

    // Reads the same field as getOutletPurchased, which is excluded from JSON.
    @JsonProperty("outletPurchased")
    public Boolean getIsOutletPurchased() {
        return outletPurchased;
    }

    @JsonIgnore
    public boolean getIsPromoVisited() {
        return promoVisited;
    }

    @JsonIgnore
    public boolean getIsStockAvailabilitylVisited() {
        return stockAvailabilityVisited;
    }

    @JsonIgnore
    public boolean getIsVisibilityVisited() {
        return visibilityVisited;
    }

    @JsonProperty("Latitude")
    public double getLatitude() {
        return latitude;
    }

    @JsonProperty("Longitude")
    public double getLongitude() {
        return longitude;
    }

    // The Jackson-ignored twin of getIsOutletClosed, for code that uses the plain name.
    @JsonIgnore
    public Boolean getOutletClosed() {
        return outletClosed;
    }

    @JsonProperty("OutletId")
    public String getOutletId() {
        return outletId;
    }

    @JsonIgnore
    public Boolean getOutletPurchased() {
        return outletPurchased;
    }

    @JsonProperty("Promotion")
    public List<Promotion> getPromotion() {
        return promotion;
    }

    @JsonProperty("RouteId")
    public String getRouteId() {
        return routeId;
    }

    @JsonProperty("SKUs")
    public List<SKU> getSKUs() {
        return skus;
    }

    // Both this getter and its setter carry @JsonIgnore, although the field itself is annotated
    // with @JsonProperty.
    @JsonIgnore
    public List<String> getSelectedBrandList() {
        return selectedBrandList;
    }

    @JsonProperty("TypeOfAccount")
    public String getTypeOfAccount() {
        return typeOfAccount;
    }

    @JsonProperty("UserId")
    public String getUserId() {
        return userId;
    }

    @JsonProperty("Visibility")
    public List<Visibility> getVisibility() {
        return visibility;
    }

    @JsonProperty("WorkingWithType")
    public String getWorkingWithType() {
        return workingWithType;
    }

    // This and the other is...Visited getters below repeat the getIs...Visited getters above,
    // reading the same fields.
    @JsonIgnore
    public boolean isAdvVisited() {
        return advVisited;
    }

    @JsonIgnore
    public boolean isChillerVisited() {
        return chillerVisited;
    }

    @JsonIgnore
    public boolean isDraughtVisited() {
        return draughtVisited;
    }

    @JsonIgnore
    public boolean isPromoVisited() {
        return promoVisited;
    }

    @JsonIgnore
    public boolean isStockAvailabilitylVisited() {
        return stockAvailabilityVisited;
    }

    @JsonIgnore
    public boolean isVisibilityVisited() {
        return visibilityVisited;
    }

    // Each list setter stores the caller's list reference as given, so later changes the caller
    // makes to that list show up in this object.
    @JsonProperty("ActionPointHistory")
    public void setActionPointHistory(List<ActionPointHistory> actionPointHistory) {
        this.actionPointHistory = actionPointHistory;
    }

    /**
     * @param actualVolume The actualVolume
     */
    public void setActualVolume(String actualVolume) {
        this.actualVolume = actualVolume;
    }

    /**
     * @param actualVolumeBecks The actualVolumeBecks
     */
    public void setActualVolumeBecks(String actualVolumeBecks) {
        this.actualVolumeBecks = actualVolumeBecks;
    }

    /**
     * @param actualVolumeBud The actualVolumeBud
     */
    public void setActualVolumeBud(String actualVolumeBud) {
        this.actualVolumeBud = actualVolumeBud;
    }

    // Writes the same field as setIsAdvVisited.
    @JsonIgnore
    public void setAdvVisited(boolean advVisited) {
        this.advVisited = advVisited;
    }

    @JsonProperty("Advocacy")
    public void setAdvocacy(List<Advocacy> advocacy) {
        this.advocacy = advocacy;
    }

    @JsonProperty("CallEndDateTime")
    public void setCallEndDateTime(String callEndDateTime) {
        this.callEndDateTime = callEndDateTime;
    }

    @JsonProperty("CallStartDateTime")
    public void setCallStartDateTime(String callStartDateTime) {
        this.callStartDateTime = callStartDateTime;
    }

    /**
     *
     * @param chillerOwnerPercentageAvailable
     * The chillerOwnerPercentageAvailable
     */

    public void setChillerOwnerPercentageAvailable(Boolean chillerOwnerPercentageAvailable) {
        this.chillerOwnerPercentageAvailable = chillerOwnerPercentageAvailable;
    }

    @JsonIgnore
    public void setChillerVisited(boolean chillerVisited) {
        this.chillerVisited = chillerVisited;
    }

    @JsonProperty("Chillers")
    public void setChillers(List<ChillerSaveData> chillers) {
        this.chillers = chillers;
    }

    @JsonProperty("CompetitorSKU")
    public void setCompetitorSKU(List<CompetitorOutputSKU> competitorSkus) {
        this.competitorSkus = competitorSkus;
    }

    /**
     * @param draughtBeerSold The draughtBeerSold
     */

    public void setDraughtBeerSold(Boolean draughtBeerSold) {
        this.draughtBeerSold = draughtBeerSold;
    }

    @JsonIgnore
    public void setDraughtVisited(boolean draughtVisited) {
        this.draughtVisited = draughtVisited;
    }

    @JsonProperty("Drought")
    public void setDrought(List<DraughtTower> draughtTowers) {
        this.draughtTowers = draughtTowers;
    }

    @JsonProperty("EntryType")
    public void setEntryType(String entryType) {
        this.entryType = entryType;
    }

    @JsonProperty("ImageData")
    public void setImageData(String imageData) {
        this.imageData = imageData;
    }

    @JsonIgnore
    public void setImageLocalUri(String imageLocalUri) {
        this.imageLocalUri = imageLocalUri;
    }

    @JsonProperty("ImageName")
    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    // Same effect as setAdvVisited. Each visited flag has this pair of setters, and a value
    // written through either is seen by both getter spellings.
    @JsonIgnore
    public void setIsAdvVisited(boolean advVisited) {
        this.advVisited = advVisited;
    }

    @JsonIgnore
    public void setIsChillerVisited(boolean chillerVisited) {
        this.chillerVisited = chillerVisited;
    }

    // Stored unchecked and written as IsDeviated.
    @JsonProperty("IsDeviated")
    public void setIsDeviated(int deviated) {
        this.deviated = deviated;
    }

    /**
     * @param isDraughtBeerSold The IsDraughtBeerSold
     */


    public void setIsDraughtBeerSold(Boolean isDraughtBeerSold) {
        // Writes draughtBeerSold, the same field setDraughtBeerSold writes, so whichever setter
        // runs last wins.
        this.draughtBeerSold = isDraughtBeerSold;
    }

    @JsonIgnore
    public void setIsDraughtVisited(boolean draughtVisited) {
        this.draughtVisited = draughtVisited;
    }

    @JsonProperty("isFailure")
    public void setIsFailure(int failure) {
        this.failure = failure;
    }

    // The annotated setter that reads IsOutletClosed from JSON; setOutletClosed writes the same
    // field.
    @JsonProperty("IsOutletClosed")
    public void setIsOutletClosed(Boolean outletClosed) {
        this.outletClosed = outletClosed;
    }

    @JsonProperty("outletPurchased")
    public void setIsOutletPurchased(Boolean outletPurchased) {
        this.outletPurchased = outletPurchased;
    }

    @JsonIgnore
    public void setIsPromoVisited(boolean promoVisited) {
        this.promoVisited = promoVisited;
    }

    @JsonIgnore
    public void setIsStockAvailabilitylVisited(boolean stockAvailabilityVisited) {
        this.stockAvailabilityVisited = stockAvailabilityVisited;
    }

    @JsonIgnore
    public void setIsVisibilityVisited(boolean visibilityVisited) {
        this.visibilityVisited = visibilityVisited;
    }

    @JsonProperty("Latitude")
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @JsonProperty("Longitude")
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    // The Jackson-ignored twin of setIsOutletClosed.
    @JsonIgnore
    public void setOutletClosed(Boolean outletClosed) {
        this.outletClosed = outletClosed;
    }

    @JsonProperty("OutletId")
    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    // The Jackson-ignored twin of setIsOutletPurchased.
    @JsonIgnore
    public void setOutletPurchased(Boolean outletPurchased) {
        this.outletPurchased = outletPurchased;
    }

    @JsonIgnore
    public void setPromoVisited(boolean promoVisited) {
        this.promoVisited = promoVisited;
    }

    @JsonProperty("Promotion")
    public void setPromotion(List<Promotion> promotion) {
        this.promotion = promotion;
    }

    @JsonProperty("RouteId")
    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    @JsonProperty("SKUs")
    public void setSKUs(List<SKU> skus) {
        this.skus = skus;
    }

    @JsonIgnore
    public void setSelectedBrandList(List<String> selectedBrandList) {
        this.selectedBrandList = selectedBrandList;
    }

    // Same field as setIsStockAvailabilitylVisited.
    @JsonIgnore
    public void setStockAvailabilitylVisited(boolean stockAvailabilityVisited) {
        this.stockAvailabilityVisited = stockAvailabilityVisited;
    }

    @JsonProperty("TypeOfAccount")
    public void setTypeOfAccount(String typeOfAccount) {
        this.typeOfAccount = typeOfAccount;
    }

    @JsonProperty("UserId")
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @JsonProperty("Visibility")
    public void setVisibility(List<Visibility> visibility) {
        this.visibility = visibility;
    }

    @JsonIgnore
    public void setVisibilityVisited(boolean visibilityVisited) {
        this.visibilityVisited = visibilityVisited;
    }

    @JsonProperty("WorkingWithType")
    public void setWorkingWithType(String workingWithType) {
        this.workingWithType = workingWithType;
    }


    @Override
    public String toString() {
        // A short debug summary with only outlet id, image name and coordinates, each on its own
        // line; a null id or name prints as "null".
        return "\n OutletId : " + getOutletId() + "\n ImageName : " + getImageName() + "\n latitude : " + getLatitude() + "\n longitude : " + getLongitude();
    }
}
