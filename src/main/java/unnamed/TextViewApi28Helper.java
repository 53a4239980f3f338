/*
 * Static pass-throughs to TextView, PrecomputedText and ICU DecimalFormatSymbols methods added in
 * API 28, so callers may use them only on Android 9 and later.
 */
package unnamed;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

public abstract class TextViewApi28Helper {
    public static CharSequence asCharSequence(PrecomputedText precomputedText) {
        // PrecomputedText already implements Spannable, so it is returned unchanged as a
        // CharSequence.
        return precomputedText;
    }

    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    public static void setFirstBaselineToTopHeight(TextView textView, int height) {
        textView.setFirstBaselineToTopHeight(height);
    }

    public static PrecomputedText.Params getTextMetricsParams(TextView textView) {
        return textView.getTextMetricsParams();
    }
}
