package dranero.com.mast.model.attributes;

/**
 * One cell of the two-dimensional grid an open-items list is built from.
 */
public class TwoDarrayClass {
}
