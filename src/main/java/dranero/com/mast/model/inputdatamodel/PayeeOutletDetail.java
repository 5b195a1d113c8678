/*
 * Plain holder of five outlet strings with no JSON annotations, so any mapper binds it by its
 * field or accessor names as they stand. Every field is initialized, so each getter returns a
 * non-null string until a setter stores null.
 */
package dranero.com.mast.model.inputdatamodel;

public class PayeeOutletDetail {
    private String outletId = "";
    private String outletType = "";
    private String outletName = "";
    /**
     * outlatCode and floatingOption are public, so they can also be changed directly without going
     * through their setters.
     */
    public String outlatCode = "";
    public String floatingOption = "";

    public String getFloatingOption() {
        return floatingOption;
    }

    public String getOutlatCode() {
        return outlatCode;
    }

    public String getOutletId() {
        return outletId;
    }

    public String getOutletName() {
        return outletName;
    }

    public String getOutletType() {
        return outletType;
    }

    public void setFloatingOption(String floatingOption) {
        this.floatingOption = floatingOption;
    }

    public void setOutlatCode(String outlatCode) {
        this.outlatCode = outlatCode;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public void setOutletType(String outletType) {
        this.outletType = outletType;
    }

}
