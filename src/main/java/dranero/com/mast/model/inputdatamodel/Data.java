/*
 * Groups a CallClose and a Deviation under the keys "CallClose" and "Deviation", so one JSON
 * object can carry either part, both or neither. A missing part stays null and is left out when
 * written. Any other top-level key goes into the extra map through setAdditionalProperty and is
 * written back by getAdditionalProperties, so it survives a round trip.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "CallClose",
        "Deviation"
})
public class Data {

    @JsonProperty("CallClose")
    private CallClose callClose;

    @JsonProperty("Deviation")
    private Deviation deviation;
    // A live HashMap shared by the any-getter and the any-setter; a repeated key keeps its last
    // value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return The callClose
     */
    @JsonProperty("CallClose")
    public CallClose getCallClose() {
        return callClose;
    }

    /**
     * @return The deviation
     */
    @JsonProperty("Deviation")
    public Deviation getDeviation() {
        return deviation;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    /**
     * @param callClose The CallClose
     */
    @JsonProperty("CallClose")
    public void setCallClose(CallClose callClose) {
        this.callClose = callClose;
    }

    /**
     * @param deviation The deviation
     */
    @JsonProperty("Deviation")
    public void setDeviation(Deviation deviation) {
        this.deviation = deviation;
    }


}
