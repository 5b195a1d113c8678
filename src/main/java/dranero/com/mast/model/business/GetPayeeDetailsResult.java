/*
 * Maps a JSON object whose single key "GetPayeeDetailsResult" holds an array of payee records.
 * This class sets no ignoreUnknown, so under Jackson's defaults any other key makes the read fail,
 * unless the mapper is set not to fail on unknown properties.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@SuppressWarnings("ALL")
@JsonPropertyOrder({
        "GetPayeeDetailsResult"
})
public class GetPayeeDetailsResult {

    @JsonProperty("GetPayeeDetailsResult")
    private List<GetPayeeDetailsResult_> payeeDetails = null;

    @JsonProperty("GetPayeeDetailsResult")
    public List<GetPayeeDetailsResult_> getGetPayeeDetailsResult() {
        return payeeDetails;
    }

    @JsonProperty("GetPayeeDetailsResult")
    public void setGetPayeeDetailsResult(List<GetPayeeDetailsResult_> payeeDetails) {
        this.payeeDetails = payeeDetails;
    }

}
