/*
 * Wraps one string under the JSON key "JSONString" for Jackson. Unknown input keys are skipped,
 * and a null string leaves the key out of the output.
 */
package dranero.com.mast.model.inputdaomodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "JsonString"
})
public class SubmitRetailerJson {

    // The same key is set on the field, the getter and the setter, so Jackson treats all three as
    // one property.
    @JsonProperty("JSONString")
    private String jsonString;

    @JsonProperty("JSONString")
    public String getJsonString() {
        return jsonString;
    }

    @JsonProperty("JSONString")
    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

}
