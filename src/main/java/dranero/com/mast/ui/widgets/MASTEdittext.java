/*
 * Provides an EditText that loads a font from the app assets named by the first `ViewStyle`
 * attribute. Both constructors take an `AttributeSet`, so every instance tries to apply it.
 */
package dranero.com.mast.ui.widgets;

import dranero.com.mast.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

public class MASTEdittext extends EditText{
	
	public MASTEdittext(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyCustomFont(context, attrs);
	}
	
	public MASTEdittext(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyCustomFont(context, attrs);
	}

	/**
	 * Takes the font path from index 0 of the `ViewStyle` attributes and recycles the `TypedArray`
	 * once the value is read.
	 */
	private void applyCustomFont(Context context, AttributeSet attrs) {
		TypedArray attributeArray = context.obtainStyledAttributes(attrs,
				R.styleable.ViewStyle);

		String fontName = attributeArray.getString(0);

		setCustomFont(context, fontName);

		attributeArray.recycle();
	}

	/**
	 * Any exception while creating the typeface makes this return false with the existing typeface
	 * kept.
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
