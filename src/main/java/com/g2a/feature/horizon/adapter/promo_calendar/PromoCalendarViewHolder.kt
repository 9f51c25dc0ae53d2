/*
 * Shows one deal of the promo calendar as a closed and an open image and reacts to taps on it.
 * bind loads both images, shows one of them based on deal.isOpen and greys the closed image for an
 * "ended" deal. For a closed deal, the open image appears only after the closed image has loaded.
 * setOnClickAction lets only active deals through and sends logged-out users to onUserUnauthorized
 * when login is required. Otherwise it flips a closed deal with openItem before calling
 * onItemClick.
 */
package com.g2a.feature.horizon.adapter.promo_calendar

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.g2a.commons.model.promo_calendar.Deal
import com.g2a.commons.utils.loadImage
import com.g2a.feature.horizon.PromoCalendarActions
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.databinding.PromoCalendarItemBinding

class PromoCalendarViewHolder(
    private val viewBinding: PromoCalendarItemBinding,
    private val callback: PromoCalendarActions,
    private val isCalendarLoginRequire: Boolean
) : RecyclerView.ViewHolder(viewBinding.root) {


    /**
     * This listener is used only when the deal is closed. Both callbacks return false, which
     * leaves drawing to Glide, and the open image is shown only after a successful load.
     */
    private fun createCloseImageListener(): RequestListener<Drawable> {
        return object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                viewBinding.promoCalendarItemOpenImageView.isVisible = true
                return false
            }

        }
    }

    private fun openItem() {
        val context = viewBinding.root.context
        // At density 3.0 the camera distance becomes 24000 pixels. Scaling by density keeps the 3D
        // depth the same across screens.
        val scale = context.resources.displayMetrics.density
        viewBinding.promoCalendarItemOpenImageView.cameraDistance = 8000 * scale
        viewBinding.promoCalendarItemCloseImageView.cameraDistance = 8000 * scale

        // New animator sets are inflated on each call. Stage 1 drives the closed image and stage 2
        // the open image, and both start together.
        val mSetRightOut = AnimatorInflater.loadAnimator(context, R.animator.flip_stage_1) as AnimatorSet
        val mSetLeftIn = AnimatorInflater.loadAnimator(context, R.animator.flip_stage_2) as AnimatorSet
        val mSetRightIn = AnimatorInflater.loadAnimator(context, R.animator.flip_stage_1) as AnimatorSet

        mSetRightOut.setTarget(viewBinding.promoCalendarItemCloseImageView)
        mSetLeftIn.setTarget(viewBinding.promoCalendarItemOpenImageView)

        mSetRightOut.start()
        mSetLeftIn.start()
        mSetRightIn.start()
    }

    fun bind(deal: Deal) {
        viewBinding.apply {
            val context = root.context

            promoCalendarItemOpenImageView.loadImage(context, deal.layout?.calendarOpenImage,
                ContextCompat.getDrawable(context, R.drawable.ic_placeholder_s),
                centerCrop = true,
                hideLoadPlaceholder = false)

            // Set before the closed image loads: for a closed deal its listener shows the open
            // image once the closed one is ready.
            promoCalendarItemOpenImageView.isVisible = deal.isOpen
            promoCalendarItemCloseImageView.loadImage(context, deal.layout?.calendarClosedImage,
                ContextCompat.getDrawable(context, R.drawable.ic_placeholder_s),
                centerCrop = true, listener = createCloseImageListener().takeIf { !deal.isOpen }, hideLoadPlaceholder = false)
            promoCalendarItemCloseImageView.isVisible = !deal.isOpen

            // Ended deals are shown greyed out
            if (deal.status == "ended") {
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)

                val filter = ColorMatrixColorFilter(matrix)
                promoCalendarItemCloseImageView.colorFilter = filter
            } else {
                // Clearing is needed because a holder that is bound again could still carry the
                // grey filter from an earlier ended deal.
                promoCalendarItemCloseImageView.clearColorFilter()
            }
        }
    }

    fun setOnClickAction(deal: Deal) {
        if (deal.status == "active") {
            // When the calendar requires login, a logged-out user is stopped before any animation.
            // The flag comes from the adapter and the login state from the deal.
            if (!deal.isUserLoggedIn && isCalendarLoginRequire) {
                callback.onUserUnauthorized()
            } else {
                if (!deal.isOpen) openItem()
                callback.onItemClick(deal)
            }
        }
    }

    companion object
}
