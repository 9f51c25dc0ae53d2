/*
 * A FrameLayout that caps its width at the max_width attribute. It measures normally, and if the
 * result is wider than the cap it measures again at exactly the cap.
 */
package com.g2a.feature.profile.customView

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import com.g2a.feature.profile.R

class MaxSizeFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var maxWidth: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxSizeFrameLayout)
        // -1 means unset; match_parent also yields -1 and so leaves the width uncapped.
        maxWidth = typedArray.getLayoutDimension(R.styleable.MaxSizeFrameLayout_max_width, -1)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: with maxWidth 600px, a first pass of 800px triggers a second pass at EXACTLY
        // 600, while a 500px first pass stands.
        if (maxWidth != -1 && measuredWidth > maxWidth) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY), heightMeasureSpec)
        }
    }
}
