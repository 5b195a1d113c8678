/*
 * Holds one brand's advocacy agreement data, mixing JSON-mapped fields with fields that are kept
 * out of JSON. The @JsonIgnore group (outlet id, scale id and label, saved flag, SKU id) exists
 * only on the Java side. An instance is built either empty and filled through setters, or in one
 * step through the fifteen-argument constructor. Each method only reads or writes one field.
 */
package dranero.com.mast.model.inputdaomodel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "BrandId",
        "IsSupport",
        "PaymentPerCase",
        "ActionPoint",
        "AgreementFrom",
        "AgreementTo",
        "TertiarySale",
        "TertiaryActual"
})
public class Advocacy {

    // These ignored fields start as "" or false rather than null, so a freshly built object
    // returns empty values from their getters, not null.
    @JsonIgnore
    private String outletId = "";
    @JsonIgnore
    private String advocacyScaleId = "";
    @JsonIgnore
    private String advocacyScale = "";
    @JsonIgnore
    private boolean saved = false;

    // id carries no annotation, so under default visibility Jackson treats it as a plain property
    // named "id" through getId and setId. NON_NULL leaves it out while it is null.
    private Long id;
    @JsonProperty("BrandId")
    private String brandId;

    // Held as a boxed Integer: an unset value is null, and the IsSupport key is then omitted from
    // the output.
    @JsonProperty("IsSupport")
    private Integer isSupport;
    @JsonProperty("PaymentPerCase")
    private String paymentPerCase;
    @JsonProperty("ActionPoint")
    private String actionPoint;
    @JsonProperty("AgreementFrom")
    private String agreementFrom;
    @JsonProperty("AgreementTo")
    private String agreementTo;
    @JsonProperty("TertiarySale")
    private String tertiarySale;
    @JsonProperty("TertiaryActual")
    private String tertiaryActual;
    // A boxed Boolean with three states: true, false, or null when never set, in which case
    // IsApplicable is not written.
    @JsonProperty("IsApplicable")
    private Boolean applicable;

    @JsonIgnore
    private String skuId;

    public Advocacy() {

    }

    // The parameter order differs from the field declarations: the ignored fields come after
    // applicable, and skuId is last. Several String parameters sit next to each other, so check
    // positions when calling. Values are stored as given, so passing null for outletId,
    // advocacyScaleId or advocacyScale replaces their "" defaults.
    public Advocacy(Long id, String brandId, Integer isSupport,
                    String paymentPerCase, String actionPoint, String agreementFrom,
                    String agreementTo, String tertiarySale, String tertiaryActual,
                    Boolean applicable, String outletId, String advocacyScaleId,
                    String advocacyScale, boolean saved, String skuId) {

        this.id = id;
        this.brandId = brandId;
        this.isSupport = isSupport;
        this.paymentPerCase = paymentPerCase;
        this.actionPoint = actionPoint;
        this.agreementFrom = agreementFrom;
        this.agreementTo = agreementTo;
        this.tertiarySale = tertiarySale;
        this.tertiaryActual = tertiaryActual;
        this.applicable = applicable;
        this.outletId = outletId;
        this.advocacyScaleId = advocacyScaleId;
        this.advocacyScale = advocacyScale;
        this.saved = saved;
        this.skuId = skuId;
    }


    @JsonProperty("ActionPoint")
    public String getActionPoint() {
        return actionPoint;
    }

    @JsonIgnore
    public String getAdvocacyScale() {
        return advocacyScale;
    }

    @JsonIgnore
    public String getAdvocacyScaleId() {
        return advocacyScaleId;
    }

    @JsonProperty("AgreementFrom")
    public String getAgreementFrom() {
        return agreementFrom;
    }

    @JsonProperty("AgreementTo")
    public String getAgreementTo() {
        return agreementTo;
    }

    // Returns the same field as getIsApplicable, but this accessor is excluded from JSON. The
    // IsApplicable key is handled by getIsApplicable and setIsApplicable.
    @JsonIgnore
    public Boolean getApplicable() {
        return applicable;
    }

    @JsonProperty("BrandId")
    public String getBrandId() {
        return brandId;
    }

    public Long getId() {
        return id;
    }

    @JsonProperty("IsApplicable")
    public Boolean getIsApplicable() {
        return applicable;
    }

    // getIsSaved and isSaved both return saved, and setIsSaved and setSaved both write it. All
    // four are kept out of JSON.
    @JsonIgnore
    public boolean getIsSaved() {
        return saved;
    }

    @JsonProperty("IsSupport")
    public Integer getIsSupport() {
        return isSupport;
    }

    @JsonIgnore
    public String getOutletId() {
        return outletId;
    }

    @JsonProperty("PaymentPerCase")
    public String getPaymentPerCase() {
        return paymentPerCase;
    }

    @JsonIgnore
    public String getSkuId() {
        return skuId;
    }

    @JsonProperty("TertiaryActual")
    public String getTertiaryActual() {
        return tertiaryActual;
    }

    @JsonProperty("TertiarySale")
    public String getTertiarySale() {
        return tertiarySale;
    }

    @JsonIgnore
    public boolean isSaved() {
        return saved;
    }

    @JsonProperty("ActionPoint")
    public void setActionPoint(String actionPoint) {
        this.actionPoint = actionPoint;
    }

    @JsonIgnore
    public void setAdvocacyScale(String advocacyScale) {
        this.advocacyScale = advocacyScale;
    }

    @JsonIgnore
    public void setAdvocacyScaleId(String advocacyScaleId) {
        this.advocacyScaleId = advocacyScaleId;
    }

    @JsonProperty("AgreementFrom")
    public void setAgreementFrom(String agreementFrom) {
        this.agreementFrom = agreementFrom;
    }

    @JsonProperty("AgreementTo")
    public void setAgreementTo(String agreementTo) {
        this.agreementTo = agreementTo;
    }

    @JsonIgnore
    public void setApplicable(Boolean applicable) {
        this.applicable = applicable;
    }

    @JsonProperty("BrandId")
    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @JsonProperty("IsApplicable")
    public void setIsApplicable(Boolean applicable) {
        this.applicable = applicable;
    }

    @JsonIgnore
    public void setIsSaved(boolean saved) {
        this.saved = saved;
    }

    @JsonProperty("IsSupport")
    public void setIsSupport(Integer isSupport) {
        this.isSupport = isSupport;
    }

    @JsonIgnore
    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    @JsonProperty("PaymentPerCase")
    public void setPaymentPerCase(String paymentPerCase) {
        this.paymentPerCase = paymentPerCase;
    }

    @JsonIgnore
    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    @JsonIgnore
    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    @JsonProperty("TertiaryActual")
    public void setTertiaryActual(String tertiaryActual) {
        this.tertiaryActual = tertiaryActual;
    }

    @JsonProperty("TertiarySale")
    public void setTertiarySale(String tertiarySale) {
        this.tertiarySale = tertiarySale;
    }

}
