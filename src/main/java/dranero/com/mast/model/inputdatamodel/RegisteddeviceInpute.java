/*
 * Jackson-mapped record of one device registration: the device id and registration token, device
 * name, model and platform details, the application and its version, the user, and the creator.
 * Each field binds to one fixed capitalized key, repeated on its getter and setter so that reading
 * and writing agree. Keys outside that set are not rejected. The any-setter stores them in a map,
 * and the any-getter writes them back after the named keys, so they survive being read and written
 * again.
 */
package dranero.com.mast.model.inputdatamodel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * NON_NULL leaves out every field still null, so a partly filled object writes only what was set.
 * The order list fixes the order of the ten named keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"DeviceId", "DeviceRegistrationToken", "DeviceName", "DeviceModel", "PlatformVersion", "ApplicationId", "ApplicationVersion", "UserId", "PlatformId", "CreatedBy"})
public class RegisteddeviceInpute {

    // DeviceId, ApplicationId, UserId, PlatformId and CreatedBy are Integer, so a missing key
    // leaves null, which is omitted on output, rather than 0.
    @JsonProperty("DeviceId")
    private Integer deviceId;
    // Held as a plain string; nothing here checks its length or format.
    @JsonProperty("DeviceRegistrationToken")
    private String deviceRegistrationToken;
    @JsonProperty("DeviceName")
    private String deviceName;
    @JsonProperty("DeviceModel")
    private String deviceModel;
    @JsonProperty("PlatformVersion")
    private String platformVersion;
    @JsonProperty("ApplicationId")
    private Integer applicationId;
    @JsonProperty("ApplicationVersion")
    private String applicationVersion;
    @JsonProperty("UserId")
    private Integer userId;
    @JsonProperty("PlatformId")
    private Integer platformId;
    @JsonProperty("CreatedBy")
    private Integer createdBy;
    // Starts empty and has no setter, so it only ever grows through setAdditionalProperty.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the map itself, not a copy, so the caller's edits change what is written next.
        return this.additionalProperties;
    }

    /**
     * @return The applicationId
     */
    @JsonProperty("ApplicationId")
    public Integer getApplicationId() {
        return applicationId;
    }

    /**
     * @return The applicationVersion
     */
    @JsonProperty("ApplicationVersion")
    public String getApplicationVersion() {
        return applicationVersion;
    }

    /**
     * @return The createdBy
     */
    @JsonProperty("CreatedBy")
    public Integer getCreatedBy() {
        return createdBy;
    }

    /**
     * @return The deviceId
     */
    @JsonProperty("DeviceId")
    public Integer getDeviceId() {
        return deviceId;
    }

    /**
     * @return The deviceModel
     */
    @JsonProperty("DeviceModel")
    public String getDeviceModel() {
        return deviceModel;
    }

    /**
     * @return The deviceName
     */
    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * @return The deviceRegistrationToken
     */
    @JsonProperty("DeviceRegistrationToken")
    public String getDeviceRegistrationToken() {
        return deviceRegistrationToken;
    }

    /**
     * @return The platformId
     */
    @JsonProperty("PlatformId")
    public Integer getPlatformId() {
        return platformId;
    }

    /**
     * @return The platformVersion
     */
    @JsonProperty("PlatformVersion")
    public String getPlatformVersion() {
        return platformVersion;
    }

    /**
     * @return The userId
     */
    @JsonProperty("UserId")
    public Integer getUserId() {
        return userId;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Receives each key that matches none of the ten named properties; a duplicate key
        // overwrites the stored value, and a JSON null is stored as null.
        this.additionalProperties.put(name, value);
    }

    /**
     * @param applicationId The ApplicationId
     */
    @JsonProperty("ApplicationId")
    public void setApplicationId(Integer applicationId) {
        this.applicationId = applicationId;
    }

    /**
     * @param applicationVersion The ApplicationVersion
     */
    @JsonProperty("ApplicationVersion")
    public void setApplicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
    }

    /**
     * @param createdBy The CreatedBy
     */
    @JsonProperty("CreatedBy")
    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * @param deviceId The DeviceId
     */
    @JsonProperty("DeviceId")
    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * @param deviceModel The DeviceModel
     */
    @JsonProperty("DeviceModel")
    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     * @param deviceName The DeviceName
     */
    @JsonProperty("DeviceName")
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * @param deviceRegistrationToken The DeviceRegistrationToken
     */
    @JsonProperty("DeviceRegistrationToken")
    public void setDeviceRegistrationToken(String deviceRegistrationToken) {
        // Passing null removes DeviceRegistrationToken from the written JSON because of NON_NULL.
        this.deviceRegistrationToken = deviceRegistrationToken;
    }

    /**
     * @param platformId The PlatformId
     */
    @JsonProperty("PlatformId")
    public void setPlatformId(Integer platformId) {
        this.platformId = platformId;
    }

    /**
     * @param platformVersion The PlatformVersion
     */
    @JsonProperty("PlatformVersion")
    public void setPlatformVersion(String platformVersion) {
        this.platformVersion = platformVersion;
    }

    /**
     * @param userId The UserId
     */
    @JsonProperty("UserId")
    public void setUserId(Integer userId) {
        // Passing null removes UserId from the written JSON because of NON_NULL.
        this.userId = userId;
    }

}
