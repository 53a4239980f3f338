/*
 * Static pass-through to View.setTransitionVisibility, a public API from Android 10.
 */
package unnamed;

import android.view.View;

public abstract class TransitionVisibilityHelper {
    public static void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
