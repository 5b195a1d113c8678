/*
 * Response envelope: Jackson reads the monthly route plan from the "data" key and an error object
 * from "error". A key missing from the JSON leaves its field null.
 */
package dranero.com.mast.model.monthlydata;

import com.fasterxml.jackson.annotation.JsonProperty;

public class GetMonthMJPplan {
    @JsonProperty("data")
    private MonthlyRoutePlan monthlyRoutePlan;
    /**
     * Fully qualified because the simple name Error would otherwise resolve to java.lang.Error.
     */
    @JsonProperty("error")
    private dranero.com.mast.model.business.Error error;

    public dranero.com.mast.model.business.Error getError() {
        return error;
    }

    public MonthlyRoutePlan getMonthlyRoutePlan() {
        return monthlyRoutePlan;
    }

    public void setError(dranero.com.mast.model.business.Error error) {
        this.error = error;
    }

    public void setMonthlyRoutePlan(MonthlyRoutePlan monthlyRoutePlan) {
        this.monthlyRoutePlan = monthlyRoutePlan;
    }
}
