package dranero.com.mast.model.attributes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One visibility location from the master data. Null fields are left out of written JSON,
 * and unknown keys are ignored on read.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"LocationID", "LocationCode", "LocationName"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class VisibilityLocation {

    @JsonProperty("LocationID")
    private String locationID;
    @JsonProperty("LocationCode")
    private String locationCode;
    @JsonProperty("LocationName")
    private String locationName;

    /**
     * No args constructor for use in serialization
     *
     */
    public VisibilityLocation() {
    }

    /**
     * Argument order must stay ID, code, name, because VisibilityLocationDao.readEntity
     * passes cursor columns 0, 1 and 2 in that order.
     */
    public VisibilityLocation(String locationID, String locationCode, String locationName) {
        super();
        this.locationID = locationID;
        this.locationCode = locationCode;
        this.locationName = locationName;
    }

    /**
     *
     * @return
     *     The locationID
     */
    @JsonProperty("LocationID")
    public String getLocationID() {
        return locationID;
    }

    /**
     *
     * @param locationID
     *     The LocationID
     */
    @JsonProperty("LocationID")
    public void setLocationID(String locationID) {
        this.locationID = locationID;
    }

    /**
     *
     * @return
     *     The locationCode
     */
    @JsonProperty("LocationCode")
    public String getLocationCode() {
        return locationCode;
    }

    /**
     *
     * @param locationCode
     *     The LocationCode
     */
    @JsonProperty("LocationCode")
    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    /**
     *
     * @return
     *     The locationName
     */
    @JsonProperty("LocationName")
    public String getLocationName() {
        return locationName;
    }

    /**
     *
     * @param locationName
     *     The LocationName
     */
    @JsonProperty("LocationName")
    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

}
