package dranero.com.mast.interfaces;

/**
 * Reports back the outcome of a screen opened for another one, such as a complaint raised for a
 * chiller or a draught tower.
 */
public interface ActionEventListener {
    /** The action succeeded. */
    Object onSuccess(Object returnValue);

    /** The action changed a value. */
    Object onUpdate(Object updateValue);

    /** The action was left without completing. */
    Object onCancel(Object cancelValue);
}
