/*
 * Holds a RegisterDeviceData under the JSON key "data" on top of what MASTBaseData declares;
 * NON_NULL leaves "data" out when it is null, and RegisterDeviceData keeps any further keys it
 * meets.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "data"
})
public class Registeddevice extends MASTBaseData {
    @JsonProperty("data")
    private RegisterDeviceData data;

    /**
     *
     * @return
     * The data
     */
    @JsonProperty("data")
    public RegisterDeviceData getData() {
        return data;
    }

    /**
     *
     * @param data
     * The data
     */
    @JsonProperty("data")
    public void setData(RegisterDeviceData data) {
        this.data = data;
    }
}
