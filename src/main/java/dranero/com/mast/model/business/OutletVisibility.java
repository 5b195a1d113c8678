/*
 * Holds one visibility check for an outlet, used both as a Jackson JSON object and as the row type
 * that OutletVisibilityDao stores. Only the applicability, availability and opportunity strings,
 * the outlet id and the row key are persisted; the brand list and visibility element list are held
 * in memory and have no column. The outlet id and row key are marked @JsonIgnore.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Unknown keys in incoming JSON are skipped rather than failing the read, and null fields are left
 * out when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"visibilityId",
                    "IsApplicable",
                    "IsAvailable",
                    "Oppurtunity"
})
public class OutletVisibility implements Serializable{

    // Public and ignored by Jackson; OutletVisibilityDao fills it from the OUTLET_ID column and
    // binds it as the fifth parameter.
    @JsonIgnore
    public String OutletId;

    public void setOutletId(String outletId){OutletId=outletId;}


    public String getOutletId(){return  OutletId;}

    // Row key; null until the DAO inserts the entity and writes back the generated row id.
    @JsonIgnore
    private Long visibilityId;

    @JsonProperty("IsApplicable")
    private String isApplicable;

    @JsonProperty("IsAvailable")
    private String isAvailable;

    @JsonProperty("Oppurtunity")
    private String oppurtunity;

    @JsonProperty("BrandList")
    private ArrayList<String> brandList = null;

    @JsonProperty("VisibilityElements")
    private List<VisibilityElement> visibilityElements = null;

    // Parameter order matches the column order that OutletVisibilityDao.readEntity passes: row
    // key, IS_APPLICABLE, IS_AVAILABLE, OPPURTUNITY, OUTLET_ID. Reordering either side would still
    // compile, since the four trailing values are all Strings, but would put values in the wrong
    // fields.
    public OutletVisibility(Long visibilityId, String isApplicable, String isAvailable, String oppurtunity,String outletId ) {
        this.visibilityId = visibilityId;
        this.isApplicable = isApplicable;
        this.isAvailable = isAvailable;
        this.oppurtunity = oppurtunity;
        this.OutletId=outletId;


    }

    // Needed by Jackson to build an instance before calling the setters.
    public OutletVisibility() {
    }

    /**
     *
     * @return
     * The isApplicable
     */
    @JsonProperty("IsApplicable")
    public String getIsApplicable() {
        return isApplicable;
    }

    /**
     *
     * @param isApplicable
     * The IsApplicable
     */
    @JsonProperty("IsApplicable")
    public void setIsApplicable(String isApplicable) {
        this.isApplicable = isApplicable;
    }

    /**
     *
     * @return
     * The isAvailable
     */
    @JsonProperty("IsAvailable")
    public String getIsAvailable() {
        return isAvailable;
    }

    /**
     *
     * @param isAvailable
     * The IsAvailable
     */
    @JsonProperty("IsAvailable")
    public void setIsAvailable(String isAvailable) {
        this.isAvailable = isAvailable;
    }

    /**
     *
     * @return
     * The oppurtunity
     */
    @JsonProperty("Oppurtunity")
    public String getOppurtunity() {
        return oppurtunity;
    }

    /**
     *
     * @param oppurtunity
     * The Oppurtunity
     */
    @JsonProperty("Oppurtunity")
    public void setOppurtunity(String oppurtunity) {
        this.oppurtunity = oppurtunity;
    }

    /**
     * @return the brandList
     */
    @JsonIgnore
    public ArrayList<String> getBrandList() {
        return brandList;
    }

    /**
     * @param brandList the brandList to set
     */
    @JsonIgnore
    public void setBrandList(ArrayList<String> brandList) {
        this.brandList = brandList;
    }

    /**
     *
     * @return
     * The visibilityElements
     */
    @JsonIgnore
    public List<VisibilityElement> getVisibilityElements() {
        return visibilityElements;
    }

    /**
     *
     * @param visibilityElements
     * The VisibilityElements
     */
    @JsonIgnore
    public void setVisibilityElements(List<VisibilityElement> visibilityElements) {
        this.visibilityElements = visibilityElements;
    }

    @JsonIgnore
    public void setVisibilityId(Long visibilityId) {
        this.visibilityId = visibilityId;
    }

    @JsonIgnore
    public Long getVisibilityId() {
        return visibilityId;
    }


}
