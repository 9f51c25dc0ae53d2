/*
 * RecyclerView that starts intercepting a drag only when it moves past the touch slop along an
 * axis its layout manager can scroll, leaving other gestures to its children. Down and secondary
 * pointer-down events record the active pointer and its start position. Move events compare that
 * pointer against the start, and setScrollingTouchSlop keeps the local slop in step with the one
 * given to the parent.
 */
package com.g2a.common.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class BetterRecyclerView extends RecyclerView {
    public int lastTouchY;
    public int lastTouchX;
    public int touchSlop;
    public int activePointerId;

    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        int x;
        int y;
        int actionMasked = motionEvent.getActionMasked();
        int actionIndex = motionEvent.getActionIndex();
        // Action 2 is ACTION_MOVE; lastTouchX and lastTouchY are not updated here, so the delta is
        // always measured from the down point.
        if (actionMasked == 2) {
            int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
            if (findPointerIndex < 0) {
                return false;
            }
            // Adding 0.5 before truncation rounds non-negative coordinates to the nearest pixel.
            int moveX = (int) (motionEvent.getX(findPointerIndex) + 0.5f);
            int moveY = (int) (motionEvent.getY(findPointerIndex) + 0.5f);
            // State 1 is SCROLL_STATE_DRAGGING; once dragging has started, the parent decides on
            // its own.
            if (getScrollState() != 1) {
                int dx = moveX - this.lastTouchX;
                int dy = moveY - this.lastTouchY;
                boolean canScrollHorizontal = getLayoutManager().canScrollHorizontally();
                boolean canScrollVertically = getLayoutManager().canScrollVertically();
                // Only intercept once the drag passes the slop along a direction the layout can scroll in.
                boolean intercept = canScrollHorizontal && Math.abs(dx) > this.touchSlop && (Math.abs(dx) >= Math.abs(dy) || canScrollVertically);
                // With slop 8 on a vertical-only list, a move of dx 20 and dy 5 fails both tests
                // and returns false, so the child keeps the horizontal swipe; dy 12 would pass the
                // vertical test.
                if (canScrollVertically && Math.abs(dy) > this.touchSlop && (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontal)) {
                    intercept = true;
                }
                // Even when the direction test passes, the parent must also agree to intercept;
                // when the test fails, the parent is not called for this move.
                if (!intercept || !super.onInterceptTouchEvent(motionEvent)) {
                    return false;
                }
                return true;
            }
            return super.onInterceptTouchEvent(motionEvent);
        } else if (actionMasked != 0) {
            // Action 5 is ACTION_POINTER_DOWN: the new pointer becomes the active one and its
            // position becomes the new start.
            if (actionMasked == 5) {
                this.activePointerId = motionEvent.getPointerId(actionIndex);
                x = (int) (motionEvent.getX(actionIndex) + 0.5f);
                y = (int) (motionEvent.getY(actionIndex) + 0.5f);
            } else {
                // Up, cancel and other actions go to the parent without touching the stored
                // pointer or position.
                return super.onInterceptTouchEvent(motionEvent);
            }
        } else {
            // Action 0 is ACTION_DOWN; the first pointer becomes the active one.
            this.activePointerId = motionEvent.getPointerId(0);
            x = (int) (motionEvent.getX() + 0.5f);
            y = (int) (motionEvent.getY() + 0.5f);
        }
        this.lastTouchX = x;
        this.lastTouchY = y;
        return super.onInterceptTouchEvent(motionEvent);
    }

    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
        // 0 and 1 are RecyclerView's default and paging slop constants; any other value leaves
        // touchSlop unchanged.
        if (slopConstant != 0) {
            if (slopConstant == 1) {
                this.touchSlop = viewConfiguration.getScaledPagingTouchSlop();
                return;
            }
            return;
        }
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    public BetterRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // -1 marks that no pointer is active until the first down event.
        this.activePointerId = -1;
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }
}
