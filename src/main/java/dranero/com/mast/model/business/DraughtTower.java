/*
 * Draught tower record that mixes JSON fields exchanged through Jackson with local-only fields
 * marked @JsonIgnore: the tower row id, status text, outlet id and name, display flag and location
 * text. Several accessor pairs share one field, such as getId and getDroughtId, getName and
 * getDraughtName, getIsWorking and getWorking, and the isShown and setShown variants, so writing
 * through either name changes the same value. It implements Serializable, and Java serialization
 * then needs the BrandItem elements of brandDetails to be serializable too.
 */
package dranero.com.mast.model.business;

import dranero.com.mast.model.attributes.BrandItem;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class DraughtTower implements Serializable
{

    /**
     * Boxed Boolean that starts as null, so NON_NULL leaves Serviced out of the JSON until it is
     * set; the same holds for IsWorking.
     */
    @JsonProperty("Serviced")
    private Boolean serviced = null;
    @JsonProperty("name")
    private String name;
    @JsonProperty("id")
    private String id;
    @JsonProperty("IsWorking")
    private Boolean isWorking = null;
    /**
     * Boxed, so a missing DroughtLocationId stays null rather than becoming 0.
     */
    @JsonProperty("DroughtLocationId")
    private Integer droughtLocationId;
    @JsonIgnore
    private Long towerId;
    /**
     * Starts as an empty string, not null. The twelve-argument constructor replaces it with its
     * argument, which may be null.
     */
    @JsonIgnore
    private String draughtStatus = "";
    /**
     * Starts as an empty string, so unlike the null defaults it is still written to the JSON, as
     * an empty value, when never set.
     */
    @JsonProperty("ServicedRequest")
    private String servicedRequest = "";
    @JsonIgnore
    private String outletId;
    @JsonIgnore
    private String outletName;
    /**
     * Primitive, so it is never null and defaults to false.
     */
    @JsonIgnore
    private boolean isShown = false;
    @JsonIgnore
    private String draughtLocation;

    @JsonProperty("BrandDetails")
    private ArrayList<BrandItem> brandDetails;

    public DraughtTower(){}

    /**
     * The droughtStatus argument goes into the draughtStatus field. Every field except
     * brandDetails is set from the arguments, so brandDetails stays null after this constructor.
     */
    public DraughtTower(Long towerId, String id, String name, Boolean isWorking,Boolean serviced,String servicedRequest, Integer droughtLocationId, String droughtStatus, String outletId, String outletName, boolean isShown ,String draughtLocation)
    {
        this.towerId = towerId;
        this.id = id;
        this.name = name;
        this.isWorking = isWorking;
        this.serviced = serviced;
        this.servicedRequest=servicedRequest;
        this.droughtLocationId = droughtLocationId;
        this.draughtStatus = droughtStatus;
        this.outletId = outletId;
        this.outletName = outletName;
        this.isShown = isShown;
        this.draughtLocation=draughtLocation;
    }

    /**
     *
     * @return
     *     The brandDetails
     */
    public ArrayList<BrandItem> getBrandDetails() {
        // Returns the stored list itself, so changes the caller makes to it affect this tower.
        return brandDetails;
    }

    @JsonIgnore
    public String getDraughtLocation()
    {
        return draughtLocation;
    }

    @JsonIgnore
    public String getDraughtName()
    {
        return name;
    }

    public String getDraughtStatus()
    {
        return draughtStatus;
    }

    public String getDroughtId()
    {
        return this.id;
    }

    /**
     *
     * @return
     *     The droughtLocationId
     */
    @JsonProperty("DroughtLocationId")
    public Integer getDroughtLocationId() {
        return droughtLocationId;
    }

    public String getId()
    {
        return this.id;
    }

    public boolean getIsShown()
    {
        return this.isShown;
    }

    /**
     *
     * @return
     *     The isWorking
     */
    @JsonProperty("IsWorking")
    public Boolean getIsWorking() {
        return isWorking;
    }

    public String getName()
    {
        return this.name;
    }

    @JsonIgnore
    public String getOutletId()
    {
        return outletId;
    }

    /**
     *
     * @return
     *     The serviced
     */
    @JsonProperty("Serviced")
    public Boolean getServiced() {
        return serviced;
    }

    /**
     *
     * @return
     *     The servicedRequest
     */
    @JsonProperty("ServicedRequest")
    public String getServicedRequest() {
        return servicedRequest;
    }

    public Long getTowerId()
    {
        return towerId;
    }

    /**
     * Returns the same Boolean as getIsWorking, so the result can be null.
     */
    public Boolean getWorking()
    {
        return this.isWorking;
    }

    @JsonIgnore
    public boolean isShown()
    {
        return this.isShown;
    }

    /**
     *
     * @param brandDetails
     *     The brandDetails
     */
    public void setBrandDetails(ArrayList<BrandItem> brandDetails) {
        // Stores the caller's list reference as it is; under NON_NULL, a null list leaves
        // BrandDetails out of the JSON.
        this.brandDetails = brandDetails;
    }

    @JsonIgnore
    public void setDraughtLocation(String value)
    {
        this.draughtLocation = value;
    }

    @JsonIgnore
    public void setDraughtName(String value)
    {
        this.name = value;
    }

    public void setDraughtStatus(String value)
    {
        this.draughtStatus = value;
    }

    public void setDroughtId(String value)
    {
        this.id = value;
    }

    /**
     *
     * @param droughtLocationId
     *     The DroughtLocationId
     */
    @JsonProperty("DroughtLocationId")
    public void setDroughtLocationId(Integer droughtLocationId) {
        this.droughtLocationId = droughtLocationId;
    }

    public void setId(String value)
    {
        this.id = value;
    }

    public void setIsShown(boolean value)
    {
        this.isShown = value;
    }

    /**
     *
     * @param isWorking
     *     The IsWorking
     */
    @JsonProperty("IsWorking")
    public void setIsWorking(Boolean isWorking) {
        this.isWorking = isWorking;
    }

    public void setName(String value)
    {
        this.name = value;
    }

    @JsonIgnore
    public void setOutletId(String value)
    {
        this.outletId = value;
    }

    /**
     *
     * @param serviced
     *     The Serviced
     */
    @JsonProperty("Serviced")
    public void setServiced(Boolean serviced) {
        this.serviced = serviced;
    }

    /**
     *
     * @param servicedRequest
     *     The servicedRequest
     */
    @JsonProperty("ServicedRequest")
    public void setServicedRequest(String servicedRequest) {
        this.servicedRequest = servicedRequest;
    }

    @JsonIgnore
    public void setShown(boolean value)
    {
        this.isShown = value;
    }

    /**
     * Set only locally: towerId is ignored by Jackson, so JSON input never fills it.
     */
    public void setTowerId(Long value)
    {
        this.towerId =value;
    }

    public void setWorking(Boolean value)
    {
        this.isWorking = value;
    }
}
