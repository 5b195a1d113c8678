/*
 * Mutable record of one promotion entry, made with the no-argument constructor and then filled
 * through setters. Every text field starts as an empty string, so its getter returns "" rather
 * than null unless a setter was given null. The single boolean, enable, starts true.
 */
package dranero.com.mast.model.localObject;

public class PromotionBrandDetailData {

    private String comments = "";

    private String endDate = "";

    private String fileByteString = "";

    private String fileName = "";

    private String imagePath = "";

    /**
     * Held as a String rather than a boolean, so its text must be compared instead of being tested
     * directly as a condition.
     */
    private String isManned = "";

    private String promotionType = "";

    private String startDate = "";

    /**
     * Tertiary actual and target are also text; convert them to numbers before any arithmetic or
     * ordering, since "9" sorts after "10" as a string.
     */
    private String tertiaryActual = "";

    private String tertiaryTarget = "";
    /**
     * The only non-text field; a new object reports enabled until setEnable(false) is called.
     */
    private boolean enable = true;

    /**
     * Takes no arguments, so every value beyond the defaults comes from the setters.
     */
    public PromotionBrandDetailData() {
    }

    public String getComments() {
        return comments;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFileByteString() {
        return fileByteString;
    }

    public String getFileName() {
        return fileName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getIsManned() {
        return isManned;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTertiaryActual() {
        return tertiaryActual;
    }

    public String getTertiaryTarget() {
        return tertiaryTarget;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFileByteString(String fileByteString) {
        this.fileByteString = fileByteString;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setIsManned(String isManned) {
        this.isManned = isManned;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTertiaryActual(String tertiaryActual) {
        this.tertiaryActual = tertiaryActual;
    }

    public void setTertiaryTarget(String tertiaryTarget) {
        this.tertiaryTarget = tertiaryTarget;
    }
}
