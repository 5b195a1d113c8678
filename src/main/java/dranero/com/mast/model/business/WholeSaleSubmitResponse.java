/*
 * Holds the single string result that Jackson reads from the InserWholesaleOutletDataResult key of
 * a JSON response; a null value is left out when serialized.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("InserWholesaleOutletDataResult")
public class WholeSaleSubmitResponse {

    @JsonProperty("InserWholesaleOutletDataResult")
    public String inserWholesaleOutletDataResult;
}
