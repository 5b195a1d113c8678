/*
 * Holds one chiller's saved data, pairing JSON-mapped chiller details with three Java-only fields:
 * row id, local image URI and outlet id. Unlike the other classes here, it writes every property
 * on output, nulls included. It also gives most mapped fields non-null defaults, so an object
 * built empty still writes a full set of keys with usable values. It is filled either through the
 * empty constructor and setters, as Jackson does, or in one step by the full constructor. Each
 * method only reads or writes one field.
 */
package dranero.com.mast.model.inputdaomodel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.ALWAYS)
public class ChillerSaveData {


    /**
     * Capacity and share default to the string "0", not a number, so an untouched object sends "0"
     * for both. The other text fields default to "".
     */
    @JsonProperty("ChillerCapacity")
    private String chillerCapacity = "0";
    @JsonProperty("ChillerShare")
    private String chillerShare = "0";
    @JsonProperty("ChillerLocation")
    private String chillerLocation = "";
    /**
     * Like planogramId, this is a primitive int, so it can never be null; if incoming JSON omits
     * the key, the field keeps 0.
     */
    @JsonProperty("ChillerLocationId")
    private int chillerLocationId = 0;
    @JsonProperty("ChillerStatus")
    private String chillerStatus = "";
    @JsonProperty("ChillerImage")
    private String chillerImage = "";
    @JsonProperty("ChillerImageName")
    private String chillerImageName = "";
    @JsonProperty("ChillerDisplayCompliant")
    private String chillerDisplayCompliant = "";
    @JsonProperty("PlanogramId")
    private int planogramId = 0;
    /**
     * The only mapped field that defaults to null. Left unset, it is written as
     * "IsPlanogramCompliant": null rather than false, which keeps three states.
     */
    @JsonProperty("IsPlanogramCompliant")
    private Boolean isPlanogramCompliant = null;
    @JsonProperty("ChillerName")
    private String chillerName = "";

    @JsonIgnore
    private Long id;
    /**
     * Has no default, so an object built empty writes "ChillerId": null until setChillerId is
     * called.
     */
    @JsonProperty("ChillerId")
    private String chillerId;
    /**
     * Kept out of JSON; chillerImage and chillerImageName are the image fields that go into the
     * payload.
     */
    @JsonIgnore
    private String imageLocalUri;
    @JsonIgnore
    private String outletId;

    public ChillerSaveData() {

    }

    /**
     * Arguments are stored as given, in an order unlike the field declarations: imageLocalUri sits
     * between chillerImageName and chillerDisplayCompliant, and outletId comes last. A null passed
     * for a field with a "0" or "" default replaces that default, and under ALWAYS it is written
     * as a JSON null.
     */
    public ChillerSaveData(Long id, String chillerId, String chillerCapacity,
                           String chillerShare, String chillerLocation, int chillerLocationId,
                           String chillerStatus, String chillerImage, String chillerImageName,
                           String imageLocalUri, String chillerDisplayCompliant,
                           int planogramId, Boolean isPlanogramCompliant, String chillerName,
                           String outletId) {
        this.id = id;
        this.chillerId = chillerId;
        this.chillerCapacity = chillerCapacity;
        this.chillerShare = chillerShare;
        this.chillerLocation = chillerLocation;
        this.chillerLocationId = chillerLocationId;
        this.chillerStatus = chillerStatus;
        this.chillerImage = chillerImage;
        this.chillerImageName = chillerImageName;
        this.imageLocalUri = imageLocalUri;
        this.chillerDisplayCompliant = chillerDisplayCompliant;
        this.planogramId = planogramId;
        this.isPlanogramCompliant = isPlanogramCompliant;
        this.chillerName = chillerName;
        this.outletId = outletId;
    }


    @JsonProperty("ChillerCapacity")
    public String getChillerCapacity() {
        return chillerCapacity;
    }

    @JsonProperty("ChillerDisplayCompliant")
    public String getChillerDisplayCompliant() {
        return chillerDisplayCompliant;
    }

    @JsonProperty("ChillerId")
    public String getChillerId() {
        return chillerId;
    }

    @JsonProperty("ChillerImage")
    public String getChillerImage() {
        return chillerImage;
    }

    @JsonProperty("ChillerImageName")
    public String getChillerImageName() {
        return chillerImageName;
    }

    @JsonProperty("ChillerLocation")
    public String getChillerLocation() {
        return chillerLocation;
    }

    @JsonProperty("ChillerLocationId")
    public int getChillerLocationId() {
        return chillerLocationId;
    }

    @JsonProperty("ChillerName")
    public String getChillerName() {
        return chillerName;
    }

    @JsonProperty("ChillerShare")
    public String getChillerShare() {
        return chillerShare;
    }

    @JsonProperty("ChillerStatus")
    public String getChillerStatus() {
        return chillerStatus;
    }

    public Long getId() {
        return id;
    }

    @JsonIgnore
    public String getImageLocalUri() {
        return imageLocalUri;
    }

    @JsonProperty("IsPlanogramCompliant")
    public Boolean getIsPlanogramCompliant() {
        return isPlanogramCompliant;
    }

    @JsonIgnore
    public String getOutletId() {
        return outletId;
    }

    @JsonProperty("PlanogramId")
    public int getPlanogramId() {
        return planogramId;
    }

    @JsonProperty("ChillerCapacity")
    public void setChillerCapacity(String chillerCapacity) {
        this.chillerCapacity = chillerCapacity;
    }

    @JsonProperty("ChillerDisplayCompliant")
    public void setChillerDisplayCompliant(String chillerDisplayCompliant) {
        this.chillerDisplayCompliant = chillerDisplayCompliant;
    }

    @JsonProperty("ChillerId")
    public void setChillerId(String chillerId) {
        this.chillerId = chillerId;
    }

    @JsonProperty("ChillerImage")
    public void setChillerImage(String chillerImage) {
        this.chillerImage = chillerImage;
    }

    @JsonProperty("ChillerImageName")
    public void setChillerImageName(String chillerImageName) {
        this.chillerImageName = chillerImageName;
    }

    @JsonProperty("ChillerLocation")
    public void setChillerLocation(String chillerLocation) {
        this.chillerLocation = chillerLocation;
    }

    @JsonProperty("ChillerLocationId")
    public void setChillerLocationId(int chillerLocationId) {
        this.chillerLocationId = chillerLocationId;
    }

    @JsonProperty("ChillerName")
    public void setChillerName(String chillerName) {
        this.chillerName = chillerName;
    }

    @JsonProperty("ChillerShare")
    public void setChillerShare(String chillerShare) {
        this.chillerShare = chillerShare;
    }

    @JsonProperty("ChillerStatus")
    public void setChillerStatus(String chillerStatus) {
        this.chillerStatus = chillerStatus;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @JsonIgnore
    public void setImageLocalUri(String imageLocalUri) {
        this.imageLocalUri = imageLocalUri;
    }

    @JsonProperty("IsPlanogramCompliant")
    public void setIsPlanogramCompliant(Boolean isPlanogramCompliant) {
        this.isPlanogramCompliant = isPlanogramCompliant;
    }

    @JsonIgnore
    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    @JsonProperty("PlanogramId")
    public void setPlanogramId(int planogramId) {
        this.planogramId = planogramId;
    }
}
