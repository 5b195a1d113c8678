/*
 * Holds one flag that starts false and changes only through setIsSubmitPressed; isSubmitPressed
 * reads it back.
 */
package dranero.com.mast.model.events;

public class SubmitButtonPressed {
    private boolean submitPressed;

    public boolean isSubmitPressed() {
        return submitPressed;
    }

    public void setIsSubmitPressed(boolean submitPressed) {
        this.submitPressed = submitPressed;
    }
}
