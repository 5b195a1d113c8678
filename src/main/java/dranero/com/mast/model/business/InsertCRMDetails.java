/*
 * Builds the JSON body for a CRM complaint or incident, with one capitalised key per field. Most
 * text fields start as empty strings and the numeric ones start at zero, so under NON_NULL those
 * keys are sent even when unset. CallDate and ChillerMake have no starting value and are left out
 * until set. The numeric accessors take and return boxed types while several fields are primitive,
 * so values are boxed on read and unboxed on write.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)

public class InsertCRMDetails {

    /**
     * No starting value, so this and ChillerMake are the only keys omitted until a caller sets
     * them.
     */
    @JsonProperty("CallDate")
    private String callDate;

    @JsonProperty("ChillerMake")
    private String chillerMake;

    @JsonProperty("OutletCode")
    private String outletCode = "";

    @JsonProperty("ComplaintType")
    private String complaintType = "";

    /**
     * A primitive int cannot be null, so NON_NULL never drops it and zero is sent when unset.
     */
    @JsonProperty("SKUId")
    private int skuId = 0;

    @JsonProperty("BreweryCode")
    private String breweryCode = "";

    /**
     * Boxed Double starting at 0.0, so it goes out as 0.0 by default. Passing null to its setter
     * removes the key from the output.
     */
    @JsonProperty("ComplaintTypeId")
    private Double complaintTypeId = 0.0;

    @JsonProperty("IssueTypeId")
    private Double issueTypeId = 0.0;

    @JsonProperty("Quantity")
    private int quantity = 0;

    /**
     * Starts as a fixed timestamp string, which is sent unless a caller replaces it.
     */
    @JsonProperty("ManufacturingDate")
    private String manufacturingDate = "2017-02-08 00:00:00.000";

    @JsonProperty("BatchNo")
    private String batchNo = "";

    @JsonProperty("IssueDescription")
    private String issueDescription = "";

    @JsonProperty("ContactNo")
    private String contactNo = "";

    @JsonProperty("ContactName")
    private String contactName = "";

    /**
     * Primitive like SKUId and Quantity, so it is always present in the output.
     */
    @JsonProperty("CreatedBy")
    private int createdBy = 0;

    @JsonProperty("LicenseNo")
    private String licenseNo = "";

    /**
     * The field is named location, but the JSON key and both accessors use Loaction. The
     * annotations keep reads and writes on the Loaction key.
     */
    @JsonProperty("Loaction")
    private String location = "";

    @JsonProperty("DraughtMake")
    private String draughtMake = "";

    @JsonProperty("AssetNo")
    private String assetNo = "";

    @JsonProperty("PostalAddress")
    private String postalAddress = "";

    @JsonProperty("CallerDesignation")
    private String callerDesignation = "";

    @JsonProperty("IncidentDescription")
    private String incidentDescription = "";

    @JsonProperty("SignageParentType")
    private String signageParentType = "";

    @JsonProperty("SignageChildType")
    private String signageChildType = "";

    @JsonProperty("SignageType")
    private String signageType = "";

    @JsonProperty("ChillerId")
    private String chillerId = "";


    @JsonProperty("AssetNo")
    public String getAssetNo() {
        return assetNo;
    }

    @JsonProperty("BatchNo")
    public String getBatchNo() {
        return batchNo;
    }

    @JsonProperty("BreweryCode")
    public String getBreweryCode() {
        return breweryCode;
    }

    @JsonProperty("CallDate")
    public String getCallDate() {
        return callDate;
    }

    @JsonProperty("CallerDesignation")
    public String getCallerDesignation() {
        return callerDesignation;
    }

    @JsonProperty("ChillerId")
    public String getChillerId() {
        return chillerId;
    }

    @JsonProperty("ChillerMake")
    public String getChillerMake() {
        return chillerMake;
    }

    @JsonProperty("ComplaintType")
    public String getComplaintType() {
        return complaintType;
    }

    @JsonProperty("ComplaintTypeId")
    public Double getComplaintTypeId() {
        return complaintTypeId;
    }

    @JsonProperty("ContactName")
    public String getContactName() {
        return contactName;
    }

    @JsonProperty("ContactNo")
    public String getContactNo() {
        return contactNo;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    @JsonProperty("CreatedBy")
    public Integer getCreatedBy() {
        return createdBy;
    }

    @JsonProperty("DraughtMake")
    public String getDraughtMake() {
        return draughtMake;
    }

    @JsonProperty("IncidentDescription")
    public String getIncidentDescription() {
        return incidentDescription;
    }

    @JsonProperty("IssueDescription")
    public String getIssueDescription() {
        return issueDescription;
    }

    @JsonProperty("IssueTypeId")
    public Double getIssueTypeId() {
        return issueTypeId;
    }

    @JsonProperty("LicenseNo")
    public String getLicenseNo() {
        return licenseNo;
    }

    @JsonProperty("Loaction")
    public String getLoaction() {
        return location;
    }

    @JsonProperty("ManufacturingDate")
    public String getManufacturingDate() {
        return manufacturingDate;
    }

    @JsonProperty("OutletCode")
    public String getOutletCode() {
        return outletCode;
    }

    @JsonProperty("PostalAddress")
    public String getPostalAddress() {
        return postalAddress;
    }

    /**
     * Returns the boxed form of the primitive, which is zero when unset.
     */
    @JsonProperty("Quantity")
    public Integer getQuantity() {
        return quantity;
    }

    /**
     * The annotation fixes the key as SKUId rather than a name derived from the method.
     */
    @JsonProperty("SKUId")
    public Integer getSKUId() {
        return skuId;
    }

    @JsonProperty("SignageChildType")
    public String getSignageChildType() {
        return signageChildType;
    }

    @JsonProperty("SignageParentType")
    public String getSignageParentType() {
        return signageParentType;
    }

    @JsonProperty("SignageType")
    public String getSignageType() {
        return signageType;
    }

    @JsonProperty("AssetNo")
    public void setAssetNo(String assetNo) {
        this.assetNo = assetNo;
    }

    @JsonProperty("BatchNo")
    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    @JsonProperty("BreweryCode")
    public void setBreweryCode(String breweryCode) {
        this.breweryCode = breweryCode;
    }

    @JsonProperty("CallDate")
    public void setCallDate(String callDate) {
        this.callDate = callDate;
    }

    @JsonProperty("CallerDesignation")
    public void setCallerDesignation(String callerDesignation) {
        this.callerDesignation = callerDesignation;
    }

    @JsonProperty("ChillerId")
    public void setChillerId(String chillerId) {
        this.chillerId = chillerId;
    }

    @JsonProperty("ChillerMake")
    public void setChillerMake(String chillerMake) {
        this.chillerMake = chillerMake;
    }

    @JsonProperty("ComplaintType")
    public void setComplaintType(String complaintType) {
        this.complaintType = complaintType;
    }

    @JsonProperty("ComplaintTypeId")
    public void setComplaintTypeId(Double complaintTypeId) {
        // Unlike the int-backed setters, this accepts null and simply stores it.
        this.complaintTypeId = complaintTypeId;
    }

    @JsonProperty("ContactName")
    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    @JsonProperty("ContactNo")
    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    /**
     * The Integer argument is unboxed into an int field, so passing null throws
     * NullPointerException. The same holds for setQuantity and setSKUId.
     */
    @JsonProperty("CreatedBy")
    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    @JsonProperty("DraughtMake")
    public void setDraughtMake(String draughtMake) {
        this.draughtMake = draughtMake;
    }

    @JsonProperty("IncidentDescription")
    public void setIncidentDescription(String incidentDescription) {
        this.incidentDescription = incidentDescription;
    }

    @JsonProperty("IssueDescription")
    public void setIssueDescription(String issueDescription) {
        this.issueDescription = issueDescription;
    }

    @JsonProperty("IssueTypeId")
    public void setIssueTypeId(Double issueTypeId) {
        this.issueTypeId = issueTypeId;
    }

    @JsonProperty("LicenseNo")
    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    @JsonProperty("Loaction")
    public void setLoaction(String location) {
        this.location = location;
    }

    @JsonProperty("ManufacturingDate")
    public void setManufacturingDate(String manufacturingDate) {
        this.manufacturingDate = manufacturingDate;
    }

    @JsonProperty("OutletCode")
    public void setOutletCode(String outletCode) {
        this.outletCode = outletCode;
    }

    @JsonProperty("PostalAddress")
    public void setPostalAddress(String postalAddress) {
        this.postalAddress = postalAddress;
    }

    @JsonProperty("Quantity")
    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    @JsonProperty("SKUId")
    public void setSKUId(Integer skuId) {
        this.skuId = skuId;
    }

    @JsonProperty("SignageChildType")
    public void setSignageChildType(String signageChildType) {
        this.signageChildType = signageChildType;
    }

    @JsonProperty("SignageParentType")
    public void setSignageParentType(String signageParentType) {
        this.signageParentType = signageParentType;
    }

    @JsonProperty("SignageType")
    public void setSignageType(String signageType) {
        this.signageType = signageType;
    }

}
