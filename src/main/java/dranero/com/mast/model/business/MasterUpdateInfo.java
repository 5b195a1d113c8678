/*
 * Holds one pair of a table name and its last update time. It serves both as a Jackson JSON model
 * and as the entity that MasterUpdateInfoDao stores. Unknown JSON keys are skipped, and null
 * fields are left out of output.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MasterUpdateInfo {

    @JsonProperty("tablename")
    private String tablename;
    @JsonProperty("lastupdatetime")
    private String lastupdatetime;

    /**
     * Lets Jackson create an empty instance and then fill it through the setters.
     */
    public MasterUpdateInfo() {

    }

    /**
     * MasterUpdateInfoDao.readEntity calls this, passing the two columns in this order.
     */
    public MasterUpdateInfo(String tablename, String lastupdatetime){
 this.tablename=tablename;
 this.lastupdatetime=lastupdatetime;

    }

    @JsonProperty("lastupdatetime")
    public String getLastupdatetime() {
        return lastupdatetime;
    }

    @JsonProperty("tablename")
    public String getTablename() {
        return tablename;
    }

    @JsonProperty("lastupdatetime")
    public void setLastupdatetime(String lastupdatetime) {
        this.lastupdatetime = lastupdatetime;
    }

    @JsonProperty("tablename")
    public void setTablename(String tablename) {
        this.tablename = tablename;
    }

}
