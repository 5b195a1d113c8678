/*
 * Holds the master-data lists that one JSON reply carries, one list per lookup category, for
 * Jackson to fill when reading and to emit when writing. Each category is bound three times, on
 * the field, the getter and the setter, all under the same JSON key. That shared key is what makes
 * Jackson treat the three as one property, even where the Java names differ, as with
 * advocacyScales and getAdvocacyScale. No method does more than read or replace a field, so call
 * order never matters. Callers get and keep the very list objects stored here.
 */
package dranero.com.mast.model.business;

import dranero.com.mast.model.attributes.ActionPointType;
import dranero.com.mast.model.attributes.AdvocacyScale;
import dranero.com.mast.model.attributes.Brandmaster;
import dranero.com.mast.model.attributes.ChillerMake;
import dranero.com.mast.model.attributes.Chillercapacity;
import dranero.com.mast.model.attributes.Chillertype;
import dranero.com.mast.model.attributes.CompetitorSKU;
import dranero.com.mast.model.attributes.Freshness;
import dranero.com.mast.model.attributes.PromotionItem;
import dranero.com.mast.model.attributes.Reason;
import dranero.com.mast.model.attributes.TowerItem;
import dranero.com.mast.model.attributes.Unit;
import dranero.com.mast.model.attributes.VisibilityLocation;
import dranero.com.mast.model.attributes.VisibilityUnit;
import dranero.com.mast.model.attributes.VisicoolerBrand;
import dranero.com.mast.model.attributes.VisicoolerCapacity;
import dranero.com.mast.model.attributes.VisicoolerChillerpurity;
import dranero.com.mast.model.attributes.VisicoolerMake;
import dranero.com.mast.model.attributes.WorkingWithType;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Keys that no member declares are skipped on reading, so a reply with extra categories still
 * maps. NON_NULL drops a null list on writing, but an empty list is still written as an empty
 * array. For example, an object whose only non-null lists are Reasons and Units serializes to an
 * object with just those two keys.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@SuppressWarnings("ALL")
public class GetMasterDataOBJ {

    /**
     * Jackson matches keys case-sensitively by default, so each string must equal the payload key
     * exactly. Keep the field, getter and setter strings identical: their Java names differ, and
     * the shared key is the only thing joining them into one property.
     */
    @JsonProperty("WorkingWithType")
    private List<WorkingWithType> workingWithTypes = null;
    @JsonProperty("CompetitorSKU")
    private List<CompetitorSKU> competitorSkus = null;
    @JsonProperty("ActionPointTypes")
    private List<ActionPointType> actionPointTypes = null;
    @JsonProperty("Reasons")
    private List<Reason> reasons = null;
    @JsonProperty("Units")
    private List<Unit> units = null;
    @JsonProperty("Freshness")
    private List<Freshness> freshness = null;
    /**
     * Planogram, ChillerLocation and DraughtLocation are not imported, so they resolve to types in
     * this same package, unlike the attribute types imported above.
     */
    @JsonProperty("Planograms")
    private List<Planogram> planograms = null;
    @JsonProperty("ChillerLocation")
    private List<ChillerLocation> chillerLocations = null;
    @JsonProperty("DraughtLocation")
    private List<DraughtLocation> draughtLocations = null;
    @JsonProperty("Chillercapacity")
    private List<Chillercapacity> chillerCapacities = null;
    @JsonProperty("ChillerMake")
    private List<ChillerMake> chillerMakes = null;
    @JsonProperty("Chillertype")
    private List<Chillertype> chillerTypes = null;
    @JsonProperty("Brandmaster")
    private List<Brandmaster> brandMasters = null;
    @JsonProperty("VisicoolerMake")
    private List<VisicoolerMake> visicoolerMakes = null;
    /**
     * "VisibiltyUnit" is the exact text Jackson reads and writes for this list. The getter and
     * setter carry the same spelling, so all three strings must change together.
     */
    @JsonProperty("VisibiltyUnit")
    private List<VisibilityUnit> visibilityUnits = null;
    @JsonProperty("VisicoolerCapacity")
    private List<VisicoolerCapacity> visicoolerCapacities = null;
    @JsonProperty("VisibilityLocation")
    private List<VisibilityLocation> visibilityLocations = null;
    @JsonProperty("AdvocacyScale")
    private List<AdvocacyScale> advocacyScales = null;
    @JsonProperty("VisicoolerBrand")
    private List<VisicoolerBrand> visicoolerBrands = null;
    @JsonProperty("VisicoolerChillerpurity")
    private List<VisicoolerChillerpurity> visicoolerChillerPurities = null;
    @JsonProperty("PromotionItem")
    private List<PromotionItem> promotionItems = null;
    /**
     * The TowerItem list travels under the key "Towername", not under a name like the field's. Any
     * JSON built or parsed by hand must use that key.
     */
    @JsonProperty("Towername")
    private List<TowerItem> towerItems = null;


    /**
     * Getters return the stored reference itself, not a copy, so adding to or clearing a returned
     * list changes this object. Each returns null until a non-null list is set, for instance when
     * its key was absent or null in the parsed JSON.
     */
    @JsonProperty("ActionPointTypes")
    public List<ActionPointType> getActionPointTypes() {
        return actionPointTypes;
    }

    /**
     * The method name is singular while the list holds many scales; Jackson picks the property by
     * the annotated key, not by the method name.
     */
    @JsonProperty("AdvocacyScale")
    public List<AdvocacyScale> getAdvocacyScale() {
        return advocacyScales;
    }

    @JsonProperty("Brandmaster")
    public List<Brandmaster> getBrandmaster() {
        return brandMasters;
    }

    @JsonProperty("ChillerLocation")
    public List<ChillerLocation> getChillerLocation() {
        return chillerLocations;
    }

    @JsonProperty("ChillerMake")
    public List<ChillerMake> getChillerMake() {
        return chillerMakes;
    }

    @JsonProperty("Chillercapacity")
    public List<Chillercapacity> getChillercapacity() {
        return chillerCapacities;
    }

    @JsonProperty("Chillertype")
    public List<Chillertype> getChillertype() {
        return chillerTypes;
    }

    @JsonProperty("CompetitorSKU")
    public List<CompetitorSKU> getCompetitorSKU() {
        return competitorSkus;
    }

    @JsonProperty("DraughtLocation")
    public List<DraughtLocation> getDraughtLocations() {
        return draughtLocations;
    }

    @JsonProperty("Freshness")
    public List<Freshness> getFreshness() {
        return freshness;
    }

    @JsonProperty("Planograms")
    public List<Planogram> getPlanograms() {
        return planograms;
    }

    @JsonProperty("PromotionItem")
    public List<PromotionItem> getPromotionItem() {
        return promotionItems;
    }

    @JsonProperty("Reasons")
    public List<Reason> getReasons() {
        return reasons;
    }

    /**
     * Returns the TowerItem list bound to the "Towername" key; despite the name, it returns items,
     * not a name.
     */
    @JsonProperty("Towername")
    public List<TowerItem> getTowername() {
        return towerItems;
    }

    @JsonProperty("Units")
    public List<Unit> getUnits() {
        return units;
    }

    @JsonProperty("VisibilityLocation")
    public List<VisibilityLocation> getVisibilityLocation() {
        return visibilityLocations;
    }

    /**
     * Same spelling as the field key above, so reads and writes use one property.
     */
    @JsonProperty("VisibiltyUnit")
    public List<VisibilityUnit> getVisibiltyUnit() {
        return visibilityUnits;
    }

    @JsonProperty("VisicoolerBrand")
    public List<VisicoolerBrand> getVisicoolerBrand() {
        return visicoolerBrands;
    }

    @JsonProperty("VisicoolerCapacity")
    public List<VisicoolerCapacity> getVisicoolerCapacity() {
        return visicoolerCapacities;
    }

    @JsonProperty("VisicoolerChillerpurity")
    public List<VisicoolerChillerpurity> getVisicoolerChillerpurity() {
        return visicoolerChillerPurities;
    }

    @JsonProperty("VisicoolerMake")
    public List<VisicoolerMake> getVisicoolerMake() {
        return visicoolerMakes;
    }

    @JsonProperty("WorkingWithType")
    public List<WorkingWithType> getWorkingWithType() {
        return workingWithTypes;
    }

    /**
     * Setters store the passed list as given, with no copy and no null check. A null argument
     * clears the category, and later edits the caller makes to that list show up here. Jackson
     * calls these setters with the list it builds for each key found in the input.
     */
    @JsonProperty("ActionPointTypes")
    public void setActionPointTypes(List<ActionPointType> actionPointTypes) {
        this.actionPointTypes = actionPointTypes;
    }

    @JsonProperty("AdvocacyScale")
    public void setAdvocacyScale(List<AdvocacyScale> advocacyScales) {
        this.advocacyScales = advocacyScales;
    }

    @JsonProperty("Brandmaster")
    public void setBrandmaster(List<Brandmaster> brandMasters) {
        this.brandMasters = brandMasters;
    }

    @JsonProperty("ChillerLocation")
    public void setChillerLocation(List<ChillerLocation> chillerLocations) {
        this.chillerLocations = chillerLocations;
    }

    @JsonProperty("ChillerMake")
    public void setChillerMake(List<ChillerMake> chillerMakes) {
        this.chillerMakes = chillerMakes;
    }

    @JsonProperty("Chillercapacity")
    public void setChillercapacity(List<Chillercapacity> chillerCapacities) {
        this.chillerCapacities = chillerCapacities;
    }

    @JsonProperty("Chillertype")
    public void setChillertype(List<Chillertype> chillerTypes) {
        this.chillerTypes = chillerTypes;
    }

    @JsonProperty("CompetitorSKU")
    public void setCompetitorSKU(List<CompetitorSKU> competitorSkus) {
        this.competitorSkus = competitorSkus;
    }

    @JsonProperty("DraughtLocation")
    public void setDraughtLocations(List<DraughtLocation> draughtLocations) {
        this.draughtLocations = draughtLocations;
    }

    @JsonProperty("Freshness")
    public void setFreshness(List<Freshness> freshness) {
        this.freshness = freshness;
    }

    @JsonProperty("Planograms")
    public void setPlanograms(List<Planogram> planograms) {
        this.planograms = planograms;
    }

    @JsonProperty("PromotionItem")
    public void setPromotionItem(List<PromotionItem> promotionItems) {
        this.promotionItems = promotionItems;
    }

    @JsonProperty("Reasons")
    public void setReasons(List<Reason> reasons) {
        this.reasons = reasons;
    }

    /**
     * Stores TowerItem objects under the "Towername" key.
     */
    @JsonProperty("Towername")
    public void setTowername(List<TowerItem> towerItems) {
        this.towerItems = towerItems;
    }

    @JsonProperty("Units")
    public void setUnits(List<Unit> units) {
        this.units = units;
    }

    @JsonProperty("VisibilityLocation")
    public void setVisibilityLocation(List<VisibilityLocation> visibilityLocations) {
        this.visibilityLocations = visibilityLocations;
    }

    @JsonProperty("VisibiltyUnit")
    public void setVisibiltyUnit(List<VisibilityUnit> visibilityUnits) {
        this.visibilityUnits = visibilityUnits;
    }

    @JsonProperty("VisicoolerBrand")
    public void setVisicoolerBrand(List<VisicoolerBrand> visicoolerBrands) {
        this.visicoolerBrands = visicoolerBrands;
    }

    @JsonProperty("VisicoolerCapacity")
    public void setVisicoolerCapacity(List<VisicoolerCapacity> visicoolerCapacities) {
        this.visicoolerCapacities = visicoolerCapacities;
    }

    @JsonProperty("VisicoolerChillerpurity")
    public void setVisicoolerChillerpurity(List<VisicoolerChillerpurity> visicoolerChillerPurities) {
        this.visicoolerChillerPurities = visicoolerChillerPurities;
    }

    @JsonProperty("VisicoolerMake")
    public void setVisicoolerMake(List<VisicoolerMake> visicoolerMakes) {
        this.visicoolerMakes = visicoolerMakes;
    }

    @JsonProperty("WorkingWithType")
    public void setWorkingWithType(List<WorkingWithType> workingWithTypes) {
        this.workingWithTypes = workingWithTypes;
    }

}
