/*
 * Groups the CRM issue lists by complaint area, one list of issue items per JSON key. Each key
 * uses the crm prefix while the field drops it, so the field annotations do the linking. Null
 * lists are omitted on output and the keys are written in the listed order.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "crmProductComplaintResponseDto",
        "crmQualityComplaintResponseDto",
        "crmVisibilityComplaintResponseDto",
        "crmDraughtComplaintResponseDto",
        "crmChillerComplaintResponseDto"
})
public class IssueType {

    // All five lists start null, so a key missing from incoming JSON leaves its list null rather
    // than empty.
    @JsonProperty("crmProductComplaintResponseDto")
    private ArrayList<CrmIssueModelItem> productComplaintResponseDto = null;
    @JsonProperty("crmQualityComplaintResponseDto")
    private ArrayList<CrmIssueModelItem> qualityComplaintResponseDto = null;
    @JsonProperty("crmVisibilityComplaintResponseDto")
    private ArrayList<CrmIssueModelItem> visibilityComplaintResponseDto = null;
    @JsonProperty("crmDraughtComplaintResponseDto")
    private ArrayList<CrmIssueModelItem> draughtComplaintResponseDto = null;
    @JsonProperty("crmChillerComplaintResponseDto")
    private ArrayList<CrmIssueModelItem> chillerComplaintResponseDto = null;

    // This getter, like its draught and visibility peers, has no annotation. Its derived name
    // matches the field's key, so Jackson treats them as one property.
    public ArrayList<CrmIssueModelItem> getCrmChillerComplaintResponseDto() {
        return chillerComplaintResponseDto;
    }

    public ArrayList<CrmIssueModelItem> getCrmDraughtComplaintResponseDto() {
        return draughtComplaintResponseDto;
    }

    @JsonProperty("crmProductComplaintResponseDto")
    public ArrayList<CrmIssueModelItem> getCrmProductComplaintResponseDto() {
        return productComplaintResponseDto;
    }

    @JsonProperty("crmQualityComplaintResponseDto")
    public ArrayList<CrmIssueModelItem> getCrmQualityComplaintResponseDto() {
        return qualityComplaintResponseDto;
    }

    public ArrayList<CrmIssueModelItem> getCrmVisibilityComplaintResponseDto() {
        return visibilityComplaintResponseDto;
    }

    public void setCrmChillerComplaintResponseDto(ArrayList<CrmIssueModelItem> chillerComplaintResponseDto) {
        this.chillerComplaintResponseDto = chillerComplaintResponseDto;
    }

    public void setCrmDraughtComplaintResponseDto(ArrayList<CrmIssueModelItem> draughtComplaintResponseDto) {
        this.draughtComplaintResponseDto = draughtComplaintResponseDto;
    }

    @JsonProperty("crmProductComplaintResponseDto")
    public void setCrmProductComplaintResponseDto(ArrayList<CrmIssueModelItem> productComplaintResponseDto) {
        this.productComplaintResponseDto = productComplaintResponseDto;
    }

    @JsonProperty("crmQualityComplaintResponseDto")
    public void setCrmQualityComplaintResponseDto(ArrayList<CrmIssueModelItem> qualityComplaintResponseDto) {
        this.qualityComplaintResponseDto = qualityComplaintResponseDto;
    }

    public void setCrmVisibilityComplaintResponseDto(ArrayList<CrmIssueModelItem> visibilityComplaintResponseDto) {
        this.visibilityComplaintResponseDto = visibilityComplaintResponseDto;
    }


}
