/*
 * A plain Jackson object carrying ten values: device id and token, device name and model, platform
 * id and version, application id and version, a user id and a creator id. It declares no
 * constructor, so Jackson and callers use the implicit no-argument one and fill it through
 * setters. Every field starts null and NON_NULL drops null keys, so a fresh instance serializes as
 * an empty object and only fields that were set appear, in the order given by the annotation list.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * All ten keys are listed, so output order is fixed by this list regardless of where fields or
 * accessors are declared.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "DeviceId",
        "DeviceRegistrationToken",
        "DeviceName",
        "DeviceModel",
        "PlatformVersion",
        "ApplicationId",
        "ApplicationVersion",
        "UserId",
        "PlatformId",
        "CreatedBy"
})
public class RegisterDevice {
    // Integer rather than int, so an unset id stays null and is omitted; an int would always be
    // written, as 0 when unset.
    @JsonProperty("DeviceId")
    private Integer deviceId;
    // Strings also start null and are omitted until set; an empty string, by contrast, is still
    // written.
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

    /**
     *
     * @return
     * The applicationId
     */
    @JsonProperty("ApplicationId")
    public Integer getApplicationId() {
        // Getters appear alphabetically, but the output order comes from the order annotation, not
        // from their placement.
        return applicationId;
    }

    /**
     *
     * @return
     * The applicationVersion
     */
    @JsonProperty("ApplicationVersion")
    public String getApplicationVersion() {
        return applicationVersion;
    }

    /**
     *
     * @return
     * The createdBy
     */
    @JsonProperty("CreatedBy")
    public Integer getCreatedBy() {
        return createdBy;
    }

    /**
     *
     * @return
     * The deviceId
     */
    @JsonProperty("DeviceId")
    public Integer getDeviceId() {
        return deviceId;
    }

    /**
     *
     * @return
     * The deviceModel
     */
    @JsonProperty("DeviceModel")
    public String getDeviceModel() {
        return deviceModel;
    }

    /**
     *
     * @return
     * The deviceName
     */
    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return deviceName;
    }

    /**
     *
     * @return
     * The deviceRegistrationToken
     */
    @JsonProperty("DeviceRegistrationToken")
    public String getDeviceRegistrationToken() {
        return deviceRegistrationToken;
    }

    /**
     *
     * @return
     * The platformId
     */
    @JsonProperty("PlatformId")
    public Integer getPlatformId() {
        return platformId;
    }

    /**
     *
     * @return
     * The platformVersion
     */
    @JsonProperty("PlatformVersion")
    public String getPlatformVersion() {
        return platformVersion;
    }

    /**
     *
     * @return
     * The userId
     */
    @JsonProperty("UserId")
    public Integer getUserId() {
        return userId;
    }

    /**
     *
     * @param applicationId
     * The ApplicationId
     */
    @JsonProperty("ApplicationId")
    public void setApplicationId(Integer applicationId) {
        // Each setter repeats its field's key; if a key were changed in one place only, the field
        // and accessor would no longer map to one JSON property.
        this.applicationId = applicationId;
    }

    /**
     *
     * @param applicationVersion
     * The ApplicationVersion
     */
    @JsonProperty("ApplicationVersion")
    public void setApplicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
    }

    /**
     *
     * @param createdBy
     * The CreatedBy
     */
    @JsonProperty("CreatedBy")
    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    /**
     *
     * @param deviceId
     * The DeviceId
     */
    @JsonProperty("DeviceId")
    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    /**
     *
     * @param deviceModel
     * The DeviceModel
     */
    @JsonProperty("DeviceModel")
    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     *
     * @param deviceName
     * The DeviceName
     */
    @JsonProperty("DeviceName")
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     *
     * @param deviceRegistrationToken
     * The DeviceRegistrationToken
     */
    @JsonProperty("DeviceRegistrationToken")
    public void setDeviceRegistrationToken(String deviceRegistrationToken) {
        this.deviceRegistrationToken = deviceRegistrationToken;
    }

    /**
     *
     * @param platformId
     * The PlatformId
     */
    @JsonProperty("PlatformId")
    public void setPlatformId(Integer platformId) {
        this.platformId = platformId;
    }

    /**
     *
     * @param platformVersion
     * The PlatformVersion
     */
    @JsonProperty("PlatformVersion")
    public void setPlatformVersion(String platformVersion) {
        this.platformVersion = platformVersion;
    }

    /**
     *
     * @param userId
     * The UserId
     */
    @JsonProperty("UserId")
    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
