/*
 * Extends MASTBaseData with a CRMDetailData payload under the JSON key "data"; the key is written
 * first, and left out when it is null.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "data" })
public class GetCRMDetails extends MASTBaseData {

	@JsonProperty("data")
	private CRMDetailData data;

	@JsonProperty("data")
	public CRMDetailData getData() {
		return data;
	}

	@JsonProperty("data")
	public void setData(CRMDetailData data) {
		this.data = data;
	}
}
