/*
 * Jackson-mapped request body for a payee tied to an outlet: outlet identity, disbursement and
 * bank account fields, status flags, an attached file carried as a string, and the creating user.
 * Each private field is bound to one fixed JSON key, and the same key is repeated on its getter
 * and setter so that reading and writing use the same name. There is no map for extra keys, so
 * under Jackson's default settings an unknown key makes the read fail.
 */
package dranero.com.mast.model.inputdatamodel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL drops every field that is still null, so an object with only a few setters called
 * writes only those keys. The order list fixes the key order on output, from outletId through
 * CreatedBy.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"outletId", "OutletType", "PayeeName", "DisbursementMode", "BankName", "Branch", "AccountNo", "IFSCCode", "AccountHolderName", "isOwner", "ActiveFlag", "IsCartelDefault", "FileName", "AttachementFileString", "Catagory", "FileClientPath", "CreatedBy"})
public class InsertPayeeDetails {

    // outletId and isOwner are the only keys here that start in lower case. Jackson matches keys
    // case-sensitively by default, so "OutletId" would not fill this field. The type is Integer
    // rather than int, so a missing key leaves null, which is omitted on output, instead of 0.
    @JsonProperty("outletId")
    private Integer outletId;
    @JsonProperty("OutletType")
    private String outletType;
    @JsonProperty("PayeeName")
    private String payeeName;
    @JsonProperty("DisbursementMode")
    private String disbursementMode;
    @JsonProperty("BankName")
    private String bankName;
    @JsonProperty("Branch")
    private String branch;
    @JsonProperty("AccountNo")
    private String accountNo;
    // The field starts with a lower-case i, but the @JsonProperty on the field, getter and setter
    // pins the key to "IFSCCode". Without it, Jackson would derive a different key from the getter
    // name getIFSCCode.
    @JsonProperty("IFSCCode")
    private String iFSCCode;
    @JsonProperty("AccountHolderName")
    private String accountHolderName;
    // isOwner, ActiveFlag and IsCartelDefault are held as strings, so the text in the JSON is kept
    // as it is and nothing here turns it into a boolean.
    @JsonProperty("isOwner")
    private String isOwner;
    @JsonProperty("ActiveFlag")
    private String activeFlag;
    @JsonProperty("IsCartelDefault")
    private String isCartelDefault;
    @JsonProperty("FileName")
    private String fileName;
    // Keys are matched literally, so renaming this one or "Catagory" below means the JSON sent by
    // the other side must change to match.
    @JsonProperty("AttachementFileString")
    private String attachementFileString;
    @JsonProperty("Catagory")
    private String catagory;
    @JsonProperty("FileClientPath")
    private String fileClientPath;
    // Integer like outletId: an absent CreatedBy stays null and is left out when the object is
    // written.
    @JsonProperty("CreatedBy")
    private Integer createdBy;

    /**
     * @return The accountHolderName
     */
    @JsonProperty("AccountHolderName")
    public String getAccountHolderName() {
        return accountHolderName;
    }

    /**
     * @return The accountNo
     */
    @JsonProperty("AccountNo")
    public String getAccountNo() {
        return accountNo;
    }

    /**
     * @return The activeFlag
     */
    @JsonProperty("ActiveFlag")
    public String getActiveFlag() {
        return activeFlag;
    }

    /**
     * @return The attachementFileString
     */
    @JsonProperty("AttachementFileString")
    public String getAttachementFileString() {
        return attachementFileString;
    }

    /**
     * @return The bankName
     */
    @JsonProperty("BankName")
    public String getBankName() {
        return bankName;
    }

    /**
     * @return The branch
     */
    @JsonProperty("Branch")
    public String getBranch() {
        return branch;
    }

    /**
     * @return The catagory
     */
    @JsonProperty("Catagory")
    public String getCatagory() {
        return catagory;
    }

    /**
     * @return The createdBy
     */
    @JsonProperty("CreatedBy")
    public Integer getCreatedBy() {
        return createdBy;
    }

    /**
     * @return The disbursementMode
     */
    @JsonProperty("DisbursementMode")
    public String getDisbursementMode() {
        return disbursementMode;
    }

    /**
     * @return The fileClientPath
     */
    @JsonProperty("FileClientPath")
    public String getFileClientPath() {
        return fileClientPath;
    }

    /**
     * @return The fileName
     */
    @JsonProperty("FileName")
    public String getFileName() {
        return fileName;
    }

    /**
     * @return The iFSCCode
     */
    @JsonProperty("IFSCCode")
    public String getIFSCCode() {
        return iFSCCode;
    }

    /**
     * @return The isCartelDefault
     */
    @JsonProperty("IsCartelDefault")
    public String getIsCartelDefault() {
        return isCartelDefault;
    }

    /**
     * @return The isOwner
     */
    @JsonProperty("isOwner")
    public String getIsOwner() {
        return isOwner;
    }

    /**
     * @return The outletId
     */
    @JsonProperty("outletId")
    public Integer getOutletId() {
        return outletId;
    }

    /**
     * @return The outletType
     */
    @JsonProperty("OutletType")
    public String getOutletType() {
        return outletType;
    }

    /**
     * @return The payeeName
     */
    @JsonProperty("PayeeName")
    public String getPayeeName() {
        return payeeName;
    }

    /**
     * @param accountHolderName The AccountHolderName
     */
    @JsonProperty("AccountHolderName")
    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    /**
     * @param accountNo The AccountNo
     */
    @JsonProperty("AccountNo")
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * @param activeFlag The ActiveFlag
     */
    @JsonProperty("ActiveFlag")
    public void setActiveFlag(String activeFlag) {
        this.activeFlag = activeFlag;
    }

    /**
     * @param attachementFileString The AttachementFileString
     */
    @JsonProperty("AttachementFileString")
    public void setAttachementFileString(String attachementFileString) {
        this.attachementFileString = attachementFileString;
    }

    /**
     * @param bankName The BankName
     */
    @JsonProperty("BankName")
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * @param branch The Branch
     */
    @JsonProperty("Branch")
    public void setBranch(String branch) {
        this.branch = branch;
    }

    /**
     * @param catagory The Catagory
     */
    @JsonProperty("Catagory")
    public void setCatagory(String catagory) {
        this.catagory = catagory;
    }

    /**
     * @param createdBy The CreatedBy
     */
    @JsonProperty("CreatedBy")
    public void setCreatedBy(Integer createdBy) {
        // Passing null clears the value, and NON_NULL then drops CreatedBy from the next output.
        this.createdBy = createdBy;
    }

    /**
     * @param disbursementMode The DisbursementMode
     */
    @JsonProperty("DisbursementMode")
    public void setDisbursementMode(String disbursementMode) {
        this.disbursementMode = disbursementMode;
    }

    /**
     * @param fileClientPath The FileClientPath
     */
    @JsonProperty("FileClientPath")
    public void setFileClientPath(String fileClientPath) {
        this.fileClientPath = fileClientPath;
    }

    /**
     * @param fileName The FileName
     */
    @JsonProperty("FileName")
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * @param iFSCCode The IFSCCode
     */
    @JsonProperty("IFSCCode")
    public void setIFSCCode(String iFSCCode) {
        this.iFSCCode = iFSCCode;
    }

    /**
     * @param isCartelDefault The IsCartelDefault
     */
    @JsonProperty("IsCartelDefault")
    public void setIsCartelDefault(String isCartelDefault) {
        this.isCartelDefault = isCartelDefault;
    }

    /**
     * @param isOwner The isOwner
     */
    @JsonProperty("isOwner")
    public void setIsOwner(String isOwner) {
        this.isOwner = isOwner;
    }

    /**
     * @param outletId The outletId
     */
    @JsonProperty("outletId")
    public void setOutletId(Integer outletId) {
        // Passing null clears the value, and NON_NULL then drops outletId from the next output.
        this.outletId = outletId;
    }

    /**
     * @param outletType The OutletType
     */
    @JsonProperty("OutletType")
    public void setOutletType(String outletType) {
        this.outletType = outletType;
    }

    /**
     * @param payeeName The PayeeName
     */
    @JsonProperty("PayeeName")
    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

}
