/*
 * Holds one draught entry that serves both as a Jackson JSON object and as the row type DraughtDao
 * stores. Field annotations map DroughtId, DroughtLocationId, IsWorking, Serviced and
 * ServicedRequest to JSON. The location, name, outlet id, id and shown flag are marked ignored on
 * their fields. The defaults of false and empty string apply only with the no-argument
 * constructor; the all-argument constructor assigns whatever it receives, null included.
 */
package dranero.com.mast.model.inputdaomodel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class Draught {

    @JsonIgnore
    private String draughtLocation;
    @JsonIgnore
    private String draughtName;
    @JsonProperty("DroughtId")
    private String droughtId;
    @JsonProperty("DroughtLocationId")
    private Integer droughtLocationId;

    @JsonIgnore
    private Long id;

    /**
     * A primitive, so it can never be null. This matches the NOT NULL IS_SHOWN column, which
     * DraughtDao always binds and reads without a null check.
     */
    @JsonIgnore
    private boolean shown = false;

    @JsonProperty("IsWorking")
    private Boolean isWorking = false;

    @JsonIgnore
    private String outletId;
    @JsonProperty("Serviced")
    private Boolean serviced = false;
    @JsonProperty("ServicedRequest")
    private String servicedRequest = "";

    /**
     * The parameter order is the column order that DraughtDao.readEntity passes, from id first to
     * draughtLocation last. Reordering parameters of the same type, such as outletId and
     * draughtName, would silently swap their values there.
     */
    public Draught(Long id, String droughtId, Boolean isWorking,
            Boolean serviced, String servicedRequest, Integer droughtLocationId,
            String outletId, String draughtName, boolean shown,
            String draughtLocation) {
        this.id = id;
        this.droughtId = droughtId;
        this.isWorking = isWorking;
        this.serviced = serviced;
        this.servicedRequest = servicedRequest;
        this.droughtLocationId = droughtLocationId;
        this.outletId = outletId;
        this.draughtName = draughtName;
        this.shown = shown;
        this.draughtLocation = draughtLocation;
    }

    public Draught() {
    }

    @JsonIgnore
    public String getDraughtLocation() {
        return draughtLocation;
    }

    @JsonIgnore
    public String getDraughtName() {
        return draughtName;
    }

    @JsonProperty("DroughtId")
    public String getDroughtId() {
        return droughtId;
    }

    @JsonProperty("DroughtLocationId")
    public Integer getDroughtLocationId() {
        return droughtLocationId;
    }

    public Long getId() {
        return id;
    }

    /**
     * getIsShown and isShown return the same field, and setIsShown and setShown both write it.
     * DraughtDao uses the getIsShown and setIsShown pair.
     */
    public boolean getIsShown() {
        return this.shown;
    }

    @JsonProperty("IsWorking")
    public Boolean getIsWorking() {
        return isWorking;
    }

    @JsonIgnore
    public String getOutletId() {
        return outletId;
    }

    @JsonProperty("Serviced")
    public Boolean getServiced() {
        return serviced;
    }

    @JsonProperty("ServicedRequest")
    public String getServicedRequest() {
        return servicedRequest;
    }

    @JsonIgnore
    public boolean isShown() {
        return this.shown;
    }

    @JsonIgnore
    public void setDraughtLocation(String draughtLocation) {
        this.draughtLocation = draughtLocation;
    }

    @JsonIgnore
    public void setDraughtName(String draughtName) {
        this.draughtName = draughtName;
    }

    @JsonProperty("DroughtId")
    public void setDroughtId(String droughtId) {
        this.droughtId = droughtId;
    }

    @JsonProperty("DroughtLocationId")
    public void setDroughtLocationId(Integer droughtLocationId) {
        this.droughtLocationId = droughtLocationId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsShown(boolean isShown) {
        this.shown = isShown;
    }

    @JsonProperty("IsWorking")
    public void setIsWorking(Boolean isWorking) {
        this.isWorking = isWorking;
    }

    @JsonIgnore
    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    @JsonProperty("Serviced")
    public void setServiced(Boolean serviced) {
        this.serviced = serviced;
    }

    @JsonProperty("ServicedRequest")
    public void setServicedRequest(String servicedRequest) {
        this.servicedRequest = servicedRequest;
    }

    @JsonIgnore
    public void setShown(boolean shown) {
        this.shown = shown;
    }

}
