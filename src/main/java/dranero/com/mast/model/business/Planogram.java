/*
 * Holds one planogram's id, name and image string read from JSON, plus a file path that
 * PlanogramDao stores as a fourth column. The id and image keys come from the field annotations;
 * the file path has no annotation, starts as an empty string and is written as "planogramFilePath"
 * through its public accessors.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "PlanogramId",
        "PlanogramName",
        "PlanogramImage"
})
public class Planogram {

    @JsonProperty("PlanogramId")
    private String planogramId;

    @JsonProperty("PlanogramName")
    private String planogramName;

    @JsonProperty("PlanogramImage")
    private String planogramImage;

    // The only field with a default; the other three stay null until set and are then omitted by
    // NON_NULL.
    private String planogramFilePath = "";

    // Argument order matches PlanogramDao.readEntity: id, name, image, file path.
    public Planogram(String planogramId, String planogramName, String planogramImage, String planogramFilePath) {

        this.planogramId = planogramId;
        this.planogramName = planogramName;
        this.planogramImage = planogramImage;
        this.planogramFilePath = planogramFilePath;
    }

    // Used by Jackson, which then fills fields through the setters.
    public Planogram() {

    }

    public String getPlanogramFilePath() {
        return planogramFilePath;
    }

    public String getPlanogramId() {
        return planogramId;
    }

    @JsonProperty("PlanogramImage")
    public String getPlanogramImage() {
        return planogramImage;
    }

    @JsonProperty("PlanogramName")
    public String getPlanogramName() {
        return planogramName;
    }

    public void setPlanogramFilePath(String planogramFilePath) {
        this.planogramFilePath = planogramFilePath;
    }

    public void setPlanogramId(String planogramId) {
        this.planogramId = planogramId;
    }

    @JsonProperty("PlanogramImage")
    public void setPlanogramImage(String planogramImage) {
        this.planogramImage = planogramImage;
    }

    @JsonProperty("PlanogramName")
    public void setPlanogramName(String planogramName) {
        this.planogramName = planogramName;
    }
}
