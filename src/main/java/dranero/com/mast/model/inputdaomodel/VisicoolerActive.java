/*
 * Holds one active visicooler entry as six string keys plus a catch-all map. Undeclared keys are
 * not rejected: while reading, Jackson passes each one to setAdditionalProperty. While writing,
 * getAdditionalProperties puts them back out as top-level keys, so unknown input survives a
 * read-write round trip. Null declared fields are left out of the output.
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
        "ActiveID",
        "ChillerPurity",
        "MakeID",
        "CapacityID",
        "BrandID",
        "ActionPoint"
})
public class VisicoolerActive {

    @JsonProperty("ActiveID")
    private String activeID;

    @JsonProperty("ChillerPurity")
    private String chillerPurity;

    @JsonProperty("MakeID")
    private String makeID;

    @JsonProperty("CapacityID")
    private String capacityID;

    @JsonProperty("BrandID")
    private String brandID;

    @JsonProperty("ActionPoint")
    private String actionPoint;

    // Keyed by JSON name; it is a HashMap, so extra keys come back out in no fixed order.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();


    @JsonProperty("ActionPoint")
    public String getActionPoint() {
        return actionPoint;
    }

    @JsonProperty("ActiveID")
    public String getActiveID() {
        return activeID;
    }

    // Returns the live map, not a copy, so any change a caller makes to it shows up in the next
    // serialisation.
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

    @JsonProperty("ChillerPurity")
    public String getChillerPurity() {
        return chillerPurity;
    }

    @JsonProperty("MakeID")
    public String getMakeID() {
        return makeID;
    }

    @JsonProperty("ActionPoint")
    public void setActionPoint(String actionPoint) {
        this.actionPoint = actionPoint;
    }

    @JsonProperty("ActiveID")
    public void setActiveID(String activeID) {
        this.activeID = activeID;
    }

    // Uses put, so a repeated key keeps only its last value: reading "X":1 and then "X":2 leaves
    // 2.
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

    @JsonProperty("ChillerPurity")
    public void setChillerPurity(String chillerPurity) {
        this.chillerPurity = chillerPurity;
    }

    @JsonProperty("MakeID")
    public void setMakeID(String makeID) {
        this.makeID = makeID;
    }

}
