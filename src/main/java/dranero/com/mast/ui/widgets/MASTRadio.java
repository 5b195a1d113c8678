/*
 * Provides a RadioButton that, when inflated with attributes, loads the font file named by the
 * first `ViewStyle` attribute from the app assets. The no-attribute constructor keeps the default
 * font.
 */
package dranero.com.mast.ui.widgets;

import dranero.com.mast.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class MASTRadio extends RadioButton {

	public MASTRadio(Context context) {
		super(context);
	}

	public MASTRadio(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyCustomFont(context, attrs);
	}

	/**
	 * Reads index 0 of `ViewStyle` as the asset path and recycles the `TypedArray` after use.
	 */
	private void applyCustomFont(Context context, AttributeSet attrs) {
		TypedArray attributeArray = context.obtainStyledAttributes(attrs,
				R.styleable.ViewStyle);

		String fontName = attributeArray.getString(0);

		setCustomFont(context, fontName);

		attributeArray.recycle();
	}

	/**
	 * Returns false and keeps the current typeface when asset loading throws.
	 */
	public boolean setCustomFont(Context context, String asset) {
		Typeface typeface = null;
		try {
			typeface = Typeface.createFromAsset(context.getAssets(), asset);
		} catch (Exception e) {
			return false;
		}
		setTypeface(typeface);
		return true;
	}

}
