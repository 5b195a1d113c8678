/*
 * Outer JSON object of the add-visibility-unit reply, carrying one AddVisibilityUnitResult under
 * the key of the same name.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "AddVisibilityUnitResult"
})
public class AddVisibilityUnitResponse {

    // Null when the reply has no AddVisibilityUnitResult key. The status and Id can only be
    // reached through this object, so callers check it first.
    @JsonProperty("AddVisibilityUnitResult")
    private AddVisibilityUnitResult addVisibilityUnitResult;

    /**
     * 
     * @return
     *     The addVisibilityUnitResult
     */
    @JsonProperty("AddVisibilityUnitResult")
    public AddVisibilityUnitResult getAddVisibilityUnitResult() {
        return addVisibilityUnitResult;
    }

    /**
     * 
     * @param addVisibilityUnitResult
     *     The AddVisibilityUnitResult
     */
    @JsonProperty("AddVisibilityUnitResult")
    public void setAddVisibilityUnitResult(AddVisibilityUnitResult addVisibilityUnitResult) {
        this.addVisibilityUnitResult = addVisibilityUnitResult;
    }

}
