/*
 * Container (a RecyclerView subclass) that tracks the active pointer and its rounded down position
 * itself, and decides from that on each move whether interception may start. A move is passed to
 * the superclass only once it passes touchSlop along an axis flagged as scrollable by the layout
 * manager. touchSlop starts as the scaled touch slop, and setScrollingTouchSlop keeps it in step
 * with the superclass choice.
 */
package com.g2a.marketplace.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import im.ene.toro.widget.Container;

public final class BetterToroVideoRecyclerView extends Container {

    /**
     * -1 means no pointer is tracked yet. The first event of case 0 sets it from pointer 0.
     */
    public int activePointerId = -1;
    public int downX;
    public int downY;
    public int touchSlop;

    public BetterToroVideoRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ViewConfiguration vc = ViewConfiguration.get(this.getContext());
        this.touchSlop = vc.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int pointerIndex;
        float startY;
        switch(e.getActionMasked()) {
            case 0:
                this.activePointerId = e.getPointerId(0);
                // Adding 0.5 before the int cast rounds positive coordinates to the nearest pixel,
                // for example 10.6 gives 11 and 10.4 gives 10.
                this.downX = (int)(e.getX() + 0.5F);
                // Cases 0 and 5 share the downY store after the switch: case 0 breaks out and case
                // 5 runs off the end.
                startY = e.getY();
                break;
            case 1:
            case 3:
            case 4:
            default:
                return super.onInterceptTouchEvent(e);
            case 2:
                pointerIndex = e.findPointerIndex(this.activePointerId);
                // If the tracked pointer is not in this event, no interception is started.
                if (pointerIndex < 0) {
                    return false;
                }

                int x = (int)(e.getX(pointerIndex) + 0.5F);
                int y = (int)(e.getY(pointerIndex) + 0.5F);
                // The slop test runs only while getScrollState() is not 1. Otherwise the move goes
                // straight to the superclass.
                if (this.getScrollState() != 1) {
                    int dx = x - this.downX;
                    int dy = y - this.downY;
                    RecyclerView.LayoutManager layoutManager = this.getLayoutManager();
                    boolean canScrollHorizontally = layoutManager.f();
                    layoutManager = this.getLayoutManager();
                    boolean canScrollVertically = layoutManager.g();
                    // Intercept only once the drag exceeds the slop along a scrollable axis.
                    boolean startScroll = canScrollHorizontally && Math.abs(dx) > this.touchSlop && (Math.abs(dx) >= Math.abs(dy) || canScrollVertically);
                    // Worked example with touchSlop 8, dx 12 and dy 5. If canScrollHorizontally is
                    // true, the horizontal test passes. If only canScrollVertically is true, both
                    // tests fail and the method returns false.
                    if (canScrollVertically && Math.abs(dy) > this.touchSlop && (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontally)) {
                        startScroll = true;
                    }

                    // Because of the short-circuit, the superclass does not see a move that stays
                    // within the slop.
                    return startScroll && super.onInterceptTouchEvent(e);
                }

                return super.onInterceptTouchEvent(e);
            case 6:
                // When the tracked pointer lifts, another remaining pointer becomes the tracked one.
                pointerIndex = e.getActionIndex();
                if (e.getPointerId(pointerIndex) == this.activePointerId) {
                    // The replacement pointer is taken at index 1 when index 0 lifted, and at
                    // index 0 otherwise. Its position becomes the new down point, so later dx and
                    // dy are measured from it.
                    int newIndex = pointerIndex == 0 ? 1 : 0;
                    this.activePointerId = e.getPointerId(newIndex);
                    this.downX = (int)(e.getX(newIndex) + 0.5F);
                    this.downY = (int)(e.getY(newIndex) + 0.5F);
                }
                return super.onInterceptTouchEvent(e);
            case 5:
                pointerIndex = e.getActionIndex();
                // A newly added pointer always becomes the tracked one, and its position becomes
                // the down point.
                this.activePointerId = e.getPointerId(pointerIndex);
                this.downX = (int)(e.getX(pointerIndex) + 0.5F);
                startY = e.getY(pointerIndex);
        }

        this.downY = (int)(startY + 0.5F);
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        ViewConfiguration vc = ViewConfiguration.get(this.getContext());
        // Value 0 restores the scaled touch slop and 1 switches to the paging slop. Any other
        // value keeps the current touchSlop.
        switch(slopConstant) {
            case 0:
                this.touchSlop = vc.getScaledTouchSlop();
                break;
            case 1:
                this.touchSlop = vc.getScaledPagingTouchSlop();
            default:
        }

    }
}
