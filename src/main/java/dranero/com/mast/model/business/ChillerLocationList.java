/*
 * Wraps the JSON array under the key "ChillerLocation" as a list of ChillerLocation. The list
 * starts as null, so a payload without that key yields null rather than an empty list, and
 * NON_NULL omits it on write.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ChillerLocation"
})
public class ChillerLocationList {

    @JsonProperty("ChillerLocation")
    private List<ChillerLocation> chillerLocation = null;

    @JsonProperty("ChillerLocation")
    public List<ChillerLocation> getChillerLocation() {
        return chillerLocation;
    }

    @JsonProperty("ChillerLocation")
    public void setChillerLocation(List<ChillerLocation> chillerLocation) {
        this.chillerLocation = chillerLocation;
    }

}
