package dranero.com.mast.util;

public class DBUtils {

    /**
     * Use to parse the String value.
     *
     * @param data The data that need to parse.
     * @return The parsed data.
     */
    public static boolean getBoolean(String data) {
        // Returns true only for "true" in any letter case. Null and all other text give false.
        return Boolean.parseBoolean(data);
    }

}
