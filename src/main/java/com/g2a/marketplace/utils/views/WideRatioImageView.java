/*
 * Image view whose height always follows its width at 16:9.
 */
package com.g2a.marketplace.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class WideRatioImageView extends ImageView {

    public WideRatioImageView(Context context) {
        super(context);
    }

    public WideRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width 320 gives height 180; integer division rounds down, so 1000 gives 562.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) * 9 / 16, MeasureSpec.EXACTLY));
    }
}
