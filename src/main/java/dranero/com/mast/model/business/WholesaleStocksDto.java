/*
 * Wraps a wholesale stock payload that holds three separate lists under three JSON keys. Each list
 * is read and written only through the getter or setter that carries the same key. Every list
 * stays null until its key arrives or its setter is called. Unknown keys are skipped on reading,
 * and null lists are left out on writing.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WholesaleStocksDto implements Serializable {

    /**
     * The list under this key holds DraneRo elements. Getter and setter names follow the JSON
     * keys, not the field names.
     */
    @JsonProperty("WholesaleSABMIStocksSKUDto")
    private ArrayList<DraneRo> skuStocks = null;
    /**
     * Stays null when the key is absent, so check for null before iterating; do not expect an
     * empty list.
     */
    @JsonProperty("WholesaleCompSKUDto")
    private ArrayList<WholesaleCompetitors> competitorStocks = null;
    /**
     * Unlike the other two keys, this one starts with a lower-case letter. Jackson matches keys
     * case-sensitively by default, so a payload must use this exact spelling to fill the list.
     */
    @JsonProperty("agniWholesaleResponseDto")
    private  ArrayList<Agni> agniStocks = null;


    /**
     * Returns the stored list itself rather than a copy, so any change a caller makes to it is
     * visible through this object.
     */
    @JsonProperty("agniWholesaleResponseDto")
    public ArrayList<Agni> getAgniWholesaleResponseDto() {
        return agniStocks;
    }

    @JsonProperty("WholesaleCompSKUDto")
    public ArrayList<WholesaleCompetitors> getWholesaleCompSKUDto() {
        return competitorStocks;
    }

    @JsonProperty("WholesaleSABMIStocksSKUDto")
    public ArrayList<DraneRo> getWholesaleSABMIStocksSKUDto() {
        return skuStocks;
    }

    @JsonProperty("agniWholesaleResponseDto")
    public void setAgniWholesaleResponseDto(ArrayList<Agni> agniStocks) {
        this.agniStocks = agniStocks;
    }

    @JsonProperty("WholesaleCompSKUDto")
    public void setWholesaleCompSKUDto(ArrayList<WholesaleCompetitors> competitorStocks) {
        this.competitorStocks = competitorStocks;
    }

    @JsonProperty("WholesaleSABMIStocksSKUDto")
    public void setWholesaleSABMIStocksSKUDto(ArrayList<DraneRo> skuStocks) {
        this.skuStocks = skuStocks;
    }

}
