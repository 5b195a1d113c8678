/*
 * Holds one competitor SKU record, which is both parsed from and written to JSON by Jackson and
 * stored as a row by CompetitorSKUDao. The JSON fields are id, name and a selection flag.
 * competitorId and outletId are kept out of JSON and exist only for local storage. The DAO fills
 * competitorId after an insert. All accessors read or write plain fields, so the object carries no
 * rules of its own.
 */
package dranero.com.mast.model.attributes;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

/**
 * CompetitorSKU is a POJO class which holds the competitor SKU details.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"id", "name"})
public class CompetitorSKU implements Serializable {
	// Written first in JSON because of the property order; omitted when null because of NON_NULL.
	@JsonProperty("id")
	private String id;
	@JsonProperty("name")
	private String name;
	// Local-only link to an outlet; it never appears in JSON and is stored in the OUTLET_ID
	// column.
	@JsonIgnore
	private String outletId;
	/**
	 * Checked state, also read and written by the isChecked accessors.
	 **/
	@JsonProperty("isPreviouslySelected")
	private boolean isPreviouslySelected = false;
	// Database row key, mapped to the "_id" column. It stays null until CompetitorSKUDao inserts
	// the row and copies the new row id back here.
	@JsonIgnore
	private Long competitorId;

	public CompetitorSKU() {
	}

	// The parameter order matches the column order that CompetitorSKUDao.readEntity reads: _id,
	// ID, NAME, IS_CHECKED, OUTLET_ID.
	public CompetitorSKU(Long competitorId, String id, String name, boolean isChecked, String outletId) {
		this.competitorId = competitorId;
		this.id = id;
		this.name = name;
		this.isPreviouslySelected = isChecked;
		this.outletId = outletId;
	}

	public Long getCompetitorId() {
		return competitorId;
	}

	public void setCompetitorId(Long competitorId) {
		this.competitorId = competitorId;
	}

	@JsonProperty("id")
	public String getId() {
		return this.id;
	}

	@JsonProperty("id")
	public void setId(String id) {
		this.id = id;
	}

	@JsonProperty("name")
	public String getName() {
		return this.name;
	}

	@JsonProperty("name")
	public void setName(String name) {
		this.name = name;
	}

	// Unannotated reader used by CompetitorSKUDao when it binds the IS_CHECKED column.
	public boolean getIsChecked() {
		return this.isPreviouslySelected;
	}

	@JsonProperty("isChecked")
	public boolean isChecked() {
		return this.isPreviouslySelected;
	}

	public void setIsChecked(boolean isChecked) {
		this.isPreviouslySelected = isChecked;
	}

	// JSON input under "isChecked" lands in the same field as input under "isPreviouslySelected",
	// so whichever key Jackson reads last wins.
	@JsonProperty("isChecked")
	public void setChecked(boolean isChecked) {
		this.isPreviouslySelected = isChecked;
	}


	public String getOutletId() {
		return outletId;
	}

	public void setOutletId(String outletId) {
		this.outletId = outletId;
	}
}
