/*
 * Holds one outlet's draught-beer data, both as a Jackson JSON object and as a DRAUGHTS row in
 * DraughtsDao. Null fields are left out when writing JSON, and unknown keys are ignored when
 * reading it. outletId takes no part in JSON, and the two accessor pairs for isDraughtBeerSold
 * share one field.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Draughts implements Serializable {

	/**
	 * Used by DraughtsDao.readEntity to build an instance from a database row.
	 */
	public Draughts(String outletId, Boolean isDraughtBeerSold) {
		super();
		this.outletId = outletId;
		this.isDraughtBeerSold = isDraughtBeerSold;
	}

	/**
	 * Excluded from JSON but used as the primary key by DraughtsDao.
	 */
	@JsonIgnore
	private String outletId;

	@JsonProperty("IsDraughtBeerSold")
	private Boolean isDraughtBeerSold;

	/**
	 * Read and written under the JSON key "DraughtTower", but DraughtsDao does not store it.
	 */
	@JsonProperty("DraughtTower")
	private ArrayList<DraughtTower> draughtTowerList;

	public Draughts(){
	}
	/**
	 * Returns the same field as getIsDraughtBeerSold.
	 */
	public Boolean getDraughtBeerSold() {
		return isDraughtBeerSold;
	}

	public ArrayList<DraughtTower> getDraughtTowerList() {
		return draughtTowerList;
	}

	public Boolean getIsDraughtBeerSold() {
		return isDraughtBeerSold;
	}

	public String getOutletId() {
		return outletId;
	}

	/**
	 * Writes the same field as setIsDraughtBeerSold.
	 */
	public void setDraughtBeerSold(Boolean isDraughtBeerSold) {
		this.isDraughtBeerSold = isDraughtBeerSold;
	}

	public void setDraughtTowerList(ArrayList<DraughtTower> draughtTowerList) {
		this.draughtTowerList = draughtTowerList;
	}

	public void setIsDraughtBeerSold(Boolean isDraughtBeerSold) {
		this.isDraughtBeerSold = isDraughtBeerSold;
	}

	public void setOutletId(String outletId) {
		this.outletId = outletId;
	}
}
