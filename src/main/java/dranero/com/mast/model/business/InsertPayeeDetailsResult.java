/*
 * Holds the single text result of a payee insert under the key InsertPayeeDetailsResult, and skips
 * unknown incoming keys.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "InsertPayeeDetailsResult"
})
public class InsertPayeeDetailsResult {

    // Starts as an empty string, so it is still sent under NON_NULL when unset, unless a null is
    // set explicitly.
    @JsonProperty("InsertPayeeDetailsResult")
    private String insertPayeeDetailsResult = "";

    @JsonProperty("InsertPayeeDetailsResult")
    public String getInsertPayeeDetailsResult() {
        return insertPayeeDetailsResult;
    }

    @JsonProperty("InsertPayeeDetailsResult")
    public void setInsertPayeeDetailsResult(String insertPayeeDetailsResult) {
        this.insertPayeeDetailsResult = insertPayeeDetailsResult;
    }

}
