package dranero.com.mast.model.attributes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One visicooler make from the master data: an id and its value. NON_NULL leaves null fields
 * out of written JSON, and unknown keys are ignored on read.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"id", "value"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class VisicoolerMake {

    @JsonProperty("id")
    private String id;
    @JsonProperty("value")
    private String value;

    /**
     * No args constructor for use in serialization
     *
     */
    public VisicoolerMake() {
    }

    /**
     * Argument order is id, then value, the column order VisicoolerMakeDao.readEntity passes.
     */
    public VisicoolerMake(String id, String value) {
        super();
        this.id = id;
        this.value = value;
    }

    /**
     *
     * @return
     *     The id
     */
    @JsonProperty("id")
    public String getId() {
        return id;
    }

    /**
     *
     * @param id
     *     The id
     */
    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    /**
     *
     * @return
     *     The value
     */
    @JsonProperty("value")
    public String getValue() {
        return value;
    }

    /**
     *
     * @param value
     *     The value
     */
    @JsonProperty("value")
    public void setValue(String value) {
        this.value = value;
    }

}
