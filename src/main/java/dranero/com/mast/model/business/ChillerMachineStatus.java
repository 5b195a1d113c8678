/*
 * Holds one machine's status for an outlet: serial number, description, machine type and a
 * processed flag. Jackson maps it with unknown keys ignored and null strings left out on write. It
 * is Serializable and has no logic beyond get and set.
 */
package dranero.com.mast.model.business;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ChillerMachineStatus implements Serializable

{
    /**
     * Jackson joins each annotated field with the getter and setter of the same bean name, so the
     * capitalised key applies to both reading and writing.
     */
    @JsonProperty("SerialNumber")
    private String serialNumber;
    /**
     * This field has no annotation, so its JSON name "outletId" comes from getOutletId and
     * setOutletId.
     */
    private String outletId;
    @JsonProperty("IsRequestforMachineProcessed")
    private boolean isRequestforMachineProcessed;
    @JsonProperty("Description")
    private String description;
    @JsonProperty("MachineType")
    private String machineType;

    public ChillerMachineStatus()
    {

    }

    /**
     * The argument order differs from the field order: outletId comes first and the flag comes
     * last.
     */
    public ChillerMachineStatus(String outletId,String serialNumber,String description,String machineType ,boolean isRequestforMachineProcessed )
    {
        this.outletId = outletId;
        this.serialNumber = serialNumber;
        this.description = description;
        this.machineType = machineType;
        this.isRequestforMachineProcessed = isRequestforMachineProcessed;
    }

    public String getDescription() {
        return description;
    }

    /**
     * A missing key leaves this false, and because it is primitive it is always written.
     */
    public boolean getIsRequestforMachineProcessed() {
        return isRequestforMachineProcessed;
    }

    public String getMachineType() {
        return machineType;
    }

    public String getOutletId() {
        return outletId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsRequestforMachineProcessed(boolean isRequestforMachineProcessed) {
        this.isRequestforMachineProcessed = isRequestforMachineProcessed;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
