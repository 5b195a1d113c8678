/*
 * Reads a JSON object whose known key is AddRegisterDevice and keeps every other key it meets in a
 * map, so those keys are written back out flat beside AddRegisterDevice when serialized.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "AddRegisterDevice"
})
public class RegisterDeviceData {
    @JsonProperty("AddRegisterDevice")
    private Integer addRegisterDevice;
    // Marked ignored so the map is not written as a nested additionalProperties key; its contents
    // reach JSON only through the any-getter.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     *
     * @return
     * The addRegisterDevice
     */
    @JsonProperty("AddRegisterDevice")
    public Integer getAddRegisterDevice() {
        return addRegisterDevice;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, so callers that change it change what is serialized.
        return this.additionalProperties;
    }

    /**
     *
     * @param addRegisterDevice
     * The AddRegisterDevice
     */
    @JsonProperty("AddRegisterDevice")
    public void setAddRegisterDevice(Integer addRegisterDevice) {
        this.addRegisterDevice = addRegisterDevice;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated key replaces the earlier value, as HashMap.put does.
        this.additionalProperties.put(name, value);
    }
}
