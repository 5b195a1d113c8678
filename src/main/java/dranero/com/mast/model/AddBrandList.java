/*
 * Holds one row's values as plain fields, each with a getter and setter; nothing is checked or
 * derived, so whatever a caller sets is read back unchanged.
 */
package dranero.com.mast.model;

/**
 * One brand + unit row being added on the visibility screen, with its location and photo.
 */
public class AddBrandList {
    /**
     * Text, unlike the int ids below, and null until set.
     */
    private String visibilityId;
    /**
     * The int fields read as 0 until set, so a 0 cannot be told apart from a value never given.
     */
    private int brandid;
    private int elemntid;
    private int locationid;
    /**
     * Null until a photo path is set.
     */
    private String imagepath;
    private int type;

    public String getVisibilityId() {
        return visibilityId;
    }

    public void setVisibilityId(String visibilityId) {
        this.visibilityId = visibilityId;
    }

    public int getBrandid() {
        return brandid;
    }

    public void setBrandid(int brandid) {
        this.brandid = brandid;
    }

    public int getElemntid() {
        return elemntid;
    }

    public void setElemntid(int elemntid) {
        this.elemntid = elemntid;
    }

    public int getLocationid() {
        return locationid;
    }

    public void setLocationid(int locationid) {
        this.locationid = locationid;
    }

    public String getImagepath() {
        return imagepath;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
