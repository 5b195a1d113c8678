/*
 * Jackson model for today's MJP response, holding its list of route items under the JSON key
 * "Routes" and skipping unknown keys.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Today's MJP response POJO holding the routes
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ToDaysMJPData {

    /**
     * The annotations bind the key "Routes" to getToDaysMJPRoutes and setToDaysMJPRoutes, so the
     * method names can change without changing the wire key.
     */
    @JsonProperty("Routes")
    private List<ToDaysRouteItems> toDaysRoutes = null;

    @JsonProperty("Routes")
    public List<ToDaysRouteItems> getToDaysMJPRoutes() {
        return toDaysRoutes;
    }

    @JsonProperty("Routes")
    public void setToDaysMJPRoutes(List<ToDaysRouteItems> toDaysRoutes) {
        this.toDaysRoutes = toDaysRoutes;
    }

}
