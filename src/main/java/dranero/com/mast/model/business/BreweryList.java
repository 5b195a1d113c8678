/*
 * One brewery row that is both a Jackson-mapped JSON object and the entity BreweryListDao stores.
 * The DAO builds it through the four-argument constructor and writes the generated row id back
 * through setID after insert.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "BreweryId",
    "BreweryName",
    "BreweryCode"
})
public class BreweryList {

	// Row key that stays null until the row is inserted, after which it holds the SQLite row id.
	// It is mapped to the JSON name Id but is not in the property order list above.
	@JsonProperty("Id")
    private Long id;
    @JsonProperty("BreweryId")
    private String breweryId;
    @JsonProperty("BreweryName")
    private String breweryName;
    @JsonProperty("BreweryCode")
    private String breweryCode;

    // Jackson uses this no-argument constructor, then fills the object through the annotated
    // setters.
    public BreweryList(){
    	
    }
    
    // Argument order matches the column order the DAO reads: id, breweryId, breweryName,
    // breweryCode. The last three are all Strings, so swapping them still compiles and silently
    // stores values in the wrong fields.
    public BreweryList(Long id, String breweryId, String breweryName, String breweryCode) {
		this.id = id;
		this.breweryId = breweryId;
		this.breweryName = breweryName;
		this.breweryCode = breweryCode;
	}

	/**
     * 
     * @return
     *     The breweryCode
     */
    @JsonProperty("BreweryCode")
    public String getBreweryCode() {
        return breweryCode;
    }

    /**
     * 
     * @return
     *     The breweryId
     */
    @JsonProperty("BreweryId")
    public String getBreweryId() {
        return breweryId;
    }

    /**
     * 
     * @return
     *     The breweryName
     */
    @JsonProperty("BreweryName")
    public String getBreweryName() {
        return breweryName;
    }
    
    public Long getID() {
		return id;
	}


    /**
     * 
     * @param breweryCode
     *     The BreweryCode
     */
    @JsonProperty("BreweryCode")
    public void setBreweryCode(String breweryCode) {
        this.breweryCode = breweryCode;
    }

    /**
     * 
     * @param breweryId
     *     The BreweryId
     */
    @JsonProperty("BreweryId")
    public void setBreweryId(String breweryId) {
        this.breweryId = breweryId;
    }

    /**
     * 
     * @param breweryName
     *     The BreweryName
     */
    @JsonProperty("BreweryName")
    public void setBreweryName(String breweryName) {
        this.breweryName = breweryName;
    }
    
    public void setID(Long id) {
        this.id = id;
    }

}
