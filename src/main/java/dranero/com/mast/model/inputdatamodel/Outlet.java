/*
 * Jackson-mapped name and id pair for one outlet, used as the list element in Route and SubmitEOD.
 * Keys other than Name and Id are stored in a side map on reading and written back after them, so
 * extra outlet data survives a read and write.
 */
package dranero.com.mast.model.inputdatamodel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Name", "Id"})
public class Outlet {

    @JsonProperty("Name")
    private String name;
    // The id is held as text, not as a number, and is written after Name because of the order
    // list.
    @JsonProperty("Id")
    private String id;
    // Never replaced, so extra keys build up for as long as this instance is used.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, not a copy, so the caller's changes are written out next time.
        return this.additionalProperties;
    }

    /**
     * @return The id
     */
    @JsonProperty("Id")
    public String getId() {
        return id;
    }

    /**
     * @return The name
     */
    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Called once for each unrecognized key; a repeated key keeps only its last value.
        this.additionalProperties.put(name, value);
    }

    /**
     * @param id The Id
     */
    @JsonProperty("Id")
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @param name The Name
     */
    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

}
