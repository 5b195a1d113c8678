package dranero.com.mast.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps the text of a numeric field within a range: an edit that would leave a whole number
 * outside min..max, or no number at all, is dropped.
 */
public class InputFilterMinMax implements InputFilter {

    private int min;
    private int max;

    /**
     * Both bounds are whole numbers given as text, both inclusive.
     */
    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text the field would hold after this edit.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (AppUtils.isParsableInt(result)) {
            int input = Integer.parseInt(result);
            if (input >= min && input <= max) {
                return null;
            }
        }
        return "";
    }
}
