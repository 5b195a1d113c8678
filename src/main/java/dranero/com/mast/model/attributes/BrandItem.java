package dranero.com.mast.model.attributes;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

/**
 * One brand of a draught tower (BrandDetails of DraughtTower) and its keg count.
 * Serializable because DraughtTower, which holds a list of these, is.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"name", "keg"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class BrandItem implements Serializable {

    // Local row key, null until BrandItemDao inserts the row; never sent in JSON.
    @JsonIgnore
    private Long brandItemId;
    @JsonProperty("name")
    private String name;
    @JsonProperty("keg")
    private int keg;
    // Outlet and tower of this row, set before it is stored; local only.
    @JsonIgnore
    private String outletId;
    @JsonIgnore
    private String draughtId;

    /**
     * No args constructor for use in serialization
     *
     */
    public BrandItem() {
    }

    /**
     * Argument order is the column order BrandItemDao.readEntity passes.
     */
    public BrandItem(Long brandItemId, String name, int keg, String outletId, String draughtId) {
        super();
        this.brandItemId = brandItemId;
        this.name = name;
        this.keg = keg;
        this.outletId = outletId;
        this.draughtId = draughtId;
    }

    /**
     *
     * @return
     *     The brandItemId
     */
    @JsonIgnore
    public Long getBrandItemId() {
        return brandItemId;
    }

    /**
     *
     * @param brandItemId
     *     The brandItemId
     */
    @JsonIgnore
    public void setBrandItemId(Long brandItemId) {
        this.brandItemId = brandItemId;
    }

    /**
     *
     * @return
     *     The name
     */
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    /**
     *
     * @param name
     *     The name
     */
    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    /**
     *
     * @return
     *     The keg
     */
    @JsonProperty("keg")
    public int getKeg() {
        return keg;
    }

    /**
     *
     * @param keg
     *     The keg
     */
    @JsonProperty("keg")
    public void setKeg(int keg) {
        this.keg = keg;
    }

    /**
     *
     * @return
     *     The outletId
     */
    @JsonIgnore
    public String getOutletId() {
        return outletId;
    }

    /**
     *
     * @param outletId
     *     The outletId
     */
    @JsonIgnore
    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    /**
     *
     * @return
     *     The draughtId
     */
    @JsonIgnore
    public String getDraughtId() {
        return draughtId;
    }

    /**
     *
     * @param draughtId
     *     The draughtId
     */
    @JsonIgnore
    public void setDraughtId(String draughtId) {
        this.draughtId = draughtId;
    }

}
