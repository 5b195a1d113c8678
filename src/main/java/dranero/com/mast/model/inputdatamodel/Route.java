/*
 * Jackson-mapped route made of a route id and the list of Outlet objects on it, each Outlet
 * binding its own name, id and extra keys. Unknown keys at route level go to a side map and are
 * written back after Outlets and RouteId.
 */
package dranero.com.mast.model.inputdatamodel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Outlets", "RouteId"})
public class Route {

    @JsonProperty("RouteId")
    private String routeId;
    // Stays null when the key is absent, and NON_NULL then leaves Outlets out of the output, so
    // check for null before iterating; an empty JSON array gives an empty list instead.
    @JsonProperty("Outlets")
    private List<Outlet> outlets = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Live map, not a copy: edits made through it show up in the next serialization.
        return this.additionalProperties;
    }

    /**
     * @return The outlets
     */
    @JsonProperty("Outlets")
    public List<Outlet> getOutlets() {
        return outlets;
    }

    /**
     * @return The routeId
     */
    @JsonProperty("RouteId")
    public String getRouteId() {
        return routeId;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Repeated unknown keys follow the same last-one-wins rule as in Outlet.
        this.additionalProperties.put(name, value);
    }

    /**
     * @param outlets The Outlets
     */
    @JsonProperty("Outlets")
    public void setOutlets(List<Outlet> outlets) {
        this.outlets = outlets;
    }

    /**
     * @param routeId The RouteId
     */
    @JsonProperty("RouteId")
    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

}
