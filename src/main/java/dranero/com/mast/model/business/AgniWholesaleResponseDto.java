/*
 * JSON model of one SKU's monthly wholesale agreed and planned figures, read by Jackson with
 * unknown keys ignored. It has the same keys as Agni except pkAgni, OutletId and isShown. The six
 * numeric values are held as Double instead of String, so moving data into Agni means converting
 * each number to text.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * ignoreUnknown lets the JSON carry keys not declared here without failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "SKUId",
    "SKUName",
    "Year",
    "Month",
    "AgreedVolume",
    "AgreedRate",
    "PlannedVolume",
    "PlannedRate",
    "TotalAgreed",
    "TotalPlanned"
})
public class AgniWholesaleResponseDto {

    // SKU, year and month stay strings, so a value such as "03" is kept exactly as written.
    @JsonProperty("SKUId")
    private String skuId;
    @JsonProperty("SKUName")
    private String skuName;
    @JsonProperty("Year")
    private String year;
    @JsonProperty("Month")
    private String month;
    // A boxed Double, so a missing or JSON null value stays null rather than becoming 0.0, and
    // NON_NULL then omits it when the object is written.
    @JsonProperty("AgreedVolume")
    private Double agreedVolume;
    @JsonProperty("AgreedRate")
    private Double agreedRate;
    @JsonProperty("PlannedVolume")
    private Double plannedVolume;
    @JsonProperty("PlannedRate")
    private Double plannedRate;
    // Totals are taken from the JSON as given; this class does not compute them as volume times
    // rate.
    @JsonProperty("TotalAgreed")
    private Double totalAgreed;
    @JsonProperty("TotalPlanned")
    private Double totalPlanned;

    /**
     * 
     * @return
     *     The agreedRate
     */
    @JsonProperty("AgreedRate")
    public Double getAgreedRate() {
        // Getters return the boxed value, so assigning one to a double variable throws a
        // NullPointerException when the key was missing.
        return agreedRate;
    }

    /**
     * 
     * @return
     *     The agreedVolume
     */
    @JsonProperty("AgreedVolume")
    public Double getAgreedVolume() {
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
     *     The plannedRate
     */
    @JsonProperty("PlannedRate")
    public Double getPlannedRate() {
        return plannedRate;
    }

    /**
     * 
     * @return
     *     The plannedVolume
     */
    @JsonProperty("PlannedVolume")
    public Double getPlannedVolume() {
        return plannedVolume;
    }



    /**
     * 
     * @return
     *     The agni skuId
     */
    @JsonProperty("SKUId")
    public String getSKUId() {
        // The getter name uses SKU in capitals over the skuId field; the annotation keeps the key
        // as SKUId.
        return skuId;
    }

    /**
     * 
     * @return
     *     The agni skuName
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
    public Double getTotalAgreed() {
        return totalAgreed;
    }

    /**
     * 
     * @return
     *     The totalPlanned
     */
    @JsonProperty("TotalPlanned")
    public Double getTotalPlanned() {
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
    public void setAgreedRate(Double agreedRate) {
        // Setters accept null, which clears the value and removes the key from serialised output.
        this.agreedRate = agreedRate;
    }

    /**
     * 
     * @param agreedVolume
     *     The AgreedVolume
     */
    @JsonProperty("AgreedVolume")
    public void setAgreedVolume(Double agreedVolume) {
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
     * @param plannedRate
     *     The PlannedRate
     */
    @JsonProperty("PlannedRate")
    public void setPlannedRate(Double plannedRate) {
        this.plannedRate = plannedRate;
    }

    /**
     * 
     * @param plannedVolume
     *     The PlannedVolume
     */
    @JsonProperty("PlannedVolume")
    public void setPlannedVolume(Double plannedVolume) {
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
    public void setTotalAgreed(Double totalAgreed) {
        this.totalAgreed = totalAgreed;
    }

    /**
     * 
     * @param totalPlanned
     *     The TotalPlanned
     */
    @JsonProperty("TotalPlanned")
    public void setTotalPlanned(Double totalPlanned) {
        this.totalPlanned = totalPlanned;
    }

    /**
     * 
     * @param year
     *     The Year
     */
    @JsonProperty("Year")
    public void setYear(String year) {
        // Year is kept as a string like month, with no range check.
        this.year = year;
    }

}
