package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The type Outlet detail.
 */
public class OutletDetail {

    /**
     * There are no getters or setters, so Jackson writes outletId and outletType from these
     * annotated fields.
     */
    @JsonProperty("outletId")
    private String outletId;
    @JsonProperty("outletType")
    private String outletType;

    /**
     * Instantiates a new Outlet detail.
     *
     * @param outletId   the outlet id
     * @param outletType the outlet type
     */
    public OutletDetail(String outletId, String outletType)
    {
        this.outletId = outletId;
        this.outletType = outletType;
    }
}
