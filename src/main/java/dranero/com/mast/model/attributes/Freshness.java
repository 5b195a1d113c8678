/*
 * Holds one freshness option as an id and value pair that Jackson maps to and from JSON. Unknown
 * JSON keys are ignored, and null fields are left out when the object is written.
 */
package dranero.com.mast.model.attributes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Freshness is a POJO class which hold the Freshness details.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"id", "value"})

public class Freshness {

	@JsonProperty("id")
	private String id;
	@JsonProperty("value")
	private String value;

	// The no-argument constructor lets Jackson create the object and then fill it through the
	// annotated setters.
	public Freshness() {
	}

	// Builds a ready pair in code without going through Jackson.
	public Freshness(String id, String value) {
		this.id = id;
		this.value = value;
	}

	@JsonProperty("id")
	public String getId() {
		return id;
	}

	@JsonProperty("id")
	public void setId(String id) {
		this.id = id;
	}

	@JsonProperty("value")
	public String getValue() {
		return value;
	}

	@JsonProperty("value")
	public void setValue(String value) {
		this.value = value;
	}

}
