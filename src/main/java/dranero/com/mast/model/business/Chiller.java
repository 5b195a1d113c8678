/*
 * Represents one chiller both as a Jackson-mapped JSON object and as the row type that ChillerDao
 * stores in the CHILLER table, so each field has a capitalised JSON key and a matching column. The
 * key has two accessor pairs. ChillerDao uses a boxed Long pair, where null means no row id yet. A
 * primitive long pair is bound to JSON and turns null into 0. Integer fields are primitives and
 * hold 0 until set.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Unknown JSON keys are ignored on read. Null String or Long fields are left out on write, but the
 * int fields are always written because they cannot be null.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Chiller implements Serializable {

    /**
     * Boxed so that null can mark a chiller that has not been inserted yet; ChillerDao then leaves
     * the key unbound and the table assigns one.
     */
    @JsonProperty("pkChiller")
    private Long pkChiller;
    @JsonProperty("ChillerId")
    private String chillerId;
    @JsonProperty("ChillerName")
    private String chillerName;
    @JsonProperty("ChillerCapacity")
    private String chillerCapacity;
    @JsonProperty("Brand")
    private  String brand;
    @JsonProperty("ChillerMakeName")
    private  String chillerMakeName;

    @JsonProperty("OutletId")
    private String outletId;
    @JsonProperty("ChillerLocation")
    private String chillerLocation;
    @JsonProperty("SerailNo")
    private String serailNo;
    /**
     * These three ints map to NOT NULL columns. When the JSON omits them they stay 0, and 0 is
     * what gets stored.
     */
    @JsonProperty("ChillerLocationId")
    private int  chillerLocationId;
    @JsonProperty("PlanogramId")
    private int planogramId;
    @JsonProperty("ChillerTypeId")
    private int chillerTypeId=0;

    /**
     * No-argument constructor for Jackson, which then fills the object through the annotated
     * setters.
     */
    public Chiller() {
        super();
    }

    /**
     * Constructor
     *
     */
    public Chiller(Long pkChiller,String chillerId, String chillerName,String chillerCapacity,String brand,
                   String chillerMakeName,String outletId, String chillerLocation,
                   String serailNo, int chillerLocationId, int planogramId, int chillerTypeId) {
        // The parameter order matches the CHILLER column order, and ChillerDao.readEntity relies
        // on it when it passes cursor values by position. Reordering either side would silently
        // swap values of the same type.
        super();
        this.pkChiller = pkChiller;
        this.chillerId = chillerId;
        this.chillerName = chillerName;
        this.chillerCapacity = chillerCapacity;
        this.brand = brand;
        this.chillerMakeName = chillerMakeName;

        this.outletId = outletId;
        this.chillerLocation = chillerLocation;
        this.serailNo = serailNo;
        this.chillerLocationId = chillerLocationId;
        this.planogramId = planogramId;

        this.chillerTypeId = chillerTypeId;
    }

    /**
     *
     * @return
     * The Brand
     */
    @JsonProperty("Brand")
    public String getBrand() {
        return brand;
    }

    /**
     *
     * @param Brand
     * The Brand
     */
    @JsonProperty("Brand")
    public void setBrand(String Brand) {
        this.brand = Brand;
    }

    /**
     *
     * @return
     * The ChillerCapacity
     */
    @JsonProperty("ChillerCapacity")
    public String getChillerCapacity() {
        return chillerCapacity;
    }

    /**
     *
     * @param ChillerCapacity
     * The ChillerCapacity
     */
    @JsonProperty("ChillerCapacity")
    public void setChillerCapacity(String ChillerCapacity) {
        this.chillerCapacity = ChillerCapacity;
    }

    /**
     *
     * @return
     * The ChillerId
     */
    @JsonProperty("ChillerId")
    public String getChillerId() {
        return chillerId;
    }

    /**
     *
     * @param ChillerId
     * The ChillerId
     */
    @JsonProperty("ChillerId")
    public void setChillerId(String ChillerId) {
        this.chillerId = ChillerId;
    }

    /**
     *
     * @return
     * The ChillerLocation
     */
    @JsonProperty("ChillerLocation")
    public String getChillerLocation() {
        return chillerLocation;
    }

    /**
     *
     * @param ChillerLocation
     * The ChillerLocation
     */
    @JsonProperty("ChillerLocation")
    public void setChillerLocation(String ChillerLocation) {
        this.chillerLocation = ChillerLocation;
    }

    /**
     *
     * @return
     * The chillerLocationId
     */
    @JsonProperty("ChillerLocationId")
    public int getChillerLocationId() {
        return chillerLocationId;
    }

    /**
     *
     * @param chillerLocationId
     * The chillerLocationId
     */
    @JsonProperty("ChillerLocationId")
    public void setChillerLocationId(int chillerLocationId) {
        this.chillerLocationId = chillerLocationId;
    }

    /**
     *
     * @return
     * The ChillerMakeName
     */
    @JsonProperty("ChillerMakeName")
    public  String getChillerMakeName() {
        return chillerMakeName;
    }

    /**
     *
     * @param ChillerMakeName
     * The ChillerMakeName
     */
    @JsonProperty("ChillerMakeName")
    public void setChillerMakeName(String ChillerMakeName) {
        this.chillerMakeName = ChillerMakeName;
    }

    /**
     *
     * @return
     * The ChillerName
     */
    @JsonProperty("ChillerName")
    public String getChillerName() {
        return chillerName;
    }

    /**
     *
     * @param ChillerName
     * The ChillerName
     */
    @JsonProperty("ChillerName")
    public void setChillerName(String ChillerName) {
        this.chillerName = ChillerName;
    }

    /**
     *
     * @return
     * The ChillerTypeId
     */
    @JsonProperty("ChillerTypeId")
    public int getChillerTypeId() {
        return chillerTypeId;
    }

    /**
     *
     * @param ChillerTypeId
     * The ChillerTypeId
     */
    @JsonProperty("ChillerTypeId")
    public void setChillerTypeId(int ChillerTypeId) {
        this.chillerTypeId = ChillerTypeId;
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
     * The outletId
     */
    @JsonProperty("OutletId")
    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    /**
     *
     * @return
     * The pkChiller
     */
    @JsonProperty("pkChiller")
    public long getPkDraneRo() {
        // Example: a chiller built from JSON without pkChiller holds null here, so this returns 0.
        // Because a primitive is never null, serialisation writes "pkChiller":0 instead of
        // omitting the key.
        return pkChiller == null ? 0L : pkChiller;
    }

    /**
     *
     * @param pkChiller
     * The pkChiller
     */
    @JsonProperty("pkChiller")
    public void setPkDraneRo(long pkChiller) {
        // Autoboxes into the Long field, so once JSON sets the key it is non-null, and ChillerDao
        // binds it as given on insert.
        this.pkChiller = pkChiller;
    }


    /**
     * Boxed accessors that ChillerDao uses for the key; unlike getPkDraneRo, this returns null for
     * a chiller that has not been saved.
     */
    public Long getPkChiller() {
        return pkChiller;
    }

    public void setPkChiller(Long pkChiller) {
        this.pkChiller = pkChiller;
    }

    /**
     *
     * @return
     * The planogramId
     */
    @JsonProperty("PlanogramId")
    public int getPlanogramId() {
        return planogramId;
    }

    /**
     *
     * @param planogramId
     * The planogramId
     */
    @JsonProperty("PlanogramId")
    public void setPlanogramId(int planogramId) {
        this.planogramId = planogramId;
    }

    /**
     *
     * @return
     * The SerailNo
     */
    @JsonProperty("SerailNo")
    public String getSerailNo() {
        return serailNo;
    }

    /**
     *
     * @param SerailNo
     * The SerailNo
     */
    @JsonProperty("SerailNo")
    public void setSerailNo(String SerailNo) {
        this.serailNo = SerailNo;
    }

}
