/*
 * Request body whose three string fields Jackson writes under the keys UserID, LastUpdate and
 * DayDataRequired. No inclusion rule is set, so an unset field is written as JSON null under
 * Jackson's default.
 */
package dranero.com.mast.model.monthlydata;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CalenderRequest {
    @JsonProperty("UserID")
    private String userId;

    @JsonProperty("LastUpdate")
    private String lastUpdateDate;

    /**
     * The day count travels as a String, so a numeric count must be turned into text before it is
     * set.
     */
    @JsonProperty("DayDataRequired")
    private String numberOfDayData;

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public String getNumberOfDayData() {
        return numberOfDayData;
    }

    public String getUserId() {
        return userId;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public void setNumberOfDayData(String numberOfDayData) {
        this.numberOfDayData = numberOfDayData;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
