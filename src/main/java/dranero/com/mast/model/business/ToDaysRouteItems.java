/*
 * Jackson model for one route in today's MJP. It holds the route id and name, the MJPNo value, a
 * call date kept as raw text, and the outlets on that route. Accessor names differ from the JSON
 * keys, e.g. getToDaysOutlets maps to "Outlets", so the annotations decide the wire format, not
 * the method names.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * Route item of today's MJP response
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "RouteId",
        "RouteName",
        "MJPNo",
        "CallDate",
        "Outlets"
})
public class ToDaysRouteItems {

    @JsonProperty("RouteId")
    private String routeId;
    @JsonProperty("RouteName")
    private String routeName;
    @JsonProperty("MJPNo")
    private String mjpNo;
    // Kept as a plain String, so no date parsing or validation happens here and the text passes
    // through exactly as received.
    @JsonProperty("CallDate")
    private String callDate;

    // Null until set, so callers iterating getToDaysOutlets must handle null as well as an empty
    // list.
    @JsonProperty("Outlets")
    private List<Outlet> outlets = null;

    @JsonProperty("CallDate")
    public String getCallDate() {
        return callDate;
    }

    @JsonProperty("MJPNo")
    public String getMJPNo() {
        return mjpNo;
    }

    @JsonProperty("RouteId")
    public String getRouteId() {
        return routeId;
    }

    @JsonProperty("RouteName")
    public String getRouteName() {
        return routeName;
    }

    @JsonProperty("Outlets")
    public List<Outlet> getToDaysOutlets() {
        return outlets;
    }

    @JsonProperty("CallDate")
    public void setCallDate(String callDate) {
        this.callDate = callDate;
    }

    @JsonProperty("MJPNo")
    public void setMJPNo(String mjpNo) {
        this.mjpNo = mjpNo;
    }

    @JsonProperty("RouteId")
    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    @JsonProperty("RouteName")
    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    @JsonProperty("Outlets")
    public void setToDaysOutlets(List<Outlet> outlets) {
        this.outlets = outlets;
    }
}
