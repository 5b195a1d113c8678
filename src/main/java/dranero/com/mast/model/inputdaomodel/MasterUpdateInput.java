/*
 * Holds the masterUpdateInfo list that Jackson reads from or writes to JSON; unknown keys are
 * skipped on reading and a null list is left out on writing.
 */
package dranero.com.mast.model.inputdaomodel;

import dranero.com.mast.model.business.MasterUpdateInfo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class MasterUpdateInput {

    @JsonProperty("masterUpdateInfo")
    private ArrayList<MasterUpdateInfo> masterUpdateInfo = null;

    @JsonProperty("masterUpdateInfo")
    public ArrayList<MasterUpdateInfo> getMasterUpdateInfo() {
        return masterUpdateInfo;
    }

    @JsonProperty("masterUpdateInfo")
    public void setMasterUpdateInfo(ArrayList<MasterUpdateInfo> masterUpdateInfo) {
        this.masterUpdateInfo = masterUpdateInfo;
    }

}
