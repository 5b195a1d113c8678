/*
 * Record linking a brand to an outlet with a checked flag, stored as a table row by
 * SelectedBrandListDao and also mapped to JSON through Jackson annotations. When reading rows, the
 * DAO builds instances with the four-argument constructor. When binding inserts, it reads them
 * back through the getters. The row id and the checked field are marked to be ignored for JSON.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Entity mapped to table "SELECTED_BRAND_LIST".
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "id",
        "BrandId",
        "OutletId",
})
public class SelectedBrandList {

    @JsonProperty("BrandId")
    public String BrandId;

    // Database row key; null before the first insert, after which the DAO's updateKeyAfterInsert
    // sets it from the new row id.
    @JsonIgnore
    private Long brandListId;

    @JsonProperty("OutletId")
    public String OutletId;

    // Three states: null is stored by the DAO as SQL NULL, while true and false are stored as 1
    // and 0.
    @JsonIgnore
    private Boolean checked = null;

    public SelectedBrandList() {
    }

    // Argument order matches the table's column order (id, brand, outlet, checked), which is how
    // readEntity fills it from a cursor.
    public SelectedBrandList(Long id, String brandId, String outletId, Boolean ischecked) {
        this.brandListId = id;
        this.BrandId = brandId;
        this.OutletId = outletId;
        this.checked = ischecked;
    }

    @JsonProperty("BrandId")
    public String getBrandId() {
        return BrandId;
    }

    @JsonIgnore
    public Long getId() {
        return brandListId;
    }

    public Boolean getIsChecked() {
        return checked;
    }

    @JsonIgnore
    public String getOutletId() {
        return OutletId;
    }

    @JsonProperty("BrandId")
    public void setBrandId(String brandId) {
        this.BrandId = brandId;
    }

    @JsonIgnore
    public void setId(Long brandListId) {
        this.brandListId = brandListId;
    }

    public void setIsChecked(Boolean isChecked) {
        this.checked = isChecked;
    }

    @JsonIgnore
    public void setOutletId(String outletId) {
        this.OutletId = outletId;
    }

}
