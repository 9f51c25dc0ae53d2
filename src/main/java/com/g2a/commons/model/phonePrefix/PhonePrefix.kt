package com.g2a.commons.model.phonePrefix

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import com.g2a.commons.utils.FlagUtils

object PhonePrefix {

    // Clips the view to the oval of its bounds, so a square flag shows as a circle.
    private val roundOutline = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setOval(0, 0, view.width, view.height)
        }
    }

    /**
     * Shows the flag of countryCode (e.g. "PL") cut to a circle. A null code, or one with no flag
     * drawable, clears the image.
     */
    fun setRoundedFlagByCountryCode(imageView: ImageView, countryCode: String?) {
        val flag = countryCode?.let { FlagUtils.getDrawable(imageView.context, it) }
        imageView.setImageDrawable(flag)
        imageView.outlineProvider = roundOutline
        imageView.clipToOutline = true
    }
}
