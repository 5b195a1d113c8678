/*
 * Payload of the monthly plan response: a day-count string plus two lists of RoutePlan, read from
 * "Routes" and "NewMjpRoute".
 */
package dranero.com.mast.model.monthlydata;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class MonthlyRoutePlan {
    @JsonProperty("DayDataRequired")
    private String numberOfDayData;
    /**
     * Both lists stay null when their key is missing from the JSON, so callers need a null check
     * before iterating.
     */
    @JsonProperty("Routes")
    private List<RoutePlan> routePlans = null;
    @JsonProperty("NewMjpRoute")
    private List<RoutePlan> newMjpRoute;

    public List<RoutePlan> getNewMjpRoute() {
        return newMjpRoute;
    }

    public String getNumberOfDayData() {
        return numberOfDayData;
    }

    public List<RoutePlan> getRoutePlans() {
        return routePlans;
    }

    public void setNewMjpRoute(List<RoutePlan> newMjpRoute) {
        this.newMjpRoute = newMjpRoute;
    }

    public void setNumberOfDayData(String numberOfDayData) {
        this.numberOfDayData = numberOfDayData;
    }

    public void setRoutePlans(List<RoutePlan> routePlans) {
        this.routePlans = routePlans;
    }
}
