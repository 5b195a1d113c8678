/*
 * Groups callback interfaces for home, back and header button presses; their methods take no
 * arguments and return nothing.
 */
package dranero.com.mast.util;

public class ActivityCallbacks {

    public interface HomeButtonPressed{
        public void onHomeButtonPressed();
    }

    public interface BackButtonPressed {
        public void onBackButtonPressed();
    }

    /**
     * Implementers must handle both the back and close presses of the left header button.
     */
    public interface HeaderLeftButtonPressed {
        void onHeaderBackButtonPressed();
        void onHeaderCloseButtonPressed();
    }

    public interface HeaderRightButtonPressed {
        void onHeaderRightButtonPressed();
    }
}
