/*
 * One planned route day of the monthly plan, together with its outlets. Jackson maps the annotated
 * fields to keys such as RouteId, CallDate and TypeOfDay, and builds each element under "Outlets"
 * as an OutletDetail. routePlanId, routePlanMonth and routePlanYear are marked @JsonIgnore, so the
 * caller fills them through the full constructor or the setters. Call counts and POCE are kept as
 * the strings received.
 */
package dranero.com.mast.model.monthlydata;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class RoutePlan {
    /**
     * A Long so it can stay null; it is reached only through getId and setId.
     */
    @JsonIgnore
    private Long routePlanId;
    @JsonProperty("RouteId")
    private String routeId;
    @JsonProperty("RouteName")
    private String routeName;
    @JsonProperty("MJPNo")
    private String mjpNo;
    @JsonProperty("CallDate")
    private String callDate;
    @JsonProperty("TypeOfDay")
    private String typeOfDay;
    /**
     * Call counts are strings, so compare them only after parsing: as text, "9".compareTo("12") is
     * positive because '9' sorts after '1'.
     */
    @JsonProperty("ActualCalls")
    private String actualCalls;
    @JsonProperty("ProjectedCalls")
    private String projectedCalls;
    @JsonProperty("POCE")
    private String poce;
    @JsonProperty("RoutePlanDate")
    private String routePlanDate;
    /**
     * Null until Jackson reads an Outlets key or setOutlets is called; the full constructor does
     * not take outlets, so objects built with it start with this null.
     */
    @JsonProperty("Outlets")
    private List<OutletDetail> outlets = null;
    @JsonProperty("LastUpdate")
    private String lastUpdate;
    /**
     * Primitive ints, so a new object built without the full constructor reports 0 for both month
     * and year.
     */
    @JsonIgnore
    private int routePlanMonth;
    @JsonIgnore
    private int routePlanYear;

    /**
     * Lets Jackson instantiate the plan before it assigns properties from JSON.
     */
    public RoutePlan() {
    }

    /**
     * Takes every field except outlets. The last three arguments are lastUpdate, then month, then
     * year; month and year are both int, so swapping them compiles without error.
     */
    public RoutePlan(Long routePlanId, String routeId, String routeName, String mjpNo, String callDate,
                     String typeOfDay, String actualCalls, String projectedCalls, String poce, String routePlanDate,
                     String lastUpdate, int routePlanMonth, int routePlanYear) {
        this.routePlanId = routePlanId;
        this.routeId = routeId;
        this.routeName = routeName;
        this.mjpNo = mjpNo;
        this.callDate = callDate;
        this.typeOfDay = typeOfDay;
        this.actualCalls = actualCalls;
        this.projectedCalls = projectedCalls;
        this.poce = poce;
        this.routePlanDate = routePlanDate;
        this.lastUpdate = lastUpdate;
        this.routePlanMonth = routePlanMonth;
        this.routePlanYear = routePlanYear;
    }

    @JsonProperty("ActualCalls")
    public String getActualCalls() {
        return actualCalls;
    }

    @JsonProperty("CallDate")
    public String getCallDate() {
        return callDate;
    }

    public Long getId() {
        return routePlanId;
    }

    @JsonProperty("LastUpdate")
    public String getLastUpdate() {
        return lastUpdate;
    }

    @JsonProperty("MJPNo")
    public String getMJPNo() {
        return mjpNo;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this plan.
     */
    @JsonProperty("Outlets")
    public List<OutletDetail> getOutlets() {
        return outlets;
    }

    @JsonProperty("POCE")
    public String getPOCE() {
        return poce;
    }

    @JsonProperty("ProjectedCalls")
    public String getProjectedCalls() {
        return projectedCalls;
    }

    @JsonProperty("RouteId")
    public String getRouteId() {
        return routeId;
    }

    @JsonProperty("RouteName")
    public String getRouteName() {
        return routeName;
    }

    @JsonProperty("RoutePlanDate")
    public String getRoutePlanDate() {
        return routePlanDate;
    }

    /**
     * Returns 0 unless a value was set, since the field is a primitive int.
     */
    public int getRoutePlanMonth() {
        return this.routePlanMonth;
    }

    public int getRoutePlanYear() {
        return this.routePlanYear;
    }

    @JsonProperty("TypeOfDay")
    public String getTypeOfDay() {
        return typeOfDay;
    }

    @JsonProperty("ActualCalls")
    public void setActualCalls(String actualCalls) {
        this.actualCalls = actualCalls;
    }

    @JsonProperty("CallDate")
    public void setCallDate(String callDate) {
        this.callDate = callDate;
    }

    public void setId(Long routePlanId) {
        this.routePlanId = routePlanId;
    }

    @JsonProperty("LastUpdate")
    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    @JsonProperty("MJPNo")
    public void setMJPNo(String mjpNo) {
        this.mjpNo = mjpNo;
    }

    /**
     * Replaces the whole list reference; null is accepted and clears the outlets.
     */
    @JsonProperty("Outlets")
    public void setOutlets(List<OutletDetail> outlets) {
        this.outlets = outlets;
    }

    @JsonProperty("POCE")
    public void setPOCE(String poce) {
        this.poce = poce;
    }

    @JsonProperty("ProjectedCalls")
    public void setProjectedCalls(String projectedCalls) {
        this.projectedCalls = projectedCalls;
    }

    @JsonProperty("RouteId")
    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    @JsonProperty("RouteName")
    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    @JsonProperty("RoutePlanDate")
    public void setRoutePlanDate(String routePlanDate) {
        this.routePlanDate = routePlanDate;
    }

    /**
     * No range check is made, so any int, including 0, is stored as given.
     */
    public void setRoutePlanMonth(int routePlanMonth) {
        this.routePlanMonth = routePlanMonth;
    }

    public void setRoutePlanYear(int routePlanYear) {
        this.routePlanYear = routePlanYear;
    }

    @JsonProperty("TypeOfDay")
    public void setTypeOfDay(String typeOfDay) {
        this.typeOfDay = typeOfDay;
    }
}
