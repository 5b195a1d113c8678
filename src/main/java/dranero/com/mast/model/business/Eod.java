/*
 * Wraps a Data object under the JSON key "data", and leaves the key out when it is null; with no
 * ignoreUnknown setting, unknown keys are handled as the ObjectMapper is configured.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"data"})
public class Eod {
	@JsonProperty("data")
	private Data data;

	@JsonProperty("data")
	public Data getData() {
		return data;
	}

	@JsonProperty("data")
	public void setData(Data data) {
		this.data = data;
	}
}
