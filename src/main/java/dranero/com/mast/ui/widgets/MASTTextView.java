/*
 * Provides a TextView that, when inflated from XML, applies a font loaded from the app assets by
 * the name in the first `ViewStyle` attribute. The context-only constructor leaves the default
 * font.
 */
package dranero.com.mast.ui.widgets;

import dranero.com.mast.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class MASTTextView extends TextView {

	public MASTTextView(Context context) {
		super(context);
	}

	public MASTTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		/*Apply the font named in the ViewStyle attributes*/
		applyCustomFont(context, attrs);
	}

	/*Need  to apply custom font*/
	private void applyCustomFont(Context context, AttributeSet attrs) {
		// Only index 0 of the `ViewStyle` array is read. The array is recycled after the value is
		// taken.
		TypedArray attributeArray = context.obtainStyledAttributes(attrs,
				R.styleable.ViewStyle);

		String fontName = attributeArray.getString(0);

		setCustomFont(context, fontName);

		attributeArray.recycle();
	}

	/*Need to add the custom font*/
	public boolean setCustomFont(Context context, String asset) {
		Typeface typeface = null;
		// Any exception from loading the asset, such as a missing file, returns false before
		// `setTypeface`, so the view keeps its current font.
		try {
			typeface = Typeface.createFromAsset(context.getAssets(), asset);
		} catch (Exception e) {
			return false;
		}
		setTypeface(typeface);
		return true;
	}

}
