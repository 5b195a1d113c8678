package dranero.com.mast.util;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Fixed pick-lists that the screens show as they are.
 */
public class DummyDataUtils {

    /**
     * The two kinds of deviation: closing for the day comes first, a route deviation second.
     */
    public static ArrayList<String> getDeviationDummy() {
        return new ArrayList<>(Arrays.asList("Close for the day", "Route deviation"));
    }

    /**
     * The rows of the score list.
     */
    public static ArrayList<String> getMyScoreDummy() {
        return new ArrayList<>(Arrays.asList("Outlets planned", "Outlets visited", "Deviations", "POCE score"));
    }

    /**
     * The brands an advocacy list shows.
     */
    public static ArrayList<String> getBrandsDummy() {
        return new ArrayList<>(Arrays.asList("Dranero Premium", "Haywood Strong", "Blanc Wheat"));
    }

    /**
     * The ways a payee can be paid.
     */
    public static ArrayList<String> getDisbursementMethodDummy() {
        return new ArrayList<>(Arrays.asList("Cheque", "Bank transfer"));
    }
}
