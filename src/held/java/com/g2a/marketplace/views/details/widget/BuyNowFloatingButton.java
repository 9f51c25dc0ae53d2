/*
 * A FrameLayout that inflates the buy-now layout into itself and is hidden or shown by its
 * CoordinatorLayout behavior as nested content scrolls vertically. Behavior reacts to consumed
 * scroll: a positive dyConsumed on a visible, idle button runs an exit animation that ends with
 * the view set to GONE, and a negative dyConsumed on a non-visible button calls animateIn. Two
 * flags gate each direction; shouldAnimateIn starts false, so the button does not come back until
 * setShouldAnimateIn(true) has been called.
 */
package com.g2a.marketplace.views.details.widget;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.g2a.marketplace.R;
import com.g2a.marketplace.utils.AppUtils;

/**
 * The annotation lets CoordinatorLayout attach Behavior to this view without declaring a behavior
 * in layout XML.
 */
@CoordinatorLayout.DefaultBehavior(BuyNowFloatingButton.Behavior.class)
public class BuyNowFloatingButton extends FrameLayout {
    /**
     * Package-private so Behavior can read it straight from the child; it starts true, so the exit
     * animation runs unless it is switched off.
     */
    boolean shouldAnimateOut = true;
    private boolean shouldAnimateIn = false;

    public BuyNowFloatingButton(Context context) {
        this(context, null);
    }

    public BuyNowFloatingButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BuyNowFloatingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor ends here; inflating with attachToRoot true adds the buy-now
     * layout's views as children of this FrameLayout.
     */
    public BuyNowFloatingButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.inflate_buy_now, this, true);
    }

    public void setShouldAnimateOut(boolean shouldAnimateOut) {
        this.shouldAnimateOut = shouldAnimateOut;
    }

    public void setShouldAnimateIn(boolean shouldAnimateIn) {
        this.shouldAnimateIn = shouldAnimateIn;
    }

    /**
     * Does nothing unless shouldAnimateIn is set; otherwise the view is made VISIBLE first and the
     * animation runs with its listener cleared, so the exit listener, which sets GONE on end,
     * cannot hide the button again when this animation finishes.
     */
    public final void animateIn() {
        if (shouldAnimateIn) {
            setVisibility(View.VISIBLE);
            ViewCompat.s(this)
                    .c(0)
                    .setInterpolator(AppUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR)
                    .setListener((ViewPropertyAnimatorListener) null)
                    .c()
                    .b();
        }
    }

    // Slides the button out on downward scroll and brings it back on upward scroll.
    public static class Behavior extends CoordinatorLayout.Behavior<BuyNowFloatingButton> {
        /**
         * Set when the exit animation starts and cleared on cancel or end, so further scroll
         * events do not start a second exit animation over a running one.
         */
        boolean isAnimating = false;

        public Behavior() {
            super();
        }

        public Behavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public final void onNestedScroll(CoordinatorLayout coordinatorLayout, final BuyNowFloatingButton child, View target,
                                         int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
            // Example: dyConsumed 12 on a VISIBLE, idle button starts the exit animation;
            // dyConsumed -5 on a GONE button calls animateIn; dyConsumed 0 matches neither branch
            // and does nothing.
            if (dyConsumed > 0 && !isAnimating && child.getVisibility() == View.VISIBLE) {
                if (child.shouldAnimateOut) {
                    ViewCompat.s(child)
                            .c(child.getHeight())
                            .setInterpolator(AppUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR)
                            .setListener(new ViewPropertyAnimatorListener() {
                                @Override
                                public void onAnimationStart(View view) {
                                    isAnimating = true;
                                }

                                @Override
                                public void onAnimationCancel(View view) {
                                    isAnimating = false;
                                }

                                @Override
                                public void onAnimationEnd(View view) {
                                    isAnimating = false;
                                    // Ending in GONE is what later lets the negative-dyConsumed
                                    // branch see a non-visible child and bring it back.
                                    view.setVisibility(View.GONE);
                                }
                            })
                            .c()
                            .b();
                }
            } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
                child.animateIn();
            }
        }

        @Override
        public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, BuyNowFloatingButton child, View directTargetChild, View target, int nestedScrollAxes) {
            // Returning true for the vertical axis is what makes onNestedScroll reach this child
            // during vertical scrolls; other axes get the superclass answer.
            return nestedScrollAxes == View.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
        }
    }
}
