/*
 * Converts dp to pixels by multiplying by the display density, so 8 dp at density 2.0 gives 16.0.
 */
package unnamed;

import android.content.Context;

public class DisplayUtils {
    public static float dpToPx(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
