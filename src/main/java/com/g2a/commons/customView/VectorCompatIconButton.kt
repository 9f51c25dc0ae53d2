/*
 * Button that draws one optional icon at the start of its text, sized, tinted and offset so that
 * icon and text together stay centred. Each icon property setter reruns updateIcon only when its
 * value changes. updateIcon wraps and tints the drawable, sets its bounds from iconSize and
 * iconLeft, and installs it as the start compound drawable. onMeasure recomputes iconLeft after
 * every measure pass and calls updateIcon again when the offset moves. The constructor reads all
 * five properties from XML attributes, falling back to the default button style.
 */
package com.g2a.commons.customView

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import com.g2a.commons.R

class VectorCompatIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Horizontal offset of the icon bounds, computed in onMeasure and negated in RTL layouts.
     */
    private var iconLeft = 0

    var icon: Drawable? = null
        set(value) {
            if (field !== value) {
                field = value
                updateIcon()
            }
        }

    var iconPadding = 0
        set(value) {
            if (field != value) {
                field = value
                // The gap between icon and text is just the compound drawable padding, so no
                // updateIcon call is needed.
                compoundDrawablePadding = iconPadding
            }
        }

    var iconSize = 0
        set(value) {
            // Negative sizes throw IllegalArgumentException; 0 means the drawable's intrinsic size
            // is used.
            require(value >= 0) { "iconSize cannot be less than 0" }
            if (field != value) {
                field = value
                updateIcon()
            }
        }

    var iconTint: ColorStateList? = null
        set(value) {
            if (field !== value) {
                field = value
                updateIcon()
            }
        }

    var iconTintMode: PorterDuff.Mode? = null
        set(value) {
            if (field !== value) {
                field = value
                updateIcon()
            }
        }

    init {
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.VectorCompatIconButton, defStyleAttr, 0)

        val iconResId = attributes.getResourceId(R.styleable.VectorCompatIconButton_icon, 0)
        val iconPadding = attributes.getDimensionPixelSize(R.styleable.VectorCompatIconButton_iconPadding, 0)
        val iconSize = attributes.getDimensionPixelSize(R.styleable.VectorCompatIconButton_iconSize, 0)
        val iconTint = attributes.getColorStateList(R.styleable.VectorCompatIconButton_iconTint)
        // Falls back to -1 when the attribute is absent, which parseTintMode turns into SRC_IN.
        val iconTintMode = attributes.getInt(R.styleable.VectorCompatIconButton_iconTintMode, -1)

        attributes.recycle()

        // A resource id of 0 means no icon; the setter triggers updateIcon only if the drawable
        // differs from the current one.
        icon = if (iconResId > 0) AppCompatResources.getDrawable(context, iconResId) else null
        this.iconPadding = iconPadding
        this.iconSize = iconSize
        this.iconTint = iconTint
        this.iconTintMode = parseTintMode(iconTintMode, PorterDuff.Mode.SRC_IN)

        compoundDrawablePadding = iconPadding

        updateIcon()
    }

    private fun isLayoutRTL() = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL

    /**
     * Maps the integer attribute value to a tint mode; any other value yields defaultMode.
     */
    private fun parseTintMode(value: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? {
        return when (value) {
            3 -> PorterDuff.Mode.SRC_OVER
            5 -> PorterDuff.Mode.SRC_IN
            9 -> PorterDuff.Mode.SRC_ATOP
            14 -> PorterDuff.Mode.MULTIPLY
            15 -> PorterDuff.Mode.SCREEN
            16 -> PorterDuff.Mode.ADD
            else -> defaultMode
        }
    }

    private fun updateIcon() {
        icon?.let {
            // Mutating lets the tint be set without changing other users of the same drawable
            // resource.
            val drawable = DrawableCompat.wrap(it).mutate()

            DrawableCompat.setTintList(drawable, iconTint)

            // A null mode leaves the drawable's current tint mode as it is.
            iconTintMode?.let { DrawableCompat.setTintMode(drawable, it) }

            val width = if (iconSize != 0) iconSize else drawable.intrinsicWidth
            val height = if (iconSize != 0) iconSize else drawable.intrinsicHeight

            // Bounds start at iconLeft, so the drawable is drawn shifted inside its start slot
            // rather than moving the slot itself.
            drawable.setBounds(
                iconLeft,
                0,
                iconLeft + width,
                height
            )

            // Stores the prepared drawable; the setter reruns updateIcon only if wrap or mutate
            // returned a different object.
            icon = drawable
        }

        // Uses the relative start slot, so the icon sits on the right in RTL layouts.
        TextViewCompat.setCompoundDrawablesRelative(this, icon, null, null, null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Without an icon the default text layout is kept and iconLeft is left unchanged.
        if (icon == null) return

        // Text width is capped at the layout width so that long or wrapped text is not counted
        // beyond the available space.
        val textSize = minOf(paint.measureText(text.toString()).toInt(), layout.width)
        val iconWidth = icon?.intrinsicWidth ?: 0
        val iconSize = if (iconSize != 0) iconSize else iconWidth

        // Half of the space left after text, icon, icon padding and both paddings; for example,
        // width 300, text 100, paddings 16 each, icon 24 and gap 8 give (300 − 100 − 16 − 24 − 8 −
        // 16) / 2 = 68.
        var newLeft = (measuredWidth - textSize - ViewCompat.getPaddingEnd(this) - iconSize - iconPadding - ViewCompat.getPaddingStart(this)) / 2

        // In RTL the start slot is on the right, so the offset must point left.
        if (isLayoutRTL()) newLeft = -newLeft

        // Skipping an unchanged offset avoids rebuilding and reinstalling the icon on every
        // measure pass.
        if (iconLeft == newLeft) return

        iconLeft = newLeft

        updateIcon()
    }

    fun setIconResource(@DrawableRes resId: Int) {
        // A resource id of 0 clears the icon.
        icon = if (resId != 0) AppCompatResources.getDrawable(context, resId) else null
    }

    fun setIconTintResource(@ColorRes resId: Int) {
        // Loads the colour state list through AppCompatResources, then retints through the
        // iconTint setter.
        iconTint = AppCompatResources.getColorStateList(context, resId)
    }
}
