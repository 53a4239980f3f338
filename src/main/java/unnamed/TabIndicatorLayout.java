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
        setWillNotDraw(false);
    }

    public final void setIndicatorPosition(int i) {
        if (tabLayout.N != 0 && (tabLayout.getTabSelectedIndicator().getBounds().left != -1 || tabLayout.getTabSelectedIndicator().getBounds().right != -1)) {
            return;
        }
        View childAt = getChildAt(i);
        Drawable drawable = tabLayout.p;
        RectF e = IndicatorBoundsHelper.getTabBounds(tabLayout, childAt);
        drawable.setBounds((int) e.left, drawable.getBounds().top, (int) e.right, drawable.getBounds().bottom);
        tabLayout.a = i;
    }

    public final void setIndicatorHeight(int i) {
        Rect bounds = tabLayout.p.getBounds();
        tabLayout.p.setBounds(bounds.left, 0, bounds.right, i);
        requestLayout();
    }

    public final void updateIndicatorForOffset(View view, View view2, float f) {
        if (view == null || view.getWidth() <= 0) {
            Drawable drawable = tabLayout.p;
            drawable.setBounds(-1, drawable.getBounds().top, -1, tabLayout.p.getBounds().bottom);
        } else {
            tabLayout.I.updateBoundsForOffset(tabLayout, view, view2, f, tabLayout.p);
        }
        postInvalidateOnAnimation();
    }

    public final void animateIndicatorToPosition(int i, boolean z, int duration) {

        if (tabLayout.a == i) return;

        View currentView = getChildAt(tabLayout.getSelectedTabPosition());
        View newView = getChildAt(i);

        if (newView == null) {
            setIndicatorPosition(tabLayout.getSelectedTabPosition());
            return;
        }

        tabLayout.a = i;
        IndicatorUpdateListener updateListener = new IndicatorUpdateListener(this, currentView, newView);

        if (z) {
            indicatorAnimator = new ValueAnimator();

            indicatorAnimator.setInterpolator(tabLayout.J);
            indicatorAnimator.setDuration(duration);
            indicatorAnimator.setFloatValues(0f, 1f);
            indicatorAnimator.addUpdateListener(updateListener);
            indicatorAnimator.start();
        } else {
            indicatorAnimator.removeAllUpdateListeners();
            indicatorAnimator.addUpdateListener(updateListener);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        int top;
        int bottom;
        int height = tabLayout.p.getBounds().height();
        if (height < 0) {
            height = tabLayout.p.getIntrinsicHeight();
        }
        int i = tabLayout.B;
        if (i == 0) {
            top = getHeight() - height;
            bottom = getHeight();
        } else if (i != 1) {
            if (i == 2) {
                bottom = height;
                top = 0;
            } else if (i != 3) {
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
        if (tabLayout.p.getBounds().width() > 0) {
            Rect bounds = tabLayout.p.getBounds();
            tabLayout.p.setBounds(bounds.left, top, bounds.right, bottom);
            tabLayout.p.draw(canvas);
        }
        super.draw(canvas);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        if (indicatorAnimator == null || !indicatorAnimator.isRunning()) {
            int selectedTabPosition = tabLayout.a;
            if (selectedTabPosition == -1) {
                selectedTabPosition = tabLayout.getSelectedTabPosition();
                tabLayout.a = selectedTabPosition;
            }
            setIndicatorPosition(selectedTabPosition);
            return;
        }
        animateIndicatorToPosition(tabLayout.getSelectedTabPosition(), false, -1);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        if (View.MeasureSpec.getMode(i) != View.MeasureSpec.EXACTLY) {
            return;
        }
        if (tabLayout.z != 1 && tabLayout.C != 2) {
            return;
        }
        int childCount = getChildCount();
        boolean z = true;
        int i4 = 0;
        for (int i5 = 0; i5 < childCount; i5++) {
            View childAt = getChildAt(i5);
            if (childAt.getVisibility() == View.VISIBLE) {
                i4 = Math.max(i4, childAt.getMeasuredWidth());
            }
        }
        if (i4 <= 0) {
            return;
        }
        // Give every tab the widest tab's width when they all fit with a 16dp margin on each side
        if (i4 * childCount <= getMeasuredWidth() - (((int) DisplayUtils.dpToPx(getContext(), 16)) * 2)) {
            z = false;
            for (int i6 = 0; i6 < childCount; i6++) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getChildAt(i6).getLayoutParams();
                if (layoutParams.width != i4 || layoutParams.weight != 0.0F) {
                    layoutParams.width = i4;
                    layoutParams.weight = 0.0F;
                    z = true;
                }
            }
        } else {
            tabLayout.z = 0;
            tabLayout.j(false);
        }
        if (z) {
            super.onMeasure(i, i2);
        }
    }
}
