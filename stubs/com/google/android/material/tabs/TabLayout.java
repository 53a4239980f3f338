// Stand-in for Material's TabLayout (not served here): holds the TabIndicatorLayout strip and the members that it reads.
package com.google.android.material.tabs;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.IndicatorBoundsHelper;
import unnamed.TabIndicatorLayout;

public class TabLayout extends HorizontalScrollView {
    public int indicatorPosition = -1;
    public Drawable tabSelectedIndicator = new ColorDrawable(0xFF1565C0);
    public IndicatorBoundsHelper boundsHelper = new IndicatorBoundsHelper();
    public TimeInterpolator indicatorInterpolator = new LinearInterpolator();
    public int indicatorGravity, tabGravity, mode, scrollState;
    private final TabIndicatorLayout strip;
    private int selected = -1;

    public TabLayout(Context context) {
        super(context);
        strip = new TabIndicatorLayout(this, context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public Drawable getTabSelectedIndicator() {
        return tabSelectedIndicator;
    }

    public int getSelectedTabPosition() {
        return selected;
    }

    public void updateTabViews(boolean requestLayout) {
        boolean fill = tabGravity == 0 && mode == 1;
        for (int i = 0; i < strip.getChildCount(); i++) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) strip.getChildAt(i).getLayoutParams();
            params.width = fill ? 0 : LayoutParams.WRAP_CONTENT;
            params.weight = fill ? 1 : 0;
        }
        if (requestLayout) strip.requestLayout();
    }

    /**
     * Material's TabLayout has no addTab taking text; its tabs are Tab objects from newTab(). Here
     * each call adds a plain TextView to the strip.
     */
    public void addTab(CharSequence text) {
        TextView tab = new TextView(getContext());
        tab.setText(text);
        strip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT));
        if (selected == -1) selected = 0;
        updateTabViews(true);
    }

    /**
     * Material selects through selectTab(Tab) with a Tab object; this one takes an int position
     * instead.
     */
    public void selectTab(int position) {
        strip.animateIndicatorToPosition(position, true, 300);
        selected = position;
    }

    // The strip takes this view's width when it is narrower, and in fixed mode always.
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        int width = getMeasuredWidth();
        if (strip.getMeasuredWidth() < width || (mode == 1 && strip.getMeasuredWidth() != width)) {
            strip.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }
}
