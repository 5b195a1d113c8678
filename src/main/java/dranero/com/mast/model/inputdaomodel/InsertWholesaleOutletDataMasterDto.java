/*
 * Holds one wholesale outlet visit record in two forms: a Jackson-mapped JSON object whose keys
 * come from the @JsonProperty names, and a greenDAO row that InsertWholesaleOutletDataMasterDtoDao
 * reads and writes through the full constructor, getters and setters. The three nested lists exist
 * only in JSON. The DAO has no columns for them, so an entity loaded from the database carries
 * null lists until a caller sets them. In the other direction, outletId, imageLocalUri and
 * isOutletClosed are @JsonIgnore, so they exist only in the local row and are neither written to
 * nor read from JSON.
 */
package dranero.com.mast.model.inputdaomodel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Unknown JSON keys are skipped instead of failing deserialisation. ALWAYS writes every mapped
 * property even when it is null, so unset lists appear as explicit JSON nulls rather than being
 * left out.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.ALWAYS)
public class InsertWholesaleOutletDataMasterDto {


    /**
     * The empty-string default means a payload without MJPno, or an object built with the no-arg
     * constructor, still serialises a non-null value. The full constructor overwrites it with
     * whatever it is given, including null.
     */
    @JsonProperty("MJPno")
    private String mJPno = "";
    /**
     * CallDate, Starttime and Endtime all start as the same all-zero timestamp text when nothing
     * assigns them. The value is only a string here and is never parsed by this class.
     */
    @JsonProperty("CallDate")
    private String callDate = "0000-00-00 00:00:00.000";
    @JsonProperty("Starttime")
    private String starttime = "0000-00-00 00:00:00.000";
    @JsonProperty("Endtime")
    private String endtime = "0000-00-00 00:00:00.000";
    /**
     * Nested stock lines for the record. They stay null unless JSON supplies them or the setter is
     * called, and the DAO never persists them.
     */
    @JsonProperty("InsertWholesaleSABMIStockDataDto")
    private List<InsertWholesaleSABMIStockDataDto> insertWholesaleSABMIStockDataDto = null;
    @JsonProperty("InsertWholesaleCompStockDto")
    private List<InsertWholesaleCompStockDto> insertWholesaleCompStockDto = null;
    @JsonProperty("InsertPurchaseDataDto")
    private List<InsertPurchaseDataDto> insertPurchaseDataDto = null;
    /**
     * This is the primary key of the local table, as returned by the DAO's getKey, but it is
     * excluded from JSON. Deserialising a payload therefore leaves it null until setOutletId is
     * called.
     */
    @JsonIgnore
    private String outletId;

    /**
     * The argument order matches the DAO column order because readEntity calls this constructor
     * positionally. Many neighbouring parameters are Strings, so reordering them without updating
     * readEntity compiles but misassigns columns. Field initialisers run before this body, so each
     * default above is replaced by its argument, and a null read from a NULL column replaces the
     * empty-string or zero-timestamp default.
     */
    public InsertWholesaleOutletDataMasterDto(String outletId, String outletCode, String mJPno, String callDate, String workWithType, String workedWithFKID, String workedWithOthers, String createdBy, String entryType, double longitude, double latitude, String starttime, String endtime, String routeId, Integer planType, String imageData,String imageName,String imageLocalUri,Boolean isOutletClosed) {
        this.outletId = outletId;
        this.outletCode = outletCode;
        this.mJPno = mJPno;
        this.callDate = callDate;
        this.workWithType = workWithType;
        this.workedWithFKID = workedWithFKID;
        this.workedWithOthers = workedWithOthers;
        this.createdBy = createdBy;
        this.entryType = entryType;
        this.longitude = longitude;
        this.latitude = latitude;
        this.starttime = starttime;
        this.endtime = endtime;
        this.routeId = routeId;
        this.planType = planType;
        this.imageData = imageData;
        this.imageName = imageName;
        this.imageLocalUri = imageLocalUri;
        this.isOutletClosed = isOutletClosed;
    }

    /**
     * Used by Jackson and by callers that fill the object through setters. All field defaults
     * above stay in effect, and longitude and latitude remain 0.0.
     */
    public InsertWholesaleOutletDataMasterDto() {

    }

    /**
     * Although these fields are declared after the constructors, Java still initialises them
     * before any constructor body runs.
     */
    @JsonProperty("OutletCode")
    private String outletCode;
    @JsonProperty("WorkWithType")
    private String workWithType;
    @JsonProperty("WorkedWithFKID")
    private String workedWithFKID;
    @JsonProperty("WorkedWithOthers")
    private String workedWithOthers;
    @JsonProperty("CreatedBy")
    private String createdBy;
    @JsonProperty("EntryType")
    private String entryType;
    /**
     * Longitude and Latitude are primitive doubles, so a missing JSON key leaves 0.0. The DAO
     * binds them unconditionally, matching their NOT NULL REAL columns.
     */
    @JsonProperty("Longitude")
    private double longitude;
    @JsonProperty("Latitude")
    private double latitude;
    @JsonProperty("RouteId")
    private String routeId;
    /**
     * Boxed so that null can mean unset. The DAO stores it as INTEGER and binds nothing when it is
     * null.
     */
    @JsonProperty("PlanType")
    private Integer planType;
    @JsonProperty("ImageData")
    private String imageData;
    @JsonProperty("ImageName")
    private String imageName;
    /**
     * Stored in the IMAGE_LOCAL_URI column but never sent or read as JSON.
     */
    @JsonIgnore
    private String imageLocalUri;
    /**
     * A boxed Boolean with three states. The DAO stores null as a NULL column, true as 1 and false
     * as 0.
     */
    @JsonIgnore
    private Boolean isOutletClosed;

    /**
     * The getter and setter repeat the field's JSON name so Jackson treats all three as one
     * property called MJPno. Without this, the name Jackson derives from getMJPno would not match
     * the field's name.
     */
    @JsonProperty("MJPno")
    public String getMJPno() {
        return mJPno;
    }

    @JsonProperty("MJPno")
    public void setMJPno(String mJPno) {
        this.mJPno = mJPno;
    }

    @JsonProperty("CallDate")
    public String getCallDate() {
        return callDate;
    }

    @JsonProperty("CallDate")
    public void setCallDate(String callDate) {
        this.callDate = callDate;
    }

    @JsonProperty("Starttime")
    public String getStarttime() {
        return starttime;
    }

    @JsonProperty("Starttime")
    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    @JsonProperty("Endtime")
    public String getEndtime() {
        return endtime;
    }

    @JsonProperty("Endtime")
    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    /**
     * Returns the field itself rather than a copy, so changes made through the returned list
     * change what gets serialised.
     */
    @JsonProperty("InsertWholesaleSABMIStockDataDto")
    public List<InsertWholesaleSABMIStockDataDto> getInsertWholesaleSABMIStockDataDto() {
        return insertWholesaleSABMIStockDataDto;
    }

    @JsonProperty("InsertWholesaleSABMIStockDataDto")
    public void setInsertWholesaleSABMIStockDataDto(List<InsertWholesaleSABMIStockDataDto> insertWholesaleSABMIStockDataDto) {
        this.insertWholesaleSABMIStockDataDto = insertWholesaleSABMIStockDataDto;
    }

    @JsonProperty("InsertWholesaleCompStockDto")
    public List<InsertWholesaleCompStockDto> getInsertWholesaleCompStockDto() {
        return insertWholesaleCompStockDto;
    }

    @JsonProperty("InsertWholesaleCompStockDto")
    public void setInsertWholesaleCompStockDto(List<InsertWholesaleCompStockDto> insertWholesaleCompStockDto) {
        this.insertWholesaleCompStockDto = insertWholesaleCompStockDto;
    }

    @JsonProperty("InsertPurchaseDataDto")
    public List<InsertPurchaseDataDto> getInsertPurchaseDataDto() {
        return insertPurchaseDataDto;
    }

    @JsonProperty("InsertPurchaseDataDto")
    public void setInsertPurchaseDataDto(List<InsertPurchaseDataDto> insertPurchaseDataDto) {
        this.insertPurchaseDataDto = insertPurchaseDataDto;
    }

    @JsonIgnore
    public String getOutletId() {
        return outletId;
    }

    @JsonIgnore
    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    @JsonProperty("OutletCode")
    public String getOutletCode() {
        return outletCode;
    }

    @JsonProperty("OutletCode")
    public void setOutletCode(String outletCode) {
        this.outletCode = outletCode;
    }

    @JsonProperty("WorkWithType")
    public String getWorkWithType() {
        return workWithType;
    }

    @JsonProperty("WorkWithType")
    public void setWorkWithType(String workWithType) {
        this.workWithType = workWithType;
    }

    @JsonProperty("WorkedWithFKID")
    public String getWorkedWithFKID() {
        return workedWithFKID;
    }

    @JsonProperty("WorkedWithFKID")
    public void setWorkedWithFKID(String workedWithFKID) {
        this.workedWithFKID = workedWithFKID;
    }

    @JsonProperty("WorkedWithOthers")
    public String getWorkedWithOthers() {
        return workedWithOthers;
    }

    @JsonProperty("WorkedWithOthers")
    public void setWorkedWithOthers(String workedWithOthers) {
        this.workedWithOthers = workedWithOthers;
    }

    @JsonProperty("CreatedBy")
    public String getCreatedBy() {
        return createdBy;
    }

    @JsonProperty("CreatedBy")
    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    @JsonProperty("EntryType")
    public String getEntryType() {
        return entryType;
    }

    @JsonProperty("EntryType")
    public void setEntryType(String entryType) {
        this.entryType = entryType;
    }

    @JsonProperty("Longitude")
    public double getLongitude() {
        return longitude;
    }

    @JsonProperty("Longitude")
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @JsonProperty("Latitude")
    public double getLatitude() {
        return latitude;
    }

    @JsonProperty("Latitude")
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @JsonProperty("RouteId")
    public String getRouteId() {
        return routeId;
    }

    @JsonProperty("RouteId")
    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    @JsonProperty("PlanType")
    public Integer getPlanType() {
        return planType;
    }

    @JsonProperty("PlanType")
    public void setPlanType(Integer planType) {
        this.planType = planType;
    }

    @JsonProperty("ImageData")
    public String getImageData() {
        return imageData;
    }

    @JsonProperty("ImageData")
    public void setImageData(String imageData) {
        this.imageData = imageData;
    }

    @JsonIgnore
    public String getImageLocalUri() {
        return imageLocalUri;
    }

    @JsonIgnore
    public void setImageLocalUri(String imageLocalUri) {
        this.imageLocalUri = imageLocalUri;
    }
    @JsonProperty("ImageName")
    public String getImageName() {
        return imageName;
    }

    @JsonProperty("ImageName")
    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    @JsonIgnore
    public Boolean getIsOutletClosed() {
        return isOutletClosed;
    }
    /**
     * The DAO's in-place readEntity calls this with null, true or false, taken from the stored
     * INTEGER.
     */
    @JsonIgnore
    public void setIsOutletClosed(Boolean outletClosed) {
        isOutletClosed = outletClosed;
    }

}
