/*
 * Carries one search string, which is set only by the constructor and has no setter to change it
 * later.
 */
package dranero.com.mast.model.events;

public class SearchAllOutlets {
    private String searchString;

    public SearchAllOutlets(String searchString) {
        this.searchString = searchString;
    }

    public String getSearchString() {
        return searchString;
    }
}
