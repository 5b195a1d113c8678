/*
 * Jackson JSON model of one SKU's stock and price values. The local-only fields pkSkuBev,
 * outletId, skuName and shown are marked @JsonIgnore, so they are never read from or written to
 * JSON. Unknown JSON properties are skipped on read, and null fields are omitted on write. Fields
 * built by the no-argument constructor keep their defaults when the JSON lacks them, while the
 * full constructor overwrites every field, including with null.
 */
package dranero.com.mast.model.inputdaomodel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * With ignoreUnknown set, JSON carrying properties not declared here is read without error instead
 * of throwing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SKU {

    @JsonProperty("SkuId")
    private String skuId;
    /**
     * These defaults apply only through the no-argument constructor: a JSON object without
     * OpeningStock reads as "0". NON_NULL drops only nulls, so the empty-string defaults of
     * EmptyKeg and Purchases are still written, as "".
     */
    @JsonProperty("OpeningStock")
    private String openingStock = "0";
    @JsonProperty("ClosingStock")
    private String closingStock = "0";
    @JsonProperty("EmptyKeg")
    private String emptyKeg = "";
    @JsonProperty("Freshness")
    private String freshness;
    @JsonProperty("Purchases")
    private String purchases = "";
    /**
     * Primitive ints can never be null, so MenuListing and PriceChange are always written, as 0
     * when unset.
     */
    @JsonProperty("MenuListing")
    private int menuListing = 0;
    @JsonProperty("PriceChange")
    private int priceChange = 0;
    @JsonProperty("Price")
    private String price = "0";
    /**
     * chilledAvailability, along with freshness and poce, has no default, so it stays null and is
     * left out of the JSON until set.
     */
    @JsonProperty("ChilledAvailability")
    private String chilledAvailability;
    @JsonProperty("Poce")
    private String poce;
    /**
     * This field and the three after it live only in the app and are neither written to nor read
     * from JSON.
     */
    @JsonIgnore
    private Long pkSkuBev;
    @JsonIgnore
    private String outletId;
    @JsonIgnore
    private String skuName;
    @JsonIgnore
    private boolean shown = false;

    /**
     * No-args constructor.
     */
    public SKU() {
    }

    /****
     * Constructor for defining SKU objects
     *
     * @param pkSkuBev             - Primary key of the SKU record
     * @param skuId                - Id of the SKU
     * @param outletId             - Outlet this SKU belongs to
     * @param skuName              - Name of the SKU
     * @param openingStock         - Opening stock value
     * @param closingStock         - Closing stock value
     * @param emptykeg             - Empty keg value
     * @param fresh                - Freshness value
     * @param purchases            - Purchases value
     * @param menu                 - Menu listing value
     * @param priceChange          - Price change value
     * @param price                - Price value
     * @param chilled              - Chilled availability value
     * @param poce                 - Poce value
     * @param showQuestion         - Whether this SKU is shown
     */
    public SKU(Long pkSkuBev, String skuId, String outletId, String skuName, String openingStock,
               String closingStock, String emptykeg, String fresh, String purchases,
               int menu, int priceChange, String price, String chilled, String poce, boolean showQuestion) {
        // Every field is assigned as passed. A null openingStock, closingStock or price therefore
        // replaces the "0" default and is then omitted from the JSON. The argument order differs
        // from the field order, with outletId and skuName third and fourth.
        this.pkSkuBev = pkSkuBev;
        this.skuId = skuId;
        this.outletId = outletId;
        this.skuName = skuName;
        this.openingStock = openingStock;
        this.closingStock = closingStock;
        this.emptyKeg = emptykeg;
        this.freshness = fresh;
        this.purchases = purchases;
        this.menuListing = menu;
        this.priceChange = priceChange;
        this.price = price;
        this.chilledAvailability = chilled;
        this.poce = poce;
        this.shown = showQuestion;
    }



    @JsonProperty("ChilledAvailability")
    public String getChilledAvailability() {
        return chilledAvailability;
    }

    @JsonProperty("ClosingStock")
    public String getClosingStock() {
        return closingStock;
    }

    @JsonProperty("EmptyKeg")
    public String getEmptyKeg() {
        return emptyKeg;
    }

    @JsonProperty("Freshness")
    public String getFreshness() {
        return freshness;
    }

    @JsonIgnore
    public boolean getIsShown() {
        return shown;
    }

    @JsonProperty("MenuListing")
    public int getMenuListing() {
        return menuListing;
    }

    @JsonProperty("OpeningStock")
    public String getOpeningStock() {
        return openingStock;
    }

    @JsonIgnore
    public String getOutletId() {
        return outletId;
    }

    @JsonIgnore
    public Long getPkSKUBev() {
        return pkSkuBev;
    }

    @JsonProperty("Poce")
    public String getPoce() {
        return poce;
    }

    @JsonProperty("Price")
    public String getPrice() {
        return price;
    }

    @JsonProperty("PriceChange")
    public int getPriceChange() {
        return priceChange;
    }

    @JsonProperty("Purchases")
    public String getPurchases() {
        return purchases;
    }

    @JsonProperty("SkuId")
    public String getSkuId() {
        return skuId;
    }

    @JsonIgnore
    public String getSkuName() {
        return skuName;
    }

    @JsonIgnore
    public boolean isShown() {
        return shown;
    }

    @JsonProperty("ChilledAvailability")
    public void setChilledAvailability(String chilledAvailability) {
        this.chilledAvailability = chilledAvailability;
    }

    @JsonProperty("ClosingStock")
    public void setClosingStock(String closingStock) {
        this.closingStock = closingStock;
    }

    @JsonProperty("EmptyKeg")
    public void setEmptyKeg(String emptyKeg) {
        this.emptyKeg = emptyKeg;
    }

    @JsonProperty("Freshness")
    public void setFreshness(String freshness) {
        this.freshness = freshness;
    }

    /**
     * setIsShown and setShown both write the same shown field, so the two are interchangeable.
     */
    @JsonIgnore
    public void setIsShown(boolean showQuestion) {
        this.shown = showQuestion;
    }

    @JsonProperty("MenuListing")
    public void setMenuListing(int menuListing) {
        this.menuListing = menuListing;
    }

    @JsonProperty("OpeningStock")
    public void setOpeningStock(String openingStock) {
        this.openingStock = openingStock;
    }

    @JsonIgnore
    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    @JsonIgnore
    public void setPkSKUBev(Long pk_skuBev) {
        this.pkSkuBev = pk_skuBev;
    }

    @JsonProperty("Poce")
    public void setPoce(String poce) {
        this.poce = poce;
    }

    @JsonProperty("Price")
    public void setPrice(String price) {
        this.price = price;
    }

    @JsonProperty("PriceChange")
    public void setPriceChange(int priceChange) {
        this.priceChange = priceChange;
    }

    @JsonProperty("Purchases")
    public void setPurchases(String purchases) {
        this.purchases = purchases;
    }

    @JsonIgnore
    public void setShown(boolean shown) {
        this.shown = shown;
    }

    @JsonProperty("SkuId")
    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    @JsonIgnore
    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }
}
