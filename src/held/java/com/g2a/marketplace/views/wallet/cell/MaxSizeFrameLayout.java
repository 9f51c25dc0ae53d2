/*
 * Caps the width of a FrameLayout at a size read from its XML attributes. After a normal measure
 * pass, if the measured width is over that cap, the layout is measured again at exactly the cap. A
 * missing attribute gives -1, which is also the value of match_parent. Either one turns the cap
 * off.
 */
package com.g2a.marketplace.views.wallet.cell;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.core.widgets.Styleable;

import t0.t.b.j;

public final class MaxSizeFrameLayout extends FrameLayout {
    public int maxWidth;

    public MaxSizeFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        j.e(context, "context");
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleable.MaxSizeFrameLayout);
        // Index 0 of Styleable.MaxSizeFrameLayout holds the maximum width in pixels, or -1 when
        // there is no limit.
        this.maxWidth = typedArrayObtainStyledAttributes.getLayoutDimension(0, -1);
        typedArrayObtainStyledAttributes.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.maxWidth != -1) {
            int measuredWidth = getMeasuredWidth();
            int limit = this.maxWidth;
            // The second pass fixes the height at the height measured in the first pass. Example:
            // with a measured width of 500 and a cap of 360, the children are measured again
            // inside exactly 360 by the old height.
            if (measuredWidth > limit) {
                // measure again with the width capped to the configured maximum
                super.onMeasure(MeasureSpec.makeMeasureSpec(limit, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
    }
}
