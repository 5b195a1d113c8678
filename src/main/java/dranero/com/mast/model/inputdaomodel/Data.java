/*
 * Jackson binding whose only field is the Routes list. The list starts null and NON_NULL is set,
 * so Routes is left out of written JSON until setRoutes is given a list.
 */
package dranero.com.mast.model.inputdaomodel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Routes"
})
public class Data {

    @JsonProperty("Routes")
    private List<Routes> routes = null;

    @JsonProperty("Routes")
    public List<Routes> getRoutes() {
        return routes;
    }

    @JsonProperty("Routes")
    public void setRoutes(List<Routes> routes) {
        this.routes = routes;
    }

}
