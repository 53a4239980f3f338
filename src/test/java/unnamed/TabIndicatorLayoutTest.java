/*
 * Tests the tab strip kept as the first child of TabLayout: the indicator moving under a selected
 * tab, its height and vertical placement, and tab widths for centred and filling layouts.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TabIndicatorLayoutTest {
    final TabLayout tabs = new TabLayout(RuntimeEnvironment.getApplication());
    /**
     * The TabLayout constructor adds the strip as its only child.
     */
    final TabIndicatorLayout strip = (TabIndicatorLayout) tabs.getChildAt(0);

    void layOut(int count, int width) {
        // Tab 1 gets a longer label, so the tabs' natural widths differ.
        for (int i = 0; i < count; i++) tabs.addTab(i == 1 ? "Aire acondicionado" : "TV");
        tabs.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY));
        tabs.layout(0, 0, width, 48);
    }

    /**
     * The indicator's left and right edges must match the tab's edges exactly.
     */
    void assertUnder(int tab) {
        assertEquals(strip.getChildAt(tab).getLeft(), tabs.tabSelectedIndicator.getBounds().left);
        assertEquals(strip.getChildAt(tab).getRight(), tabs.tabSelectedIndicator.getBounds().right);
    }

    @Test
    public void movesSizesAndPlacesTheIndicator() {
        layOut(3, 1080);
        assertUnder(0);
        tabs.selectTab(2);
        // 400 ms is more than the 300 ms animation that selectTab starts, so the indicator has
        // arrived.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        assertUnder(2);
        strip.setIndicatorHeight(6);
        // Expected top and bottom for gravity 0 to 3 with a 6 px indicator in the 48 px strip:
        // 48-6 gives 42..48, (48-6)/2 gives 21..27, then 0..6, and the last spans 0..48.
        int[][] topAndBottom = {{42, 48}, {21, 27}, {0, 6}, {0, 48}};
        for (tabs.indicatorGravity = 0; tabs.indicatorGravity < 4; tabs.indicatorGravity++) {
            strip.draw(new Canvas(Bitmap.createBitmap(1080, 48, Bitmap.Config.ARGB_8888)));
            assertArrayEquals(topAndBottom[tabs.indicatorGravity], new int[] {tabs.tabSelectedIndicator.getBounds().top, tabs.tabSelectedIndicator.getBounds().bottom});
            strip.setIndicatorHeight(6);
        }
        // Drawing changed only the vertical bounds; the indicator is still under tab 2.
        assertUnder(2);
    }

    @Test
    public void evensOutCentredTabsThatFitAndFillsWithThoseThatDoNot() {
        // Mode 1 with tabGravity 1 keeps updateTabViews off its fill branch, so widths come from
        // the strip.
        tabs.tabGravity = 1;
        tabs.mode = 1;
        layOut(3, 1080);
        // At 1080 px the tabs fit, and the short first tab is expected to be as wide as the long
        // second one.
        assertEquals(strip.getChildAt(1).getMeasuredWidth(), strip.getChildAt(0).getMeasuredWidth());
        assertEquals(1, tabs.tabGravity);
        // A second call adds three more tabs, six in all, in only 80 px. They cannot fit, and
        // tabGravity is expected to drop to 0.
        layOut(3, 80);
        assertEquals(0, tabs.tabGravity);
        // With tabGravity 0 and mode 1, updateTabViews gives every one of the six tabs width 0 and
        // weight 1.
        for (int i = 0; i < 6; i++) {
            assertEquals(1f, ((LinearLayout.LayoutParams) strip.getChildAt(i).getLayoutParams()).weight, 0f);
        }
    }
}
