/*
 * Computes horizontal bounds for a tab indicator drawable. getTabBounds keeps only a tab's left
 * and right edges, with top and bottom at 0, and a null tab gives an all-zero rectangle.
 * updateBoundsForOffset blends the two tabs' edges by the fraction and keeps the drawable's
 * current top and bottom.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class IndicatorBoundsHelper {
    public static RectF getTabBounds(TabLayout tabLayout, View tab) {
        if (tab == null) return new RectF();
        return new RectF(tab.getLeft(), 0, tab.getRight(), 0);
    }

    public final void updateBoundsForOffset(TabLayout tabLayout, View from, View to, float fraction, Drawable indicator) {
        RectF start = getTabBounds(tabLayout, from);
        RectF end = getTabBounds(tabLayout, to);
        Rect bounds = indicator.getBounds();
        // Linear blend, truncated by the casts: from 0..360 to 720..1080 at fraction 0.5, the left
        // edge is 0+720*0.5=360 and the right edge is 360+720*0.5=720. With a null from tab, the
        // indicator grows out of the left edge at 0.
        indicator.setBounds((int) (start.left + (end.left - start.left) * fraction), bounds.top,
                (int) (start.right + (end.right - start.right) * fraction), bounds.bottom);
    }
}
