/*
 * Per-SKU monthly record of agreed and planned volume and rate, with totals, for an outlet.
 * Jackson reads and writes it as JSON, and it can also be passed by Java serialization. Every
 * value except the pkAgni key and the isShown flag is a String, so callers parse values before
 * doing arithmetic. The isShown flag can be reached through two getter/setter pairs that read and
 * write the same field.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

/**
 * Unknown JSON keys are ignored instead of failing the read, and null fields are left out when
 * writing.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "pkAgni",
    "SKUId",
    "SKUName",
    "Year",
    "Month",
    "AgreedVolume",
    "AgreedRate",
    "PlannedVolume",
    "PlannedRate",
    "TotalAgreed",
    "TotalPlanned",
    "OutletId"
})
public class Agni implements Serializable{

    // A boxed Long, so a record without a key stays null and NON_NULL omits it from the JSON.
    @JsonProperty("pkAgni")
    private Long pkAgni;
    @JsonProperty("SKUId")
    private String skuId;
    @JsonProperty("SKUName")
    private String skuName;
    @JsonProperty("Year")
    private String year;
    @JsonProperty("Month")
    private String month;
    // Quantities, rates and totals are strings, unlike the Double fields of
    // AgniWholesaleResponseDto, so a value such as "12.5" must be parsed before any calculation.
    @JsonProperty("AgreedVolume")
    private String agreedVolume;
    @JsonProperty("AgreedRate")
    private String agreedRate;
    @JsonProperty("PlannedVolume")
    private String plannedVolume;
    @JsonProperty("PlannedRate")
    private String plannedRate;
    // The totals are stored as given; nothing in this class derives them from volume and rate.
    @JsonProperty("TotalAgreed")
    private String totalAgreed;
    @JsonProperty("TotalPlanned")
    private String totalPlanned;
    @JsonProperty("OutletId")
    private String outletId;
    // Starts as false. As a primitive it is always written to JSON, and because it is not in the
    // property order list it comes after the ordered keys.
    @JsonProperty("isShown")
    private boolean isShown = false;
    
    // No-argument constructor that Jackson uses to create the object before it calls the annotated
    // setters.
    public Agni(){}
    
    

    // Sets every field at once, isShown included, for building a record in code rather than from
    // JSON.
    public Agni(Long pkAgni, String skuId, String skuName, String year,
			String month, String agreedVolume, String agreedRate,
			String plannedVolume, String plannedRate, String totalAgreed,
			String totalPlanned, String outletId, boolean isShown) {
		// super() runs Object's constructor and has no other effect.
		super();
		this.pkAgni = pkAgni;
		this.skuId = skuId;
		this.skuName = skuName;
		this.year = year;
		this.month = month;
		this.agreedVolume = agreedVolume;
		this.agreedRate = agreedRate;
		this.plannedVolume = plannedVolume;
		this.plannedRate = plannedRate;
		this.totalAgreed = totalAgreed;
		this.totalPlanned = totalPlanned;
		this.outletId = outletId;
		this.isShown = isShown;
	}



	/**
     * 
     * @return
     *     The agreedRate
     */
    @JsonProperty("AgreedRate")
    public String getAgreedRate() {
        return agreedRate;
    }

    /**
     * 
     * @return
     *     The agreedVolume
     */
    @JsonProperty("AgreedVolume")
    public String getAgreedVolume() {
        return agreedVolume;
    }

    /**
     * 
     * @return
     *     The month
     */
    @JsonProperty("Month")
    public String getMonth() {
        return month;
    }

    /**
     * 
     * @return
     *     The outletId
     */
    @JsonProperty("OutletId")
    public String getOutletId() {
        return outletId;
    }

    /**
     * 
     * @return
     *     The pkAgni
     */
    @JsonProperty("pkAgni")
    public Long getPkAgni() {
        return pkAgni;
    }

    /**
     * 
     * @return
     *     The plannedRate
     */
    @JsonProperty("PlannedRate")
    public String getPlannedRate() {
        return plannedRate;
    }

    /**
     * 
     * @return
     *     The plannedVolume
     */
    @JsonProperty("PlannedVolume")
    public String getPlannedVolume() {
        return plannedVolume;
    }

   

    /**
     * 
     * @return
     *     The agni SKUId
     */
    @JsonProperty("SKUId")
    public String getSKUId() {
        // The accessor names use SKU in capitals while the fields are skuId and skuName; the
        // annotations keep the JSON keys as SKUId and SKUName.
        return skuId;
    }

    /**
     * 
     * @return
     *     The agni SKUName
     */
    @JsonProperty("SKUName")
    
    public String getSKUName() {
        return skuName;
    }

    /**
     * 
     * @return
     *     The totalAgreed
     */
    @JsonProperty("TotalAgreed")
    public String getTotalAgreed() {
        return totalAgreed;
    }

    /**
     * 
     * @return
     *     The totalPlanned
     */
    @JsonProperty("TotalPlanned")
    public String getTotalPlanned() {
        return totalPlanned;
    }

    /**
     * 
     * @return
     *     The year    */
    @JsonProperty("Year")
    public String getYear() {
        return year;
    }

    /**
     * 
     * @param agreedRate
     *     The AgreedRate
     */
    @JsonProperty("AgreedRate")
    public void setAgreedRate(String agreedRate) {
        this.agreedRate = agreedRate;
    }

    /**
     * 
     * @param agreedVolume
     *     The AgreedVolume
     */
    @JsonProperty("AgreedVolume")
    public void setAgreedVolume(String agreedVolume) {
        this.agreedVolume = agreedVolume;
    }

    /**
     * 
     * @param month
     *     The Month
     */
    @JsonProperty("Month")
    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * 
     * @param outletId
     *     The OutletId
     */
    @JsonProperty("OutletId")
    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    /**
     * 
     * @param pkAgni
     *     The pkAgni
     */
    @JsonProperty("pkAgni")
    public void setPkAgni(Long pkAgni) {
        this.pkAgni = pkAgni;
    }

    /**
     * 
     * @param plannedRate
     *     The PlannedRate
     */
    @JsonProperty("PlannedRate")
    public void setPlannedRate(String plannedRate) {
        this.plannedRate = plannedRate;
    }

    /**
     * 
     * @param plannedVolume
     *     The PlannedVolume
     */
    @JsonProperty("PlannedVolume")
    public void setPlannedVolume(String plannedVolume) {
        this.plannedVolume = plannedVolume;
    }

    

    /**
     * 
     * @param skuId
     *     The SKUId
     */
    @JsonProperty("SKUId")
    public void setSKUId(String skuId) {
        this.skuId = skuId;
    }

    /**
     * 
     * @param skuName
     *     The SKUName
     */
    @JsonProperty("SKUName")
    public void setSKUName(String skuName) {
        this.skuName = skuName;
    }

    /**
     * 
     * @param totalAgreed
     *     The TotalAgreed
     */
    @JsonProperty("TotalAgreed")
    public void setTotalAgreed(String totalAgreed) {
        this.totalAgreed = totalAgreed;
    }

    /**
     * 
     * @param totalPlanned
     *     The TotalPlanned
     */
    @JsonProperty("TotalPlanned")
    public void setTotalPlanned(String totalPlanned) {
        this.totalPlanned = totalPlanned;
    }

    /**
     * 
     * @param year
     *     The Year
     */
    @JsonProperty("Year")
    public void setYear(String year) {
        this.year = year;
    }

    // Unannotated pair over the same isShown field used by isShown() and setShown(), so both pairs
    // always see the same value.
    public boolean getIsShown() {
		return isShown;
	}

	public void setIsShown(boolean isShown) {
		this.isShown = isShown;
	}
	
	 // This annotated getter and setter bind the isShown JSON key to the field.
	 @JsonProperty("isShown")
	public boolean isShown() {
		return isShown;
	}
	 
	 @JsonProperty("isShown")
	public void setShown(boolean isShown) {
		this.isShown = isShown;
	}
    
}
