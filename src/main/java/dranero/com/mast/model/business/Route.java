/*
 * Jackson model for one route that maps the JSON keys "id" and "route" to two string fields;
 * unknown keys in incoming JSON are skipped and null fields are left out of output.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "id",
        "route"
})
public class Route {

    // The field is called routeId, but the field and both accessors are bound to "id", so renaming
    // the field or methods does not change the JSON key.
    @JsonProperty("id")
    private String routeId;

    @JsonProperty("route")
    private String route;

    /**
     * @return the routeId
     */
    @JsonProperty("id")
    public String getId() {
        return routeId;
    }

    /**
     * @return the route
     */
    @JsonProperty("route")
    public String getRoute() {
        return route;
    }

    /**
     * @param routeId the routeId
     */
    @JsonProperty("id")
    public void setId(String routeId) {
        this.routeId = routeId;
    }

    /**
     * @param route the route
     */
    @JsonProperty("route")
    public void setRoute(String route) {
        this.route = route;
    }
}
