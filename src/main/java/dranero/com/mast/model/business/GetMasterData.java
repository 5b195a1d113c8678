/*
 * Extends MASTBaseData with a GetMasterDataOBJ payload under the JSON key "data". Unknown keys are
 * ignored when reading, and a null payload is omitted when writing.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "data" })
public class GetMasterData extends MASTBaseData {

	// The getter, setter and field all name the same "data" key, so Jackson maps them to one
	// property.
	@JsonProperty("data")
	private GetMasterDataOBJ data;

	@JsonProperty("data")
	public GetMasterDataOBJ getData() {
		return data;
	}

	@JsonProperty("data")
	public void setData(GetMasterDataOBJ data) {
		this.data = data;
	}
}
