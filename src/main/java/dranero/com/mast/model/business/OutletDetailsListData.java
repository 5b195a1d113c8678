/*
 * Carries the payload of an outlet-details reply. It holds two lists of Outlet objects, under
 * Outlets and WholeSaleOutlets, plus lookup lists for visicooler makes, capacities, brands and
 * chiller purity, visibility units and locations, advocacy scales and promotion items. Jackson
 * fills each list from the key named in its annotation and skips unknown keys. A list stays null
 * until its key arrives or its setter runs. Getters return the stored list itself, so changes made
 * through them change this object.
 */
package dranero.com.mast.model.business;

import dranero.com.mast.model.attributes.AdvocacyScale;
import dranero.com.mast.model.attributes.PromotionItem;
import dranero.com.mast.model.attributes.VisibilityLocation;
import dranero.com.mast.model.attributes.VisibilityUnit;
import dranero.com.mast.model.attributes.VisicoolerBrand;
import dranero.com.mast.model.attributes.VisicoolerCapacity;
import dranero.com.mast.model.attributes.VisicoolerChillerpurity;
import dranero.com.mast.model.attributes.VisicoolerMake;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The type Outlet details list data.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OutletDetailsListData implements Serializable{

    /**
     * Both lists hold the same Outlet type, and JSON never fills Outlet.outletType, so after a
     * read the list an outlet sits in is the only thing here that tells the two groups apart.
     */
    @JsonProperty("Outlets")
    private ArrayList<Outlet> Outlets;

    @JsonProperty("WholeSaleOutlets")
    private ArrayList<Outlet> WholeSaleOutlets;

    /**
     * The lookup lists start null, so under NON_NULL a list that never arrived is also left out on
     * write, while an empty list is kept.
     */
    @JsonProperty("VisicoolerMake")
    private List<VisicoolerMake> VisicoolerMake = null;

    @JsonProperty("VisibilityUnit")
    private List<VisibilityUnit> VisibilityUnit = null;

    @JsonProperty("VisicoolerCapacity")
    private List<VisicoolerCapacity> VisicoolerCapacity = null;

    @JsonProperty("VisibilityLocation")
    private List<VisibilityLocation> VisibilityLocation = null;

    @JsonProperty("AdvocacyScale")
    private List<AdvocacyScale> AdvocacyScale = null;

    @JsonProperty("VisicoolerBrand")
    private List<VisicoolerBrand> VisicoolerBrand = null;

    @JsonProperty("VisicoolerChillerpurity")
    private List<VisicoolerChillerpurity> VisicoolerChillerpurity = null;

    @JsonProperty("PromotionItem")
    private List<PromotionItem> PromotionItem = null;

    /**
     *
     * @return
     * The Outlets
     */
    @JsonProperty("Outlets")
    public ArrayList<Outlet> getOutlets() {
        // Hands back the live list Jackson built, or null when the reply had no Outlets key.
        return Outlets;
    }

    /**
     *
     * @param outlets
     * The Outlets
     */
    @JsonProperty("Outlets")
    public void setOutlets(ArrayList<Outlet> outlets) {
        // Stores the argument itself; passing null clears the list and drops the key from later
        // output.
        this.Outlets = outlets;
    }

    @JsonProperty("WholeSaleOutlets")
    public ArrayList<Outlet> getWholeSaleOutlets() {
        return WholeSaleOutlets;
    }

    @JsonProperty("WholeSaleOutlets")
    public void setWholeSaleOutlets(ArrayList<Outlet> wholeSaleOutlets) {
        // Assigns the capitalized field directly; it has the same effect as this.WholeSaleOutlets,
        // because the parameter name differs only in case.
        WholeSaleOutlets = wholeSaleOutlets;
    }

    /**
     *
     * @return
     * The VisicoolerMake
     */
    @JsonProperty("VisicoolerMake")
    public List<VisicoolerMake> getVisicoolerMake() {
        return VisicoolerMake;
    }

    /**
     *
     * @param VisicoolerMake
     * The VisicoolerMake
     */
    @JsonProperty("VisicoolerMake")
    public void setVisicoolerMake(List<VisicoolerMake> VisicoolerMake) {
        this.VisicoolerMake = VisicoolerMake;
    }

    /**
     *
     * @return
     * The VisibiltyUnit
     */
    @JsonProperty("VisibilityUnit")
    public List<VisibilityUnit> getVisibiltyUnit() {
        // The getter name is spelled Visibilty, but its annotation still writes the key
        // VisibilityUnit, so the Java name and the JSON key differ.
        return VisibilityUnit;
    }

    /**
     *
     * @param VisibilityUnit
     * The VisibiltyUnit
     */
    @JsonProperty("VisibiltyUnit")
    public void setVisibiltyUnit(List<VisibilityUnit> VisibilityUnit) {
        this.VisibilityUnit = VisibilityUnit;
    }

    /**
     *
     * @return
     * The VisicoolerCapacity
     */
    @JsonProperty("VisicoolerCapacity")
    public List<VisicoolerCapacity> getVisicoolerCapacity() {
        return VisicoolerCapacity;
    }

    /**
     *
     * @param VisicoolerCapacity
     * The VisicoolerCapacity
     */
    @JsonProperty("VisicoolerCapacity")
    public void setVisicoolerCapacity(List<VisicoolerCapacity> VisicoolerCapacity) {
        this.VisicoolerCapacity = VisicoolerCapacity;
    }

    /**
     *
     * @return
     * The VisibilityLocation
     */
    @JsonProperty("VisibilityLocation")
    public List<VisibilityLocation> getVisibilityLocation() {
        return VisibilityLocation;
    }

    /**
     *
     * @param VisibilityLocation
     * The VisibilityLocation
     */
    @JsonProperty("VisibilityLocation")
    public void setVisibilityLocation(List<VisibilityLocation> VisibilityLocation) {
        this.VisibilityLocation = VisibilityLocation;
    }

    /**
     *
     * @return
     * The AdvocacyScale
     */
    @JsonProperty("AdvocacyScale")
    public List<AdvocacyScale> getAdvocacyScale() {
        return AdvocacyScale;
    }

    /**
     *
     * @param AdvocacyScale
     * The AdvocacyScale
     */
    @JsonProperty("AdvocacyScale")
    public void setAdvocacyScale(List<AdvocacyScale> AdvocacyScale) {
        this.AdvocacyScale = AdvocacyScale;
    }

    /**
     *
     * @return
     * The VisicoolerBrand
     */
    @JsonProperty("VisicoolerBrand")
    public List<VisicoolerBrand> getVisicoolerBrand() {
        return VisicoolerBrand;
    }

    /**
     *
     * @param VisicoolerBrand
     * The VisicoolerBrand
     */
    @JsonProperty("VisicoolerBrand")
    public void setVisicoolerBrand(List<VisicoolerBrand> VisicoolerBrand) {
        this.VisicoolerBrand = VisicoolerBrand;
    }

    /**
     *
     * @return
     * The VisicoolerChillerpurity
     */
    @JsonProperty("VisicoolerChillerpurity")
    public List<VisicoolerChillerpurity> getVisicoolerChillerpurity() {
        return VisicoolerChillerpurity;
    }

    /**
     *
     * @param VisicoolerChillerpurity
     * The VisicoolerChillerpurity
     */
    @JsonProperty("VisicoolerChillerpurity")
    public void setVisicoolerChillerpurity(List<VisicoolerChillerpurity> VisicoolerChillerpurity) {
        this.VisicoolerChillerpurity = VisicoolerChillerpurity;
    }

    /**
     *
     * @return
     * The PromotionItem
     */
    @JsonProperty("PromotionItem")
    public List<PromotionItem> getPromotionItem() {
        // Returns the promotion item list as stored, or null if the reply did not include it.
        return PromotionItem;
    }

    /**
     *
     * @param PromotionItem
     * The PromotionItem
     */
    @JsonProperty("PromotionItem")
    public void setPromotionItem(List<PromotionItem> PromotionItem) {
        this.PromotionItem = PromotionItem;
    }

}
