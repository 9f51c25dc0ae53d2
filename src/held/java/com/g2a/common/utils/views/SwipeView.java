/*
 * Slides the second child horizontally over the first to reveal it; the first child is pinned to
 * the right edge at layout. onInterceptTouchEvent records the down position and claims the gesture
 * once movement passes the touch slop. onTouchEvent then drags the front view and, on release,
 * settles open or closed depending on whether it passed half the back width. A GestureDetector
 * turns fast flings into open or close animations. The open and close animator listeners receive
 * this view, and SwipeListener callbacks report start, open and close. Settling and animating do
 * nothing until a layout with changed bounds has run.
 */
package com.g2a.common.utils.views;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.core.common.ui.views.SwipeCloseListener;
import app.core.common.ui.views.SwipeOpenListener;

import java.util.concurrent.TimeUnit;

/**
 * This layout displays a back view and a front view; the front view can be swiped
 * horizontally to reveal or cover the back view.
 * <p>
 * This layout expects two children, back and front views in that specific order.
 */
public class SwipeView extends FrameLayout {

    /**
     * One second, used in onFling to turn a velocity in px/s into px/ms.
     */
    public final long durationMillis = TimeUnit.SECONDS.toMillis(1);

    // Values returned by getCurrentState().
    private static final int STATE_CLOSED = 1;
    private static final int STATE_DRAGGING = 2;
    private static final int STATE_SETTLING = 3;
    private static final int STATE_OPENED = 4;

    public View backView;
    public View frontView;

    public int state = STATE_CLOSED;

    /**
     * -1 means no pointer is tracked; onTouchEvent then falls back to default handling.
     */
    public int activePointerId = -1;
    public float touchStartX;
    /**
     * The front view's translation at ACTION_DOWN; dragging adds touchDeltaX to it.
     */
    public float initialTranslation;
    public float touchDeltaX;

    public float backViewWidth;

    public int touchSlop;

    public GestureDetector gestureDetector;

    public boolean laidOut;
    public boolean swipeEnabled = true;

    public SwipeListener swipeListener;

    public SwipeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        gestureDetector = new GestureDetector(getContext(), new SwipeGestureListener());
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public Animator.AnimatorListener openListener = new SwipeOpenListener(this);

    public Animator.AnimatorListener closeListener = new SwipeCloseListener(this);

    /**
     * Static accessors so the inner fling listener can reach the private translation helpers.
     */
    public static float currentTranslationOf(SwipeView view) {
        return view.getCurrentTranslation();
    }

    public static float translationSumOf(SwipeView view) {
        return view.getTranslationXSum();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The listener reference is dropped on detach, so it must be set again after a reattach.
        swipeListener = null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!swipeEnabled)
            return super.onInterceptTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {

                activePointerId = event.getPointerId(0);
                touchStartX = event.getX();
                initialTranslation = frontView.getTranslationX();
                break;
            }
            case MotionEvent.ACTION_MOVE: {

                handleTouchMove(event);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {

                activePointerId = -1;
                break;
            }
        }

        // Claiming the gesture only after the slop is crossed lets children receive taps and short
        // movements.
        return state == STATE_DRAGGING;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Children are looked up only when bounds change; later reordering of children is not
        // picked up until the next changed layout.
        if (changed) {

            backView = getChildAt(0);
            frontView = getChildAt(1);

            if (backView == null || frontView == null) {
                throw new IllegalStateException(
                        "You should provide at least two views to SwipeView, " +
                                "back view at position 0 and front view at position 1.");
            }

            backViewWidth = backView.getMeasuredWidth();
            // Aligns the back view's right edge with the layout's: a width of 400 and a back width
            // of 120 shift it by 280.
            backView.setTranslationX(getMeasuredWidth() - backViewWidth);

            laidOut = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled || activePointerId == -1)
            return super.onTouchEvent(event);

        // Every event goes to the detector first, so a fling can start an animation before the
        // release branch below settles.
        gestureDetector.onTouchEvent(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {

                // Ignores moves whose event no longer contains the tracked pointer.
                if (event.findPointerIndex(activePointerId) < 0)
                    break;

                handleTouchMove(event);

                if (state == STATE_DRAGGING)
                    updateTranslation();

                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {

                activePointerId = -1;
                if (getParent() == null)
                    break;

                // Releasing the parent's intercept lock undoes the request made in
                // updateTranslation.
                getParent().requestDisallowInterceptTouchEvent(false);
                // With a back width of 120, a translation of -70 gives 70 > 60, so the view
                // settles open.
                boolean isCloseToOpen = Math.abs(frontView.getTranslationX()) > backViewWidth * 0.5F;

                if (isCloseToOpen) {
                    settleOpen();
                } else {
                    settleClosed();
                }

                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {

                int pointerIndex = event.getActionIndex();
                int pointerId = event.getPointerId(pointerIndex);

                if (pointerId != activePointerId)
                    break;

                // Hands tracking to the other of the first two pointers when the tracked one
                // lifts.
                int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                activePointerId = event.getPointerId(newPointerIndex);

                if (state == STATE_DRAGGING)
                    updateTranslation();
                break;
            }
        }

        return true;
    }

    public final void updateTranslation() {

        if (getParent() == null)
            return;

        // Stops ancestors such as scrolling containers from taking over the gesture while the
        // front view is dragged.
        getParent().requestDisallowInterceptTouchEvent(true);
        float minTranslation = -backViewWidth;
        float translation = initialTranslation + touchDeltaX;
        // Clamped to [-backViewWidth, 0]. Starting at 0 with a back width of 120, a delta of -200
        // gives -120 and a delta of +50 gives 0.
        frontView.setTranslationX(Math.min(0F, Math.max(translation, minTranslation)));
    }

    public final void settleOpen() {

        if (laidOut) {
            if (swipeListener != null && state == STATE_CLOSED) {

                swipeListener.onSwipeStart(this);
            }

            long duration = 200L;
            // Scales with the distance left to open, capped at 200 ms. With a back width of 120
            // and a translation of -90, the remaining 30 over 60 gives 100 ms.
            duration = Math.min((long) ((getTranslationXSum() / (backViewWidth * 0.5F)) * duration), duration);

            animateOpen(duration);
        }
    }

    public final void settleClosed() {

        if (laidOut) {

            long duration = 200L;
            // Scales with the distance left to close: a translation of -30 gives 30 / 60 × 200 =
            // 100 ms.
            duration = Math.min((long) ((getCurrentTranslation() / (backViewWidth * 0.5F)) * duration), duration);

            animateClose(duration);
        }
    }

    public final void animateOpen(long duration) {

        // Ignored while already opened or settling, so a fling and a release in the same gesture
        // start only one animation.
        if (laidOut && state != STATE_OPENED && state != STATE_SETTLING) {

            state = STATE_SETTLING;

            frontView.animate()
                    .translationX(-backViewWidth)
                    .setDuration(duration)
                    .setListener(openListener)
                    .start();

            // onSwipeOpen fires when the animation starts, not when it finishes.
            if (swipeListener != null)
                swipeListener.onSwipeOpen(this);
        }
    }

    public final void animateClose(long duration) {

        if (laidOut && state != STATE_CLOSED && state != STATE_SETTLING) {

            state = STATE_SETTLING;

            frontView.animate()
                    .translationX(0)
                    .setDuration(duration)
                    .setListener(closeListener)
                    .start();

            if (swipeListener != null)
                swipeListener.onSwipeClose();
        }
    }

    private float getCurrentTranslation() {

        return Math.abs(frontView.getTranslationX());
    }

    private float getTranslationXSum() {

        return backViewWidth + frontView.getTranslationX();
    }

    /**
     * Updates touchDeltaX from the tracked pointer and enters dragging once the slop is exceeded.
     * onSwipeStart fires only for leftward movement that begins from the closed state.
     */
    public final void handleTouchMove(MotionEvent event) {

        if (activePointerId == -1)
            return;

        int pointerIndex = event.findPointerIndex(activePointerId);
        // findPointerIndex returns -1 when the pointer is absent from this event.
        if (pointerIndex >= event.getPointerCount()
                || pointerIndex == -1) {

            return;
        }

        float x = event.getX(pointerIndex);
        touchDeltaX = x - touchStartX;
        float distance = Math.abs(touchDeltaX);

        if (distance > touchSlop) {

            if (touchDeltaX < 0 && swipeListener != null && state == STATE_CLOSED)
                swipeListener.onSwipeStart(this);
            state = STATE_DRAGGING;
        }

    }

    public final void setSwipeEnabled(boolean enabled) {

        swipeEnabled = enabled;
    }

    public final void setSwipeListener(SwipeListener listener) {
        swipeListener = listener;
    }

    public final int getCurrentState() {

        return state;
    }

    public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            if (velocityX > 500) {

                // Remaining distance divided by speed in px/ms, times 0.7. At 1000 px/s (1 px/ms)
                // with 60 px left, this gives 42 ms. Positive velocity is a rightward fling, so it
                // closes.
                long duration = (long) ((currentTranslationOf(SwipeView.this)
                        / (Math.abs(velocityX) / (float) durationMillis)) * 0.7);

                animateClose(duration);
            } else if (velocityX < -500) {

                long duration = (long) ((translationSumOf(SwipeView.this)
                        / (Math.abs(velocityX) / (float) durationMillis)) * 0.7);

                animateOpen(duration);
            }

            return true;
        }
    }

    public interface SwipeListener {

        void onSwipeOpen(SwipeView view);

        void onSwipeStart(SwipeView view);

        void onSwipeClose();
    }
}
