/*
 * Shows one promo calendar deal as two stacked images, an open one and a closed one, each loaded
 * with loadImage and shown or hidden by the deal's isOpen flag. For a closed deal, the closed
 * image's load listener reveals the open image beneath it once loading is done, so the flip
 * animation has something behind it. Ended deals get a grayscale filter on the closed image. The
 * adapter calls bind and, on a click, setOnClickAction, which acts only on active deals and either
 * flips and reports the deal or reports an unauthorized user.
 */
package com.g2a.feature.home.adapter.promo_calendar

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.g2a.commons.model.promo_calendar.Deal
import com.g2a.commons.utils.loadImage
import com.g2a.feature.home.PromoCalendarActions
import com.g2a.feature.home.R
import com.g2a.feature.home.databinding.PromoCalendarItemBinding

class PromoCalendarViewHolder(
    private val viewBinding: PromoCalendarItemBinding,
    private val callback: PromoCalendarActions,
    private val isCalendarLoginRequire: Boolean,
) : RecyclerView.ViewHolder(viewBinding.root) {

    companion object

    // Shows the open image underneath once the closed image has finished loading.
    private fun createCloseImageListener(): RequestListener<Drawable> {
        return object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false leaves the failure to Glide's normal handling for the target.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                viewBinding.promoCalendarItemOpenImageView.visibility = View.VISIBLE
                // Returning false still lets Glide put the drawable into the target.
                return false
            }
        }
    }

    // Flips the closed image away to reveal the open one.
    private fun openItem() {
        with(viewBinding.root.context) {
            val scale = resources.displayMetrics.density
            // Scaling by screen density keeps the 3D perspective similar across screens; at a
            // density of 3.0 the camera distance is 24000.
            val cameraDistance = 8000 * scale

            viewBinding.promoCalendarItemOpenImageView.cameraDistance = cameraDistance
            viewBinding.promoCalendarItemCloseImageView.cameraDistance = cameraDistance

            val showFrontAnimatorSet =
                AnimatorInflater.loadAnimator(this, R.animator.flip_stage_1) as AnimatorSet
            val showBackAnimatorSet =
                AnimatorInflater.loadAnimator(this, R.animator.flip_stage_2) as AnimatorSet
            val hideFrontAnimatorSet =
                AnimatorInflater.loadAnimator(this, R.animator.flip_stage_1) as AnimatorSet

            // The closed image gets flip_stage_1 and the open image gets flip_stage_2, and both
            // are started back to back so the two stages play together on the stacked views.
            showFrontAnimatorSet.setTarget(viewBinding.promoCalendarItemCloseImageView)
            showBackAnimatorSet.setTarget(viewBinding.promoCalendarItemOpenImageView)

            showFrontAnimatorSet.start()
            showBackAnimatorSet.start()
            hideFrontAnimatorSet.start()
        }
    }

    fun bind(deal: Deal) {
        with(viewBinding.root.context) {
            viewBinding.promoCalendarItemOpenImageView.loadImage(
                this,
                deal.layout?.calendarOpenImage,
                ContextCompat.getDrawable(this, R.drawable.ic_placeholder_s),
                corners = resources.getDimension(R.dimen.card_product_image_corners_radius),
                centerCrop = true,
                hideLoadPlaceholder = false
            )
            // Set before the closed image loads: for a closed deal its listener shows the open image
            // once the closed one is ready.
            viewBinding.promoCalendarItemOpenImageView.visibility =
                if (deal.isOpen) View.VISIBLE else View.GONE
            viewBinding.promoCalendarItemCloseImageView.loadImage(
                this,
                deal.layout?.calendarClosedImage,
                ContextCompat.getDrawable(this, R.drawable.ic_placeholder_s),
                corners = resources.getDimension(R.dimen.card_product_image_corners_radius),
                centerCrop = true,
                listener = if (!deal.isOpen) createCloseImageListener() else null,
                hideLoadPlaceholder = false
            )
            viewBinding.promoCalendarItemCloseImageView.visibility =
                if (!deal.isOpen) View.VISIBLE else View.GONE
            // Only the exact status string "ended" grays out the closed image, using a
            // zero-saturation color matrix; any other value clears the filter.
            when (deal.status) {
                "ended" -> {
                    val matrix = ColorMatrix().apply {
                        setSaturation(0f)
                    }
                    val filter = ColorMatrixColorFilter(matrix)
                    viewBinding.promoCalendarItemCloseImageView.colorFilter = filter
                }
                else -> {
                    // Removes a grayscale filter left from an earlier bind of an ended deal.
                    viewBinding.promoCalendarItemCloseImageView.clearColorFilter()
                }
            }
        }
    }

    fun setOnClickAction(deal: Deal) {
        // A click on a deal whose status is not exactly "active" does nothing here, though the
        // adapter has already sent onItemClickEvent.
        if (deal.status == "active") {
            // A logged-out user may go ahead only when the calendar does not require login;
            // otherwise onUserUnauthorized is called and the tile stays closed.
            if (deal.isUserLoggedIn || !isCalendarLoginRequire) {
                // A deal that is already open skips the flip but still reaches onItemClick.
                if (!deal.isOpen) {
                    openItem()
                }
                callback.onItemClick(deal)
            } else {
                callback.onUserUnauthorized()
            }

        }
    }
}
