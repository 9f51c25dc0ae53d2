/*
 * Draws one calendar deal as two images, open and closed, and flips from closed to open when an
 * active deal is tapped. bindItem chooses the visible image from deal.isOpen and greys the closed
 * image for ended deals. For closed deals it also attaches a Glide listener that shows the open
 * image once the closed image is ready. setOnClickAction, called by the adapter after it reports
 * the click, checks the deal's status and the login requirement before running the flip and
 * reporting the deal.
 */
package com.g2a.feature.home.adapter.promo_calendar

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
import com.g2a.feature.home.HomeActions
import com.g2a.feature.home.R
import com.g2a.feature.home.adapter.main.PromoCalendarCell
import com.g2a.feature.home.databinding.HomePromoCalendarItemBinding

class HomePromoCalendarItemViewHolder(
    private val viewBinding: HomePromoCalendarItemBinding,
    private val callback: HomeActions,
    private val isCalendarLoginRequire: Boolean,
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Both callbacks return false, so Glide still puts the result into the view itself. On success
     * the listener additionally makes the open image visible.
     */
    private fun createCloseImageListener() = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ) = false

        override fun onResourceReady(
            drawable: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            viewBinding.homePromoCalendarItemOpenImageView.isVisible = true
            return false
        }
    }

    private fun openItem() {
        val context = viewBinding.root.context
        // Scaling by density keeps the perspective of the rotation similar across screens; for
        // example, density 2.0 gives a camera distance of 16000.
        val scale = context.resources.displayMetrics.density
        viewBinding.homePromoCalendarItemOpenImageView.cameraDistance = 8000 * scale
        viewBinding.homePromoCalendarItemCloseImageView.cameraDistance = 8000 * scale

        // Stage one targets the closed image and stage two the open image, and the two are started
        // together.
        val outAnimator1 =
            AnimatorInflater.loadAnimator(context, R.animator.flip_stage_1) as AnimatorSet
        val outAnimator2 =
            AnimatorInflater.loadAnimator(context, R.animator.flip_stage_2) as AnimatorSet

        val restoreAnimator1 =
            AnimatorInflater.loadAnimator(context, R.animator.flip_stage_1) as AnimatorSet

        outAnimator1.setTarget(viewBinding.homePromoCalendarItemCloseImageView)
        outAnimator2.setTarget(viewBinding.homePromoCalendarItemOpenImageView)

        outAnimator1.start()
        outAnimator2.start()
        restoreAnimator1.start()
    }

    fun bindItem(deal: Deal) {
        val context = viewBinding.root.context
        // The open image is loaded for every deal, so it is already in place when a closed deal
        // flips.
        viewBinding.homePromoCalendarItemOpenImageView.loadImage(
            context = context,
            url = deal.layout?.calendarOpenImage,
            placeHolder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder_s),
            centerCrop = true,
            hideLoadPlaceholder = false
        )
        // Set before the closed image loads: its listener shows the open image once that is ready,
        // which a cached image does at once.
        viewBinding.homePromoCalendarItemOpenImageView.isVisible = deal.isOpen
        // takeIf yields null for open deals, so the visibility-changing listener is attached only
        // while the deal is closed.
        viewBinding.homePromoCalendarItemCloseImageView.loadImage(
            context = context,
            url = deal.layout?.calendarClosedImage,
            placeHolder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder_s),
            centerCrop = true,
            listener = createCloseImageListener().takeIf { !deal.isOpen },
            hideLoadPlaceholder = false
        )
        // Visibility is set on every bind because holders are reused for other deals.
        viewBinding.homePromoCalendarItemCloseImageView.isVisible = !deal.isOpen

        // Ended deals get a greyscale closed image; any other status clears the filter.
        if (deal.status == "ended") {
            // Saturation 0 maps each pixel to its grey level.
            val colorMatrix = ColorMatrix()
            colorMatrix.setSaturation(0F) //Remove colour
            val filter = ColorMatrixColorFilter(colorMatrix)
            viewBinding.homePromoCalendarItemCloseImageView.colorFilter = filter
        } else {
            // Clearing is needed because a reused holder may still carry the grey filter from an
            // ended deal.
            viewBinding.homePromoCalendarItemCloseImageView.clearColorFilter()
        }
    }

    fun setOnClickAction(deal: Deal, promoCalendar: PromoCalendarCell?) {
        // Only deals whose status is exactly "active" respond; taps on any other status do nothing
        // here.
        if (deal.status != "active") return

        // The login check applies only when the adapter was built with isCalendarLoginRequire;
        // otherwise logged-out users go on to open the deal.
        if (deal.isUserLoggedIn.not() && isCalendarLoginRequire) {
            callback.onUserUnauthorized()
            return
        }
        // An already open deal skips the flip but is still reported to the callback.
        if (!deal.isOpen) {
            openItem()
        }
        callback.onPromoCalendarItemClick(deal, promoCalendar)
    }

    companion object
}
