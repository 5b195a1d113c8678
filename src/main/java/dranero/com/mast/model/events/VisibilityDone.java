/*
 * Holds one long position, which stays 0 until setPosition is called.
 */
package dranero.com.mast.model.events;

public class VisibilityDone {
    long position;

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }
}
