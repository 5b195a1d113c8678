/*
 * Jackson-mapped body that holds one list of Outlet objects under "AssignOutlets".
 */
package dranero.com.mast.model.inputdatamodel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
"AssignOutlets"
})
public class SubmitEOD {

@JsonProperty("AssignOutlets")
private ArrayList<Outlet> assignOutlets=null;

// The getter and setter names differ from the field and from each other. Only the @JsonProperty on
// both ties them to the single key; without it, Jackson would expose them under names taken from
// the method names.
@JsonProperty("AssignOutlets")
public ArrayList<Outlet> getInsertOutlet() {
	return assignOutlets;
}

@JsonProperty("AssignOutlets")
public void setInsertWholesaleOutletDataMasterDto(ArrayList<Outlet> assignOutlets) {
	this.assignOutlets = assignOutlets;
}

}
