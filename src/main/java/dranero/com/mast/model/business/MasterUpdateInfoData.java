/*
 * Models the payload of a master update response for Jackson. It carries an image directory, a
 * master timestamp, a list of per-table update times, and a list of outlets under the key
 * "WholesaleOutletsDto". Unknown keys are skipped when reading, and any field left null is omitted
 * when writing.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MasterUpdateInfoData {

    @JsonProperty("imagedirectory")
    private String imagedirectory;
    @JsonProperty("masterTimestamp")
    private String masterTimestamp;
    /**
     * Declared as ArrayList rather than List, so Jackson builds an ArrayList here. It starts null,
     * so a response without this key leaves it null rather than empty.
     */
    @JsonProperty("masterUpdateInfo")
    private ArrayList<MasterUpdateInfo> masterUpdateInfo = null;
    /**
     * This JSON key starts with a capital letter, unlike the others, and a response must use
     * exactly "WholesaleOutletsDto" for this list to be filled.
     */
    @JsonProperty("WholesaleOutletsDto")
    private List<Outlet> wholesaleOutletsDto;

    @JsonProperty("imagedirectory")
    public String getImagedirectory() {
        return imagedirectory;
    }

    @JsonProperty("masterTimestamp")
    public String getMasterTimestamp() {
        return masterTimestamp;
    }

    @JsonProperty("masterUpdateInfo")
    public ArrayList<MasterUpdateInfo> getMasterUpdateInfo() {
        return masterUpdateInfo;
    }

    @JsonProperty("WholesaleOutletsDto")
    public List<Outlet> getWholesaleOutletsDto() {
        return wholesaleOutletsDto;
    }

    @JsonProperty("imagedirectory")
    public void setImagedirectory(String imagedirectory) {
        this.imagedirectory = imagedirectory;
    }

    @JsonProperty("masterTimestamp")
    public void setMasterTimestamp(String masterTimestamp) {
        this.masterTimestamp = masterTimestamp;
    }

    @JsonProperty("masterUpdateInfo")
    public void setMasterUpdateInfo(ArrayList<MasterUpdateInfo> masterUpdateInfo) {
        this.masterUpdateInfo = masterUpdateInfo;
    }

    @JsonProperty("WholesaleOutletsDto")
    public void setWholesaleOutletsDto(List<Outlet> wholesaleOutletsDto) {
        this.wholesaleOutletsDto = wholesaleOutletsDto;
    }

}
