/*
 * Holds one visicooler exception entry as five string keys plus a catch-all map. While reading,
 * Jackson sends each undeclared key to setAdditionalProperty. While writing,
 * getAdditionalProperties puts the map's entries back as top-level keys, so unknown input is kept
 * rather than rejected. Null declared fields are left out of the output.
 */
package dranero.com.mast.model.inputdaomodel;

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
        "ExceptionID",
        "MakeID",
        "CapacityID",
        "BrandID",
        "ActionPoint"
})
public class VisicoolerException {

    @JsonProperty("ExceptionID")
    private String exceptionID;

    @JsonProperty("MakeID")
    private String makeID;

    @JsonProperty("CapacityID")
    private String capacityID;

    @JsonProperty("BrandID")
    private String brandID;

    @JsonProperty("ActionPoint")
    private String actionPoint;

    // A HashMap keyed by JSON name, so extra keys come out in no fixed order.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();


    @JsonProperty("ActionPoint")
    public String getActionPoint() {
        return actionPoint;
    }

    // Hands out the live map, so callers can add or remove extra keys, and those changes will then
    // be written.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("BrandID")
    public String getBrandID() {
        return brandID;
    }

    @JsonProperty("CapacityID")
    public String getCapacityID() {
        return capacityID;
    }

    @JsonProperty("ExceptionID")
    public String getExceptionID() {
        return exceptionID;
    }

    @JsonProperty("MakeID")
    public String getMakeID() {
        return makeID;
    }

    @JsonProperty("ActionPoint")
    public void setActionPoint(String actionPoint) {
        this.actionPoint = actionPoint;
    }

    // A second value for the same name replaces the first.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("BrandID")
    public void setBrandID(String brandID) {
        this.brandID = brandID;
    }

    @JsonProperty("CapacityID")
    public void setCapacityID(String capacityID) {
        this.capacityID = capacityID;
    }

    @JsonProperty("ExceptionID")
    public void setExceptionID(String exceptionID) {
        this.exceptionID = exceptionID;
    }

    @JsonProperty("MakeID")
    public void setMakeID(String makeID) {
        this.makeID = makeID;
    }

}
