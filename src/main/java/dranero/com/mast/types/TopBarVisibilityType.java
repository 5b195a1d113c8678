/*
 * Seven constants naming top bar display modes; they carry no behaviour.
 */
package dranero.com.mast.types;

public enum TopBarVisibilityType {
    SHOW_ALL_DEFAULT,
    SHOW_NONE,
    SHOWTEXT_ONLY,
    SHOW_SEARCHONLY,
    SHOW_MENU_TEXT_ONLY,
    SHOW_SEARCH_ALL,
    SHOW_TEXT_NO_LOGO
}
