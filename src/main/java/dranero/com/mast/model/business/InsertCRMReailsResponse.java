/*
 * Holds a CRM insert reply: the error key from MASTBaseData plus a data object, which is left out
 * when null.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "data"
})
public class InsertCRMReailsResponse extends MASTBaseData{

    @JsonProperty("data")
    private CRMDetailsResponse data;

    @JsonProperty("data")
    public CRMDetailsResponse getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(CRMDetailsResponse data) {
        this.data = data;
    }

}
