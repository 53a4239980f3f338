/*
 * An animator listener that, on every frame, moves a TabIndicatorLayout's indicator from one fixed
 * tab view toward another by the animation's progress.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TabIndicatorLayout strip;
    public final View from;
    public final View to;

    public IndicatorUpdateListener(TabIndicatorLayout strip, View from, View to) {
        this.strip = strip;
        this.from = from;
        this.to = to;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // getAnimatedFraction already includes the animator's interpolator, so an easing curve
        // changes the speed but the end points stay at the two tabs.
        strip.updateIndicatorForOffset(from, to, animation.getAnimatedFraction());
    }
}
