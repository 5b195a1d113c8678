/*
 * Jackson JSON model of a route, holding the call date, MJP number and route id plus a list of
 * InputOutlet entries. Null fields are left out on write, and the properties are written in the
 * order Outlets, CallDate, MJPNo, RouteId. RoutesDao rebuilds objects through the three-argument
 * constructor, which leaves outlets null.
 */
package dranero.com.mast.model.inputdaomodel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Outlets",
    "CallDate",
    "MJPNo",
    "RouteId"
})
public class Routes {

    // Starts null, so a Routes built by either constructor leaves Outlets out of its JSON until
    // setOutlets is called.
    @JsonProperty("Outlets")
    private List<InputOutlet> outlets = null;
    @JsonProperty("CallDate")
    private String callDate;
    @JsonProperty("MJPNo")
    private String mjpNo;
    @JsonProperty("RouteId")
    private String routeId;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Routes() {
    }

    public Routes(String callDate, String mjpNo, String routeId) {
        super();
        this.callDate = callDate;
        this.mjpNo = mjpNo;
        this.routeId = routeId;
    }

    @JsonProperty("CallDate")
    public String getCallDate() {
        return callDate;
    }

    @JsonProperty("MJPNo")
    public String getMJPNo() {
        return mjpNo;
    }

    @JsonProperty("Outlets")
    public List<InputOutlet> getOutlets() {
        return outlets;
    }

    @JsonProperty("RouteId")
    public String getRouteId() {
        return routeId;
    }

    @JsonProperty("CallDate")
    public void setCallDate(String callDate) {
        this.callDate = callDate;
    }

    @JsonProperty("MJPNo")
    public void setMJPNo(String mjpNo) {
        this.mjpNo = mjpNo;
    }

    @JsonProperty("Outlets")
    public void setOutlets(List<InputOutlet> outlets) {
        this.outlets = outlets;
    }

    @JsonProperty("RouteId")
    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

}
