/*
 * Wraps an outlet-details reply: the payload sits under data and an error object under error.
 * Either one stays null when its key is absent. Unknown keys are ignored and null members are not
 * written, so a reply that carries only one of the two still deserializes.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The type Outlet details list.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OutletDetailsList implements Serializable
{
    @JsonProperty("data")
    private OutletDetailsListData data;
    /**
     * Nothing here requires exactly one of data and error to be set, so callers need to check both
     * for null.
     */
    @JsonProperty("error")
    private Error error;

    /**
     *
     * @return
     * The data
     */
    @JsonProperty("data")
    public OutletDetailsListData getData() {
        return data;
    }

    /**
     *
     * @param data
     * The data
     */
    @JsonProperty("data")
    public void setData(OutletDetailsListData data) {
        this.data = data;
    }

    /**
     *
     * @return
     * The error
     */
    @JsonProperty("error")
    public Error getError() {
        return error;
    }

    /**
     *
     * @param error
     * The error
     */
    @JsonProperty("error")
    public void setError(Error error) {
        this.error = error;
    }

}
