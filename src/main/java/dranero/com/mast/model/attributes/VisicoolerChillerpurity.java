/*
 * Holds a pair of strings, vcode and vitemoption, mapped to and from JSON with Jackson under those
 * same names.
 */
package dranero.com.mast.model.attributes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Null fields are dropped from written JSON, vcode is written before vitemoption, and unknown
 * input fields are ignored.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"vcode","vitemoption"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class VisicoolerChillerpurity {

    @JsonProperty("vcode")
    private String vcode;
    @JsonProperty("vitemoption")
    private String vitemoption;

    /**
     * No args constructor for use in serialization
     * 
     */
    public VisicoolerChillerpurity() {
    }

    // Sets both fields at once; either may be null, and a null one is then left out of written
    // JSON.
    public VisicoolerChillerpurity(String vcode, String vitemoption) {
        super();
        this.vcode = vcode;
        this.vitemoption = vitemoption;
    }

    /**
     * 
     * @return
     *     The vcode
     */
    @JsonProperty("vcode")
    public String getVcode() {
        return vcode;
    }

    /**
     * 
     * @param vcode
     *     The vcode
     */
    @JsonProperty("vcode")
    public void setVcode(String vcode) {
        // Annotated like the field, so the JSON name stays vcode whichever member Jackson uses.
        this.vcode = vcode;
    }

    /**
     * 
     * @return
     *     The vitemoption
     */
    @JsonProperty("vitemoption")
    public String getVitemoption() {
        return vitemoption;
    }

    /**
     * 
     * @param vitemoption
     *     The vitemoption
     */
    @JsonProperty("vitemoption")
    public void setVitemoption(String vitemoption) {
        this.vitemoption = vitemoption;
    }

}
