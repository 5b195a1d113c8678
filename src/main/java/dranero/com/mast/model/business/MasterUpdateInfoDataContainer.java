/*
 * Wraps a MasterUpdateInfoData under the JSON key "masterUpdateInfoData" and inherits whatever
 * MASTBaseData declares. Unknown keys are ignored when reading, and a null payload is omitted when
 * writing.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MasterUpdateInfoDataContainer extends MASTBaseData {

    @JsonProperty("masterUpdateInfoData")
    private MasterUpdateInfoData masterUpdateInfoData;

    @JsonProperty("masterUpdateInfoData")
    public MasterUpdateInfoData getMasterUpdateInfoData() {
        return masterUpdateInfoData;
    }

    @JsonProperty("masterUpdateInfoData")
    public void setMasterUpdateInfoData(MasterUpdateInfoData masterUpdateInfoData) {
        this.masterUpdateInfoData = masterUpdateInfoData;
    }

}
