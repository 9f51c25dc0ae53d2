/*
 * Binds one promo calendar deal to a pair of image views, a closed image and an open image, and
 * handles taps on it. bindItem loads both images through loadImage, picks the visible view from
 * deal.isOpen and greys out the closed image when the status is "ended". For a closed deal, a
 * Glide listener on the closed image shows the open image only once the closed one has loaded.
 * setOnClickAction filters taps by status and login, plays the flip animation for a closed deal
 * and then reports the tap to HorizonActions.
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
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.horizon.PromoCalendarCell
import com.g2a.commons.model.promo_calendar.Deal
import com.g2a.commons.utils.loadImage
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.databinding.HorizonPromoCalendarItemBinding

/**
 * The login flag is fixed for the holder and is checked together with the deal's own logged-in
 * state on every tap.
 */
class HorizonPromoCalendarItemViewHolder(
    private val viewBinding: HorizonPromoCalendarItemBinding,
    private val callback: HorizonActions,
    private val isCalendarLoginRequire: Boolean
) : RecyclerView.ViewHolder(viewBinding.root) {


    /**
     * A new listener is built on each bind and is attached only for closed deals. Both callbacks
     * return false, so Glide still puts the drawable or error into the view itself. A failed load
     * leaves the open image hidden.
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
                viewBinding.horizonPromoCalendarItemOpenImageView.isVisible = true
                return false
            }
        }
    }

    private fun openItem() {
        val context = viewBinding.root.context
        val scale = context.resources.displayMetrics.density
        // Camera distance is measured in pixels, so it is scaled by screen density to keep the
        // same depth on every screen. At density 2.0 it becomes 16000.
        viewBinding.horizonPromoCalendarItemOpenImageView.cameraDistance = 8000 * scale
        viewBinding.horizonPromoCalendarItemCloseImageView.cameraDistance = 8000 * scale

        // Each call inflates new animator sets, so repeated taps get separate animations. Stage 1
        // targets the closed image and stage 2 the open image, and both start together.
        val mSetRightOut = AnimatorInflater.loadAnimator(context, R.animator.flip_stage_1) as AnimatorSet
        val mSetLeftIn = AnimatorInflater.loadAnimator(context, R.animator.flip_stage_2) as AnimatorSet
        val mSetRightIn = AnimatorInflater.loadAnimator(context, R.animator.flip_stage_1) as AnimatorSet

        mSetRightOut.setTarget(viewBinding.horizonPromoCalendarItemCloseImageView)
        mSetLeftIn.setTarget(viewBinding.horizonPromoCalendarItemOpenImageView)

        mSetRightOut.start()
        mSetLeftIn.start()
        mSetRightIn.start()
    }

    fun bindItem(deal: Deal) {
        viewBinding.apply {
            val context = root.context

            horizonPromoCalendarItemOpenImageView.loadImage(context, deal.layout?.calendarOpenImage,
                ContextCompat.getDrawable(context, R.drawable.ic_placeholder_s),
                centerCrop = true,
                hideLoadPlaceholder = false)

            // A closed deal hides the open image until the listener below shows it. This comes
            // before the load, whose listener may run at once for a cached image.
            horizonPromoCalendarItemOpenImageView.isVisible = deal.isOpen
            // takeIf yields null for an open deal, so no listener is attached and the open image's
            // visibility comes only from the line above.
            horizonPromoCalendarItemCloseImageView.loadImage(context, deal.layout?.calendarClosedImage,
                ContextCompat.getDrawable(context, R.drawable.ic_placeholder_s),
                centerCrop = true, listener = createCloseImageListener().takeIf { !deal.isOpen }, hideLoadPlaceholder = false)
            horizonPromoCalendarItemCloseImageView.isVisible = !deal.isOpen

            // Ended deals are shown greyed out
            if (deal.status == "ended") {
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)

                val filter = ColorMatrixColorFilter(matrix)
                horizonPromoCalendarItemCloseImageView.colorFilter = filter
            } else {
                // Clearing is needed because a holder can be bound again with a deal that has not
                // ended, and it would otherwise keep the grey filter.
                horizonPromoCalendarItemCloseImageView.clearColorFilter()
            }
        }
    }

    fun setOnClickAction(deal: Deal, calendar: PromoCalendarCell?) {
        // Only "active" deals react. Any other status, such as "ended", ignores the tap.
        if (deal.status == "active") {
            if (!deal.isUserLoggedIn && isCalendarLoginRequire) {
                callback.onUserUnauthorized()
            } else {
                // openItem only animates and leaves deal.isOpen unchanged. An open deal that is
                // tapped again skips the flip but still reaches the callback.
                if (!deal.isOpen) openItem()
                callback.onPromoCalendarItemClick(deal, calendar)
            }
        }
    }

    companion object
}
