package dranero.com.mast.model.attributes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One draught tower (font type) from the master data, offered when adding a draught
 * machine. NON_NULL leaves null fields out of written JSON, and unknown keys are ignored
 * on read.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"FontTypeId", "FontTypeName"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class TowerItem {

    @JsonProperty("FontTypeId")
    private String fontTypeId;
    @JsonProperty("FontTypeName")
    private String fontTypeName;

    /**
     * No args constructor for use in serialization
     *
     */
    public TowerItem() {
    }

    /**
     * Argument order is id, then name, the column order TowerItemDao.readEntity passes.
     */
    public TowerItem(String fontTypeId, String fontTypeName) {
        super();
        this.fontTypeId = fontTypeId;
        this.fontTypeName = fontTypeName;
    }

    /**
     *
     * @return
     *     The fontTypeId
     */
    @JsonProperty("FontTypeId")
    public String getFontTypeId() {
        return fontTypeId;
    }

    /**
     *
     * @param fontTypeId
     *     The FontTypeId
     */
    @JsonProperty("FontTypeId")
    public void setFontTypeId(String fontTypeId) {
        this.fontTypeId = fontTypeId;
    }

    /**
     *
     * @return
     *     The fontTypeName
     */
    @JsonProperty("FontTypeName")
    public String getFontTypeName() {
        return fontTypeName;
    }

    /**
     *
     * @param fontTypeName
     *     The FontTypeName
     */
    @JsonProperty("FontTypeName")
    public void setFontTypeName(String fontTypeName) {
        this.fontTypeName = fontTypeName;
    }

}
