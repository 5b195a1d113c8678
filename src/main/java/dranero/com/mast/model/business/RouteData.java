/*
 * Jackson wrapper for a list of Route objects under the capitalized JSON key "Routes", skipping
 * unknown keys on read.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Routes"
})

public class RouteData {

    // Null until set; with NON_NULL, an unset list is dropped from serialized output rather than
    // written as null.
    @JsonProperty("Routes")
    private List<Route> routes = null;

    @JsonProperty("Routes")
    public List<Route> getRoutes() {
        return routes;
    }

    @JsonProperty("Routes")
    public void setRoutes(List<Route> routes) {
        this.routes = routes;
    }
}
