/*
 * Models one payee record as JSON: account holder and bank details, disbursement mode, attachment
 * id, file name and paths, payee id, name and type flag, and an outlet id. Every member is bound
 * by an explicit key on field, getter and setter, so the Java names may differ from the keys. For
 * example, "IFSCCode" maps to ifscCode, while "isOwner" and "outletId" start in lower case beside
 * capitalised keys. Only PayeeId and outletId are numeric. All other values, flags included, are
 * kept as the strings received, and no accessor validates or converts anything.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * No ignoreUnknown is set here, so under Jackson's defaults one extra key in any record fails the
 * whole read of the enclosing list. Nulls are dropped on writing. Keys are written in the order
 * listed, where the two lower-case keys sort last, as in plain character order, rather than in the
 * order the accessors appear.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@SuppressWarnings("ALL")
@JsonPropertyOrder({
        "AccntHolderName",
        "AccountNo",
        "ActiveFlag",
        "AttachmentId",
        "BankName",
        "Branch",
        "DisbursementMode",
        "FileClientPath",
        "FileName",
        "FileServerPath",
        "IFSCCode",
        "IsCartelDefault",
        "OutletType",
        "PayeeId",
        "PayeeName",
        "PayeeTypeFlag",
        "isOwner",
        "outletId"
})
public class GetPayeeDetailsResult_ {

    @JsonProperty("AccntHolderName")
    private String accntHolderName;
    // Holding the account number as a String keeps leading zeros and any non-digit characters,
    // which a numeric type would drop or reject.
    @JsonProperty("AccountNo")
    private String accountNo;
    // The flag fields are plain strings, so callers must compare the text themselves; Jackson does
    // not turn them into booleans here.
    @JsonProperty("ActiveFlag")
    private String activeFlag;
    @JsonProperty("AttachmentId")
    private String attachmentId;
    @JsonProperty("BankName")
    private String bankName;
    @JsonProperty("Branch")
    private String branch;
    @JsonProperty("DisbursementMode")
    private String disbursementMode;
    @JsonProperty("FileClientPath")
    private String fileClientPath;
    @JsonProperty("FileName")
    private String fileName;
    @JsonProperty("FileServerPath")
    private String fileServerPath;
    // The key is all capitals up to "Code", while the field and accessors use ifscCode and
    // getIFSCCode/setIFSCCode; only the annotations tie them together.
    @JsonProperty("IFSCCode")
    private String ifscCode;
    @JsonProperty("IsCartelDefault")
    private String isCartelDefault;
    @JsonProperty("OutletType")
    private String outletType;
    // Boxed Integer, so a missing PayeeId stays null rather than 0 and is left out on writing.
    // Unboxing it into an int when null throws NullPointerException.
    @JsonProperty("PayeeId")
    private Integer payeeId;
    @JsonProperty("PayeeName")
    private String payeeName;
    @JsonProperty("PayeeTypeFlag")
    private String payeeTypeFlag;
    // The key starts with a lower-case letter. Because matching is case-sensitive by default, an
    // input key "IsOwner" would not bind here and, with this class's settings, would fail the
    // read.
    @JsonProperty("isOwner")
    private String isOwner;
    // Lower-case key and boxed Integer, with the same null and case rules as PayeeId and isOwner.
    @JsonProperty("outletId")
    private Integer outletId;

    // Getters return the field as stored, and each is null for any key not present in the parsed
    // record.
    @JsonProperty("AccntHolderName")
    public String getAccntHolderName() {
        return accntHolderName;
    }

    @JsonProperty("AccountNo")
    public String getAccountNo() {
        return accountNo;
    }

    @JsonProperty("ActiveFlag")
    public String getActiveFlag() {
        return activeFlag;
    }

    @JsonProperty("AttachmentId")
    public String getAttachmentId() {
        return attachmentId;
    }

    @JsonProperty("BankName")
    public String getBankName() {
        return bankName;
    }

    @JsonProperty("Branch")
    public String getBranch() {
        return branch;
    }

    @JsonProperty("DisbursementMode")
    public String getDisbursementMode() {
        return disbursementMode;
    }

    @JsonProperty("FileClientPath")
    public String getFileClientPath() {
        return fileClientPath;
    }

    @JsonProperty("FileName")
    public String getFileName() {
        return fileName;
    }

    @JsonProperty("FileServerPath")
    public String getFileServerPath() {
        return fileServerPath;
    }

    @JsonProperty("IFSCCode")
    public String getIFSCCode() {
        return ifscCode;
    }

    @JsonProperty("IsCartelDefault")
    public String getIsCartelDefault() {
        return isCartelDefault;
    }

    @JsonProperty("isOwner")
    public String getIsOwner() {
        return isOwner;
    }

    @JsonProperty("outletId")
    public Integer getOutletId() {
        return outletId;
    }

    @JsonProperty("OutletType")
    public String getOutletType() {
        return outletType;
    }

    @JsonProperty("PayeeId")
    public Integer getPayeeId() {
        return payeeId;
    }

    @JsonProperty("PayeeName")
    public String getPayeeName() {
        return payeeName;
    }

    @JsonProperty("PayeeTypeFlag")
    public String getPayeeTypeFlag() {
        return payeeTypeFlag;
    }

    // Setters assign the argument directly; Jackson calls them once per key it finds, and a null
    // argument clears the value.
    @JsonProperty("AccntHolderName")
    public void setAccntHolderName(String accntHolderName) {
        this.accntHolderName = accntHolderName;
    }

    @JsonProperty("AccountNo")
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    @JsonProperty("ActiveFlag")
    public void setActiveFlag(String activeFlag) {
        this.activeFlag = activeFlag;
    }

    @JsonProperty("AttachmentId")
    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    @JsonProperty("BankName")
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    @JsonProperty("Branch")
    public void setBranch(String branch) {
        this.branch = branch;
    }

    @JsonProperty("DisbursementMode")
    public void setDisbursementMode(String disbursementMode) {
        this.disbursementMode = disbursementMode;
    }

    @JsonProperty("FileClientPath")
    public void setFileClientPath(String fileClientPath) {
        this.fileClientPath = fileClientPath;
    }

    @JsonProperty("FileName")
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @JsonProperty("FileServerPath")
    public void setFileServerPath(String fileServerPath) {
        this.fileServerPath = fileServerPath;
    }

    @JsonProperty("IFSCCode")
    public void setIFSCCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    @JsonProperty("IsCartelDefault")
    public void setIsCartelDefault(String isCartelDefault) {
        this.isCartelDefault = isCartelDefault;
    }

    @JsonProperty("isOwner")
    public void setIsOwner(String isOwner) {
        this.isOwner = isOwner;
    }

    @JsonProperty("outletId")
    public void setOutletId(Integer outletId) {
        this.outletId = outletId;
    }

    @JsonProperty("OutletType")
    public void setOutletType(String outletType) {
        this.outletType = outletType;
    }

    @JsonProperty("PayeeId")
    public void setPayeeId(Integer payeeId) {
        this.payeeId = payeeId;
    }

    @JsonProperty("PayeeName")
    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    @JsonProperty("PayeeTypeFlag")
    public void setPayeeTypeFlag(String payeeTypeFlag) {
        this.payeeTypeFlag = payeeTypeFlag;
    }

}
