/*
 * Carries a comment string and a list of Route entries under "Comments" and "Routes". Other keys
 * are kept in an extra map by the any-setter and written back by the any-getter. Data nests it
 * under "Deviation".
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
@JsonPropertyOrder({
        "Comments",
        "Routes"
})
public class Deviation {

    @JsonProperty("Comments")
    private String comments;

    // Starts null, so getRoutes returns null rather than an empty list when the input has no
    // "Routes" key; callers must check for that before looping.
    @JsonProperty("Routes")
    private List<Route> routes = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return The comments
     */
    @JsonProperty("Comments")
    public String getComments() {
        return comments;
    }

    /**
     * @return The routes
     */
    @JsonProperty("Routes")
    public List<Route> getRoutes() {
        return routes;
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
     * @param comments The Comments
     */
    @JsonProperty("Comments")
    public void setComments(String comments) {
        this.comments = comments;
    }


    /**
     * @param routes The routes
     */
    @JsonProperty("Routes")
    public void setRoutes(List<Route> routes) {
        // Stores the caller's own list, so later changes to that list show through getRoutes.
        this.routes = routes;
    }

}
