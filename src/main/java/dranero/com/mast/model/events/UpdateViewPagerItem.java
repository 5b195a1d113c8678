/*
 * Carries a single int position, fixed at construction and with no setter.
 */
package dranero.com.mast.model.events;

public class UpdateViewPagerItem {
    private int position;

    public UpdateViewPagerItem(int position){
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
