/*
 * In init, reads four drawable resource ids and an optional tint from styled attributes. It passes
 * them to the TextView extension in VectorCompatTextViewKt, which loads and tints each drawable.
 */
package com.g2a.commons.customView

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.g2a.commons.R

/**
 * Text view that loads its compound drawables from the *Compat attributes in code,
 * so that an optional tint from drawableTintCompat is applied to them.
 */
class VectorCompatTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Holds only the default color of the tint's color state list, or null when the attribute is
     * absent. Assigning it later does not re-tint drawables that are already set.
     */
    var drawableTint: Int? = null

    init {
        val typedAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.VectorCompatTextView)

        // A missing attribute yields 0, which the extension treats as no drawable on that side.
        val drawableLeft =
            typedAttributes.getResourceId(R.styleable.VectorCompatTextView_drawableLeftCompat, 0)

        val drawableTop =
            typedAttributes.getResourceId(R.styleable.VectorCompatTextView_drawableTopCompat, 0)

        val drawableRight =
            typedAttributes.getResourceId(R.styleable.VectorCompatTextView_drawableRightCompat, 0)

        val drawableBottom =
            typedAttributes.getResourceId(R.styleable.VectorCompatTextView_drawableBottomCompat, 0)

        drawableTint =
            typedAttributes.getColorStateList(R.styleable.VectorCompatTextView_drawableTintCompat)?.defaultColor

        // Recycled before the drawables are set; every value needed has already been copied into
        // locals.
        typedAttributes.recycle()

        setCompoundDrawablesWithIntrinsicBoundsCompat(
            drawableLeft,
            drawableTop,
            drawableRight,
            drawableBottom,
            drawableTint
        )
    }
}
