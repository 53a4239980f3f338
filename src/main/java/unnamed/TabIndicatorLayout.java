/*
 * Holds a TabLayout's tab views in a row and draws the selected-tab indicator drawable behind
 * them. Indicator state is kept in TabLayout fields: the tabSelectedIndicator bounds,
 * indicatorPosition and indicatorGravity. setIndicatorPosition sets the horizontal bounds for a
 * settled tab, and updateIndicatorForOffset sets them between two tabs. animateIndicatorToPosition
 * drives them through a ValueAnimator feeding an IndicatorUpdateListener. draw fills in the
 * vertical bounds from the gravity, onLayout re-anchors the indicator after each layout, and
 * onMeasure can give all tabs equal widths.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorLayout extends LinearLayout {
    public static final int INDEX_START = 0;
    public ValueAnimator indicatorAnimator;
    public final TabLayout tabLayout;
    public TabIndicatorLayout(TabLayout tabLayout, Context context) {
        super(context);
        this.tabLayout = tabLayout;
        // ViewGroups skip their own draw by default, so without this the draw override would never
        // paint the indicator.
        setWillNotDraw(false);
    }

    public final void setIndicatorPosition(int position) {
        // While the TabLayout scroll state is nonzero and the indicator has real bounds (either
        // edge not -1), this returns early so the scroll-driven position is kept.
        if (tabLayout.scrollState != 0 && (tabLayout.getTabSelectedIndicator().getBounds().left != -1 || tabLayout.getTabSelectedIndicator().getBounds().right != -1)) {
            return;
        }
        View childAt = getChildAt(position);
        Drawable drawable = tabLayout.tabSelectedIndicator;
        RectF bounds = IndicatorBoundsHelper.getTabBounds(tabLayout, childAt);
        // Only left and right change here; top and bottom are recomputed in draw.
        drawable.setBounds((int) bounds.left, drawable.getBounds().top, (int) bounds.right, drawable.getBounds().bottom);
        tabLayout.indicatorPosition = position;
    }

    public final void setIndicatorHeight(int height) {
        Rect bounds = tabLayout.tabSelectedIndicator.getBounds();
        // The height is stored as the bottom edge with top 0, and draw reads it back as the bounds
        // height.
        tabLayout.tabSelectedIndicator.setBounds(bounds.left, 0, bounds.right, height);
        requestLayout();
    }

    public final void updateIndicatorForOffset(View from, View to, float fraction) {
        // With no measured source view both edges become -1, so the width is 0 and draw skips the
        // indicator.
        if (from == null || from.getWidth() <= 0) {
            Drawable drawable = tabLayout.tabSelectedIndicator;
            drawable.setBounds(-1, drawable.getBounds().top, -1, tabLayout.tabSelectedIndicator.getBounds().bottom);
        } else {
            tabLayout.boundsHelper.updateBoundsForOffset(tabLayout, from, to, fraction, tabLayout.tabSelectedIndicator);
        }
        postInvalidateOnAnimation();
    }

    public final void animateIndicatorToPosition(int position, boolean animate, int duration) {

        // Returns when the target is already the current position, so repeated calls do not start
        // another animation.
        if (tabLayout.indicatorPosition == position) return;

        View currentView = getChildAt(tabLayout.getSelectedTabPosition());
        View newView = getChildAt(position);

        // When no tab view exists at the target, the indicator snaps to the selected tab instead.
        if (newView == null) {
            setIndicatorPosition(tabLayout.getSelectedTabPosition());
            return;
        }

        // The target is stored before animating, so onLayout and later calls see the new position
        // at once.
        tabLayout.indicatorPosition = position;
        IndicatorUpdateListener updateListener = new IndicatorUpdateListener(this, currentView, newView);

        if (animate) {
            indicatorAnimator = new ValueAnimator();

            indicatorAnimator.setInterpolator(tabLayout.indicatorInterpolator);
            indicatorAnimator.setDuration(duration);
            indicatorAnimator.setFloatValues(0f, 1f);
            indicatorAnimator.addUpdateListener(updateListener);
            indicatorAnimator.start();
        } else {
            // Without animation the new listener replaces the old ones on the existing animator,
            // so a running animation carries on toward the new views; onLayout uses this with
            // duration -1.
            indicatorAnimator.removeAllUpdateListeners();
            indicatorAnimator.addUpdateListener(updateListener);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        int top;
        int bottom;
        // A negative bounds height falls back to the drawable's intrinsic height.
        int height = tabLayout.tabSelectedIndicator.getBounds().height();
        if (height < 0) {
            height = tabLayout.tabSelectedIndicator.getIntrinsicHeight();
        }
        int gravity = tabLayout.indicatorGravity;
        // Example: with a layout 48 px tall and an indicator 4 px tall, gravity 0 gives 44 to 48
        // and gravity 1 gives 22 to 26. Gravity 2 gives 0 to 4, gravity 3 gives 0 to 48, and any
        // other value gives zero height.
        if (gravity == 0) {
            top = getHeight() - height;
            bottom = getHeight();
        } else if (gravity != 1) {
            if (gravity == 2) {
                bottom = height;
                top = 0;
            } else if (gravity != 3) {
                bottom = 0;
                top = 0;
            } else {
                top = 0;
                bottom = getHeight();
            }
        } else {
            top = (getHeight() - height) / 2;
            bottom = (getHeight() + height) / 2;
        }
        // The indicator is drawn only with a positive width, so the -1/-1 state shows nothing. It
        // is drawn before super.draw, so the tabs paint over it.
        if (tabLayout.tabSelectedIndicator.getBounds().width() > 0) {
            Rect bounds = tabLayout.tabSelectedIndicator.getBounds();
            tabLayout.tabSelectedIndicator.setBounds(bounds.left, top, bounds.right, bottom);
            tabLayout.tabSelectedIndicator.draw(canvas);
        }
        super.draw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // With no animation running, the indicator snaps to indicatorPosition, which is first
        // taken from the selected tab when it is -1. During an animation it is retargeted to the
        // current selection instead.
        if (indicatorAnimator == null || !indicatorAnimator.isRunning()) {
            int selectedTabPosition = tabLayout.indicatorPosition;
            if (selectedTabPosition == -1) {
                selectedTabPosition = tabLayout.getSelectedTabPosition();
                tabLayout.indicatorPosition = selectedTabPosition;
            }
            setIndicatorPosition(selectedTabPosition);
            return;
        }
        animateIndicatorToPosition(tabLayout.getSelectedTabPosition(), false, -1);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Tabs are made equal only when the parent gives an exact width.
        if (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.EXACTLY) {
            return;
        }
        if (tabLayout.tabGravity != 1 && tabLayout.mode != 2) {
            return;
        }
        int childCount = getChildCount();
        boolean remeasure = true;
        int largestTabWidth = 0;
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if (childAt.getVisibility() == View.VISIBLE) {
                largestTabWidth = Math.max(largestTabWidth, childAt.getMeasuredWidth());
            }
        }
        if (largestTabWidth <= 0) {
            return;
        }
        // Give every tab the widest tab's width when they all fit with a 16dp margin on each side
        if (largestTabWidth * childCount <= getMeasuredWidth() - (((int) DisplayUtils.dpToPx(getContext(), 16)) * 2)) {
            remeasure = false;
            for (int i = 0; i < childCount; i++) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getChildAt(i).getLayoutParams();
                if (layoutParams.width != largestTabWidth || layoutParams.weight != 0.0F) {
                    layoutParams.width = largestTabWidth;
                    layoutParams.weight = 0.0F;
                    remeasure = true;
                }
            }
        } else {
            tabLayout.tabGravity = 0;
            tabLayout.updateTabViews(false);
        }
        // A second measure pass runs only when layout params changed or the gravity fell back.
        if (remeasure) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
