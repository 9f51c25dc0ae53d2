/*
 * Implements swipe-to-reveal. Child 0 is a back view aligned to the right edge, and child 1 is a
 * front view that slides left by up to the back view's width. onInterceptTouchEvent tracks one
 * pointer and starts intercepting once its horizontal move passes the touch slop. onTouchEvent
 * then drags the front view and, on release, opens it fully if it moved past half the back view's
 * width or closes it otherwise. A GestureDetector turns fast flings into animations whose length
 * scales with the remaining distance. Nothing animates until the first changed layout has found
 * both children.
 */
package com.g2a.commons.customView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

public class SwipeView extends FrameLayout {

    public interface SwipeViewInterface {

    }

    private static final int STATE_CLOSED = 1;
    private static final int STATE_DRAGGING = 2;
    // set while an open or close animation is running
    private static final int STATE_ANIMATING = 3;
    private static final int STATE_OPENED = 4;

    /**
     * Converts fling velocity from pixels per second to pixels per millisecond.
     */
    private final long ONE_SECOND = TimeUnit.SECONDS.toMillis(1);

    public class SwipeViewOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Fling speed in pixels per second; slower flings are left to the release handling in
         * onTouchEvent.
         */
        private final float VELOCITY_THRESHOLD = 500;

        private SwipeViewOnGestureListener() {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (velocityX > VELOCITY_THRESHOLD) {
                // A rightward fling closes. Its duration is distance over speed times 0.7: 300 px
                // at 1500 px/s is 1.5 px/ms, giving 200 ms, then 140 ms. This value is not capped
                // by ANIM_DURATION.
                closeAnimation((long) (((getCurrentTranslation() / (Math.abs(velocityX) / ONE_SECOND))) * 0.7));
            } else if (velocityX < -VELOCITY_THRESHOLD) {
                // Leftward flings open over the remaining distance: width 240 with translation -40
                // leaves 200 px.
                openAnimation((long) (((getTranslationXSum() / (Math.abs(velocityX) / ONE_SECOND))) * 0.7));
            }
            return true;
        }
    }

    /**
     * Upper bound in ms for animations started by open, close or release.
     */
    private final long ANIM_DURATION = 200;

    private View bottomView; // back view
    private View topView;    // front view

    private float bottomViewWidth;

    /**
     * Pointer x and front-view offset at gesture start; the drag position is the start offset plus
     * the pointer's movement since then.
     */
    private float lastTouchX;
    private float lastTopViewTranslationX;
    private float lastTranslationXDiff;
    private int touchSlop;

    private GestureDetector gestureDetector;

    public int currentState = STATE_CLOSED;
    private int lastPointerId = -1; // if it's -1 then telling us that no pointer is down

    private boolean swipeEnabled = true;
    /**
     * Set only once layout has found both children; every animation entry point returns early
     * until then.
     */
    private boolean initialized;

    public SwipeView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        SwipeViewOnGestureListener gestureListener = new SwipeViewOnGestureListener();
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public final void close() {
        if (!initialized) return;
        // get the animation duration depending on where we currently are
        long translation = Math.min((long) (getCurrentTranslation() / (bottomViewWidth * 0.5f) * ANIM_DURATION), ANIM_DURATION);
        closeAnimation(translation);
    }

    private void closeAnimation(long duration) {
        if (!initialized) return;
        // The detector sees ACTION_UP before the release branch, so a fling sets STATE_ANIMATING
        // first and the later close or open call returns here.
        if (currentState == STATE_CLOSED || currentState == STATE_ANIMATING) return;
        currentState = STATE_ANIMATING;

        // The listener sets STATE_CLOSED only when the animation ends; onViewClosed runs right
        // after it starts.
        topView.animate().translationX(0f).setDuration(duration).setListener(closeAnimationListener).start();
        onViewClosed();
    }

    private void handleMotionEvent(MotionEvent event) {
        if (lastPointerId == -1) return; // no need to do anything further if there's no pointer down

        int lastPointerIndex = event.findPointerIndex(lastPointerId);
        if (lastPointerIndex >= event.getPointerCount() || lastPointerIndex == -1) return;

        lastTranslationXDiff = event.getX(lastPointerIndex) - lastTouchX;
        // With touchSlop 16, a 10 px move changes nothing, while a 20 px leftward move stores -20
        // and switches to dragging.
        if (Math.abs(lastTranslationXDiff) > touchSlop) {
            if (lastTranslationXDiff < 0f) {
                openStarted();
            }

            currentState = STATE_DRAGGING;
        }
    }

    private void moveTopView() {
        // don't do anything if we don't have a parent
        if (getParent() == null) return;

        // Stops ancestors from intercepting mid-drag; ACTION_UP or ACTION_CANCEL in onTouchEvent
        // releases this.
        getParent().requestDisallowInterceptTouchEvent(true);
        // Clamps to the range -bottomViewWidth..0: start -50, diff -300, width 240 gives -350,
        // clamped to -240.
        topView.setTranslationX(Math.min(0f, Math.max(lastTopViewTranslationX + lastTranslationXDiff, -bottomViewWidth)));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) return super.onInterceptTouchEvent(ev);
        final int action = ev.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // Records the first pointer and the starting positions that later moves are
                // measured against.
                lastPointerId = ev.getPointerId(0);
                lastTouchX = ev.getX();
                lastTopViewTranslationX = topView.getTranslationX();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                handleMotionEvent(ev);
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                lastPointerId = -1;
                break;
            }
        }

        // Returning true only once dragging lets child views keep receiving taps until the slop is
        // crossed.
        return currentState == STATE_DRAGGING;
    }

    public final int getCurrentState() {
        return currentState;
    }

    private float getCurrentTranslation() {
        return Math.abs(topView.getTranslationX());
    }

    private float getTranslationXSum() {
        return bottomViewWidth + topView.getTranslationX();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Children are looked up again only when the layout bounds change.
        if (changed) {
            bottomView = getChildAt(0);
            topView = getChildAt(1);

            if (bottomView == null || topView == null)
                throw new IllegalStateException("You should provide at least two views to SwipeView, back view at position 0 and front view at position 1.");

            bottomViewWidth = bottomView.getMeasuredWidth();
            // setting bottom view initial translations to be aligned with top view
            bottomView.setTranslationX(getMeasuredWidth() - bottomViewWidth);

            initialized = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Handles only gestures whose pointer was recorded in onInterceptTouchEvent and is still
        // tracked.
        if ((!swipeEnabled || lastPointerId == -1)) return super.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);

        final int action = event.getActionMasked();
        final int pointerIndex = event.findPointerIndex(lastPointerId);

        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                if (pointerIndex < 0) return true;
                handleMotionEvent(event);

                if (currentState != STATE_DRAGGING) return true;
                moveTopView();
                break;
            }
            // when the tracked pointer goes up, keep following another one
            case MotionEvent.ACTION_POINTER_UP: {
                int index = event.getActionIndex();
                if (event.getPointerId(index) != lastPointerId) {
                    return true;
                }

                // Takes over the other of the first two pointers and rebases the start values to
                // it, so the front view does not jump.
                int newIndex = index == 0 ? 1 : 0;
                lastPointerId = event.getPointerId(newIndex);
                lastTouchX = event.getX(newIndex);
                lastTopViewTranslationX = topView.getTranslationX();
                lastTranslationXDiff = 0f;
                if (currentState != STATE_DRAGGING) return true;
                moveTopView();

                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                lastPointerId = -1;

                if (getParent() == null) return true;
                getParent().requestDisallowInterceptTouchEvent(false);

                // Width 240 and translation -130 passes the 120 px halfway mark and opens; -100
                // closes.
                if (Math.abs(topView.getTranslationX()) > bottomViewWidth * 0.5f) {
                    this.open();
                } else {
                    this.close();
                }
                break;
            }
        }

        return true;
    }

    private void onViewClosed() {
    }

    private void onViewOpened() {
    }

    private void open() {
        if (!initialized) return;
        openStarted();
        // get the animation duration depending on where we currently are
        long translation = Math.min((long) (getTranslationXSum() / (bottomViewWidth * 0.5f) * ANIM_DURATION), ANIM_DURATION);
        openAnimation(translation);
    }

    private Animator.AnimatorListener openAnimationListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            currentState = STATE_OPENED;
        }
    };

    private Animator.AnimatorListener closeAnimationListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            currentState = STATE_CLOSED;
        }
    };

    private void openAnimation(long duration) {
        if (!initialized) return;
        // An open or running animation is never restarted, so the state changes to OPENED only
        // through the listener.
        if (currentState == STATE_OPENED || currentState == STATE_ANIMATING) return;
        currentState = STATE_ANIMATING;

        topView.animate().translationX(-bottomViewWidth).setDuration(duration).setListener(openAnimationListener).start();
        onViewOpened();
    }

    private void openStarted() {
    }

    public final void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }

    public final void setSwipeListener(@NonNull SwipeViewInterface swipeViewInterface) {
    }

    /**
     * Does nothing while dragging or animating, since only the closed and opened states are
     * handled.
     */
    public final void toggle() {
        if (currentState == STATE_CLOSED) {
            open();
        } else if (currentState == STATE_OPENED) {
            close();
        }
    }
}
