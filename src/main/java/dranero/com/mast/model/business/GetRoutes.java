/*
 * Binds a routes reply whose "data" key holds a RouteData object, added on top of whatever
 * MASTBaseData declares. Unknown keys are skipped when read, and a null RouteData is left out when
 * written.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@SuppressWarnings("ALL")
@JsonPropertyOrder({
        "data"
})
public class GetRoutes extends MASTBaseData {

    @JsonProperty("data")
    private RouteData routeData;

    @JsonProperty("data")
    public RouteData getData() {
        return routeData;
    }

    @JsonProperty("data")
    public void setData(RouteData routeData) {
        this.routeData = routeData;
    }

}
