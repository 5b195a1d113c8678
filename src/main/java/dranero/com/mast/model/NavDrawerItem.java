package dranero.com.mast.model;

/**
 * One entry of the side menu.
 */
public class NavDrawerItem {
    private String title;

    public String getTitle() {
        return title;
    }
}
