/*
 * Holds one complaint record, mapped field by field from JSON by Jackson. Each of its 29 fields is
 * a String, including quantity, dates and aging, so values pass through as text with no parsing or
 * checks. Unknown keys are skipped on read, null fields are left out on write, and output follows
 * the property order list rather than the declaration order.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "IssuesId",
    "ComplaintTypeId",
    "ComplaintType",
    "SkuId",
    "SKUName",
    "BreweryCode",
    "IssueTypeId",
    "IssueType",
    "Quantity",
    "ManufacturingDate",
    "BatchNumber",
    "ComplaintDate",
    "IssueDescription",
    "Aging",
    "ComplaintStatusId",
    "ComplaintStatusName",
    "ContactName",
    "ContactNo",
    "SerailNo",
    "ChillerMake",
    "ChillerMakeName",
    "ChillerBrand",
    "DraughtMake",
    "AssetNo",
    "PostalAddress",
    "CallerDesignation",
    "IncidentDescription",
    "SignageParentType",
    "SignageChildType"
})
public class CRMDetail {

    // Kept as text, so compare ids with equals; == on Strings tests identity, not content.
    @JsonProperty("IssuesId")
    private String issuesId;
    // Arrives as a key separate from ComplaintType, and nothing here keeps the id and its text
    // consistent.
    @JsonProperty("ComplaintTypeId")
    private String complaintTypeId;
    @JsonProperty("ComplaintType")
    private String complaintType;
    // The JSON key is SkuId while the name key below is SKUName; the keys differ in case, and
    // Jackson matches them exactly as written.
    @JsonProperty("SkuId")
    private String skuId;
    // The accessors are getSKUName and setSKUName. The annotations, not the Java names, decide
    // that this field maps to the key SKUName.
    @JsonProperty("SKUName")
    private String skuName;
    // Uses the same JSON key, BreweryCode, as the breweryCode of BreweryList.
    @JsonProperty("BreweryCode")
    private String breweryCode;
    // Id and display text for the issue type come in separately, as with the complaint type above.
    @JsonProperty("IssueTypeId")
    private String issueTypeId;
    @JsonProperty("IssueType")
    private String issueType;
    // Stored as text, so any arithmetic needs parsing first. A non-numeric value only fails at
    // that parse, not when the JSON is read.
    @JsonProperty("Quantity")
    private String quantity;
    // Kept as the raw string from JSON; no date format is assumed or checked here.
    @JsonProperty("ManufacturingDate")
    private String manufacturingDate;
    // Plain text with no format check.
    @JsonProperty("BatchNumber")
    private String batchNumber;
    // Like the manufacturing date, this stays a raw string, so sorting by it is text ordering
    // unless it is parsed first.
    @JsonProperty("ComplaintDate")
    private String complaintDate;
    @JsonProperty("IssueDescription")
    private String issueDescription;
    // Held as text and filled only from JSON or the setter; nothing here derives it from
    // complaintDate.
    @JsonProperty("Aging")
    private String aging;
    // Status id and status name are separate keys; setting one leaves the other unchanged.
    @JsonProperty("ComplaintStatusId")
    private String complaintStatusId;
    @JsonProperty("ComplaintStatusName")
    private String complaintStatusName;
    @JsonProperty("ContactName")
    private String contactName;
    // A String, so leading zeros or a plus sign in the number are kept as sent.
    @JsonProperty("ContactNo")
    private String contactNo;
    // The field is serialNo, but the JSON key and the accessors are SerailNo, getSerailNo and
    // setSerailNo. A key spelled SerialNo would match nothing and be skipped under ignoreUnknown.
    @JsonProperty("SerailNo")
    private String serialNo;
    // Declared before chillerMake, but the property order list puts ChillerMake first, so written
    // JSON has ChillerMake ahead of ChillerMakeName.
    @JsonProperty("ChillerMakeName")
    private String chillerMakeName;
    // Mapped to ChillerMake, a separate key from ChillerMakeName; both are read independently.
    @JsonProperty("ChillerMake")
    private String chillerMake;
    @JsonProperty("ChillerBrand")
    private String chillerBrand;
    @JsonProperty("DraughtMake")
    private String draughtMake;
    // Text only; no link to any stored asset is made here.
    @JsonProperty("AssetNo")
    private String assetNo;
    @JsonProperty("PostalAddress")
    private String postalAddress;
    @JsonProperty("CallerDesignation")
    private String callerDesignation;
    @JsonProperty("IncidentDescription")
    private String incidentDescription;
    // Parent and child signage types are two independent keys; no rule ties one to the other in
    // this class.
    @JsonProperty("SignageParentType")
    private String signageParentType;
    @JsonProperty("SignageChildType")
    private String signageChildType;

    // Needed by Jackson, because the other constructor has no creator annotation and cannot be
    // used for reading JSON.
    public CRMDetail(){
    }
    
    // All 29 parameters are Strings, so an argument in the wrong slot still compiles. Here
    // chillerMakeName comes before chillerMake, the reverse of the JSON order list, which matters
    // when calling by position.
    public CRMDetail(String issuesId, String complaintTypeId, String complaintType, String skuId, String skuName, String breweryCode, String issueTypeId, String issueType, String quantity, String manufacturingDate, String batchNumber, String complaintDate, String issueDescription, String aging, String complaintStatusId, String complaintStatusName, String contactName, String contactNo, String serialNo, String chillerMakeName, String chillerMake, String chillerBrand, String draughtMake, String assetNo, String postalAddress, String callerDesignation, String incidentDescription, String signageParentType, String signageChildType) {
        this.issuesId = issuesId;
        this.complaintTypeId = complaintTypeId;
        this.complaintType = complaintType;
        this.skuId = skuId;
        this.skuName = skuName;
        this.breweryCode = breweryCode;
        this.issueTypeId = issueTypeId;
        this.issueType = issueType;
        this.quantity = quantity;
        this.manufacturingDate = manufacturingDate;
        this.batchNumber = batchNumber;
        this.complaintDate = complaintDate;
        this.issueDescription = issueDescription;
        this.aging = aging;
        this.complaintStatusId = complaintStatusId;
        this.complaintStatusName = complaintStatusName;
        this.contactName = contactName;
        this.contactNo = contactNo;
        this.serialNo = serialNo;
        this.chillerMakeName = chillerMakeName;
        this.chillerMake = chillerMake;
        this.chillerBrand = chillerBrand;
        this.draughtMake = draughtMake;
        this.assetNo = assetNo;
        this.postalAddress = postalAddress;
        this.callerDesignation = callerDesignation;
        this.incidentDescription = incidentDescription;
        this.signageParentType = signageParentType;
        this.signageChildType = signageChildType;
    }    
    
    /**
     * 
     * @return
     *     The aging
     */
    @JsonProperty("Aging")
    public String getAging() {
        return aging;
    }

    /**
     * 
     * @param aging
     *     The Aging
     */
    @JsonProperty("Aging")
    public void setAging(String aging) {
        this.aging = aging;
    }

    /**
     * 
     * @return
     *     The assetNo
     */
    @JsonProperty("AssetNo")
    public String getAssetNo() {
        return assetNo;
    }

    /**
     * 
     * @param assetNo
     *     The AssetNo
     */
    @JsonProperty("AssetNo")
    public void setAssetNo(String assetNo) {
        this.assetNo = assetNo;
    }

    /**
     * 
     * @return
     *     The batchNumber
     */
    @JsonProperty("BatchNumber")
    public String getBatchNumber() {
        return batchNumber;
    }

    /**
     * 
     * @param batchNumber
     *     The BatchNumber
     */
    @JsonProperty("BatchNumber")
    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    /**
     * 
     * @return
     *     The breweryCode
     */
    @JsonProperty("BreweryCode")
    public String getBreweryCode() {
        return breweryCode;
    }

    /**
     * 
     * @param breweryCode
     *     The BreweryCode
     */
    @JsonProperty("BreweryCode")
    public void setBreweryCode(String breweryCode) {
        this.breweryCode = breweryCode;
    }

    /**
     * 
     * @return
     *     The callerDesignation
     */
    @JsonProperty("CallerDesignation")
    public String getCallerDesignation() {
        return callerDesignation;
    }

    /**
     * 
     * @param callerDesignation
     *     The CallerDesignation
     */
    @JsonProperty("CallerDesignation")
    public void setCallerDesignation(String callerDesignation) {
        this.callerDesignation = callerDesignation;
    }

    /**
     * 
     * @return
     *     The chillerBrand
     */
    @JsonProperty("ChillerBrand")
    public String getChillerBrand() {
        return chillerBrand;
    }

    /**
     * 
     * @param chillerBrand
     *     The ChillerBrand
     */
    @JsonProperty("ChillerBrand")
    public void setChillerBrand(String chillerBrand) {
        this.chillerBrand = chillerBrand;
    }

    /**
     * 
     * @return
     *     The chillerMake
     */
    @JsonProperty("ChillerMake")
    public String getChillerMake() {
        return chillerMake;
    }

    /**
     * 
     * @param chillerMake
     *     The ChillerMake
     */
    @JsonProperty("ChillerMake")
    public void setChillerMake(String chillerMake) {
        this.chillerMake = chillerMake;
    }
    
    /**
     * 
     * @return
     *     The chillerMakeName
     */
    @JsonProperty("ChillerMakeName")
    public String getChillerMakeName() {
        return chillerMakeName;
    }

    /**
     * 
     * @param chillerMakeName
     *     The ChillerMakeName
     */
    @JsonProperty("ChillerMakeName")
    public void setChillerMakeName(String chillerMakeName) {
        this.chillerMakeName = chillerMakeName;
    }

    /**
     * 
     * @return
     *     The complaintDate
     */
    @JsonProperty("ComplaintDate")
    public String getComplaintDate() {
        return complaintDate;
    }

    /**
     * 
     * @param complaintDate
     *     The ComplaintDate
     */
    @JsonProperty("ComplaintDate")
    public void setComplaintDate(String complaintDate) {
        this.complaintDate = complaintDate;
    }    
    
    /**
     * 
     * @return
     *     The complaintStatusId
     */
    @JsonProperty("ComplaintStatusId")
    public String getComplaintStatusId() {
        return complaintStatusId;
    }

    /**
     * 
     * @param complaintStatusId
     *     The ComplaintStatusId
     */
    @JsonProperty("ComplaintStatusId")
    public void setComplaintStatusId(String complaintStatusId) {
        this.complaintStatusId = complaintStatusId;
    }
    
    /**
     * 
     * @return
     *     The complaintStatusName
     */
    @JsonProperty("ComplaintStatusName")
    public String getComplaintStatusName() {
        return complaintStatusName;
    }

    /**
     * 
     * @param complaintStatusName
     *     The ComplaintStatusName
     */
    @JsonProperty("ComplaintStatusName")
    public void setComplaintStatusName(String complaintStatusName) {
        this.complaintStatusName = complaintStatusName;
    }    

    /**
     * 
     * @return
     *     The complaintType
     */
    @JsonProperty("ComplaintType")
    public String getComplaintType() {
        return complaintType;
    }

    /**
     * 
     * @param complaintType
     *     The ComplaintType
     */
    @JsonProperty("ComplaintType")
    public void setComplaintType(String complaintType) {
        this.complaintType = complaintType;
    }

    /**
     * 
     * @return
     *     The complaintTypeId
     */
    @JsonProperty("ComplaintTypeId")
    public String getComplaintTypeId() {
        return complaintTypeId;
    }

    /**
     * 
     * @param complaintTypeId
     *     The ComplaintTypeId
     */
    @JsonProperty("ComplaintTypeId")
    public void setComplaintTypeId(String complaintTypeId) {
        this.complaintTypeId = complaintTypeId;
    }    
    
    /**
     * 
     * @return
     *     The contactName
     */
    @JsonProperty("ContactName")
    public String getContactName() {
        return contactName;
    }

    /**
     * 
     * @param contactName
     *     The ContactName
     */
    @JsonProperty("ContactName")
    public void setContactName(String contactName) {
        this.contactName = contactName;
    }
    
    /**
     * 
     * @return
     *     The contactNo
     */
    @JsonProperty("ContactNo")
    public String getContactNo() {
        return contactNo;
    }

    /**
     * 
     * @param contactNo
     *     The ContactNo
     */
    @JsonProperty("ContactNo")
    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    /**
     * 
     * @return
     *     The draughtMake
     */
    @JsonProperty("DraughtMake")
    public String getDraughtMake() {
        return draughtMake;
    }

    /**
     * 
     * @param draughtMake
     *     The DraughtMake
     */
    @JsonProperty("DraughtMake")
    public void setDraughtMake(String draughtMake) {
        this.draughtMake = draughtMake;
    }
    
    /**
     * 
     * @return
     *     The incidentDescription
     */
    @JsonProperty("IncidentDescription")
    public String getIncidentDescription() {
        return incidentDescription;
    }

    /**
     * 
     * @param incidentDescription
     *     The IncidentDescription
     */
    @JsonProperty("IncidentDescription")
    public void setIncidentDescription(String incidentDescription) {
        this.incidentDescription = incidentDescription;
    }    

    /**
     * 
     * @return
     *     The issueDescription
     */
    @JsonProperty("IssueDescription")
    public String getIssueDescription() {
        return issueDescription;
    }

    /**
     * 
     * @param issueDescription
     *     The IssueDescription
     */
    @JsonProperty("IssueDescription")
    public void setIssueDescription(String issueDescription) {
        this.issueDescription = issueDescription;
    }

    /**
     * 
     * @return
     *     The issueType
     */
    @JsonProperty("IssueType")
    public String getIssueType() {
        return issueType;
    }

    /**
     * 
     * @param issueType
     *     The IssueType
     */
    @JsonProperty("IssueType")
    public void setIssueType(String issueType) {
        this.issueType = issueType;
    }

    /**
     * 
     * @return
     *     The issueTypeId
     */
    @JsonProperty("IssueTypeId")
    public String getIssueTypeId() {
        return issueTypeId;
    }

    /**
     * 
     * @param issueTypeId
     *     The IssueTypeId
     */
    @JsonProperty("IssueTypeId")
    public void setIssueTypeId(String issueTypeId) {
        this.issueTypeId = issueTypeId;
    }    
    
    /**
     * 
     * @return
     *     The issuesId
     */
    @JsonProperty("IssuesId")
    public String getIssuesId() {
        return issuesId;
    }

    /**
     * 
     * @param issuesId
     *     The IssuesId
     */
    @JsonProperty("IssuesId")
    public void setIssuesId(String issuesId) {
        this.issuesId = issuesId;
    }

    /**
     * 
     * @return
     *     The manufacturingDate
     */
    @JsonProperty("ManufacturingDate")
    public String getManufacturingDate() {
        return manufacturingDate;
    }

    /**
     * 
     * @param manufacturingDate
     *     The ManufacturingDate
     */
    @JsonProperty("ManufacturingDate")
    public void setManufacturingDate(String manufacturingDate) {
        this.manufacturingDate = manufacturingDate;
    }

    /**
     * 
     * @return
     *     The postalAddress
     */
    @JsonProperty("PostalAddress")
    public String getPostalAddress() {
        return postalAddress;
    }

    /**
     * 
     * @param postalAddress
     *     The PostalAddress
     */
    @JsonProperty("PostalAddress")
    public void setPostalAddress(String postalAddress) {
        this.postalAddress = postalAddress;
    }

    /**
     * 
     * @return
     *     The quantity
     */
    @JsonProperty("Quantity")
    public String getQuantity() {
        return quantity;
    }

    /**
     * 
     * @param quantity
     *     The Quantity
     */
    @JsonProperty("Quantity")
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }   
    
    /**
     * 
     * @return
     *     The skuName
     */
    @JsonProperty("SKUName")
    public String getSKUName() {
        // The getter name spells SKU in capitals while the field is skuName; the JSON key SKUName
        // comes from the annotation.
        return skuName;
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
     * @return
     *     The serialNo
     */
    @JsonProperty("SerailNo")
    public String getSerailNo() {
        // Returns the serialNo field under the JSON name SerailNo.
        return serialNo;
    }

    /**
     * 
     * @param serailNo
     *     The SerailNo
     */
    @JsonProperty("SerailNo")
    public void setSerailNo(String serailNo) {
        // The parameter is named serailNo but is stored into the serialNo field.
        this.serialNo = serailNo;
    }

    /**
     * 
     * @return
     *     The signageChildType
     */
    @JsonProperty("SignageChildType")
    public String getSignageChildType() {
        return signageChildType;
    }

    /**
     * 
     * @param signageChildType
     *     The SignageChildType
     */
    @JsonProperty("SignageChildType")
    public void setSignageChildType(String signageChildType) {
        this.signageChildType = signageChildType;
    }

    /**
     * 
     * @return
     *     The signageParentType
     */
    @JsonProperty("SignageParentType")
    public String getSignageParentType() {
        return signageParentType;
    }

    /**
     * 
     * @param signageParentType
     *     The SignageParentType
     */
    @JsonProperty("SignageParentType")
    public void setSignageParentType(String signageParentType) {
        this.signageParentType = signageParentType;
    }
    
    /**
     * 
     * @return
     *     The skuId
     */
    @JsonProperty("SkuId")
    public String getSkuId() {
        return skuId;
    }

    /**
     * 
     * @param skuId
     *     The SkuId
     */
    @JsonProperty("SkuId")
    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
