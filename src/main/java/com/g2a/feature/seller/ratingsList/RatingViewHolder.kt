/*
 * Fills one rating row from a Rating. Each nullable field hides its view when it is missing. The
 * comment and opinion texts are parsed as HTML, and the opinion also gets an OpinionQuoteSpan
 * whose sizes are scaled from dp to pixels. The date is shown as relative time.
 */
package com.g2a.feature.seller.ratingsList

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.format.DateUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.id.rating.Rating
import com.g2a.feature.seller.databinding.SellerRatingsRateItemViewBinding
import java.util.Date

internal class RatingViewHolder(
    private val binding: SellerRatingsRateItemViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    private fun bindProductName(productName: String?) {
        if (productName == null) {
            binding.ratingProduct.visibility = View.GONE
            return
        }
        binding.ratingProduct.apply {
            visibility = View.VISIBLE
            text = productName
        }
    }

    private fun bindComment(comment: String?) {
        if (comment == null) {
            binding.ratingComment.visibility = View.GONE
            return
        }
        val styledText = Html.fromHtml(comment)
        binding.ratingComment.apply {
            visibility = View.VISIBLE
            text = styledText
        }
    }

    /**
     * The span covers the whole parsed text, from 0 to its length, and is exclusive at both ends.
     */
    private fun bindOpinion(opinion: String?) {
        if (opinion == null) {
            binding.ratingOpinion.visibility = View.GONE
            return
        }
        val styledText = Html.fromHtml(opinion)
        binding.ratingOpinion.apply {
            visibility = View.VISIBLE
            text = SpannableStringBuilder(styledText).apply {
                // The sizes are converted from dp by screen density and truncated to Int. On a
                // density of 2.0 this gives 60 and 2 pixels.
                setSpan(
                    OpinionQuoteSpan(
                        (itemView.resources.displayMetrics.density * 30f).toInt(),
                        (itemView.resources.displayMetrics.density * 1f).toInt()
                    ),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    private fun bindAdded(dateAdded: Date?) {
        if (dateAdded == null) {
            // INVISIBLE rather than GONE keeps the date's space in the layout.
            binding.ratingDate.visibility = View.INVISIBLE
            return
        }
        val timeAdded = dateAdded.time
        // Timestamps equal to or later than the device clock are hidden. For example, a date one
        // second in the future gives a negative difference.
        if (System.currentTimeMillis() - timeAdded <= 0) {
            binding.ratingDate.visibility = View.INVISIBLE
            return
        }

        binding.ratingDate.apply {
            text = DateUtils.getRelativeTimeSpanString(timeAdded)
            visibility = View.VISIBLE
        }
    }

    /**
     * Every field is set on each bind, so a recycled view never keeps values from a previous
     * rating.
     */
    fun bindRating(rating: Rating) {
        bindProductName(rating.productName)
        bindComment(rating.comment)
        bindOpinion(rating.opinion)
        bindAdded(rating.updatedAt?.date)
    }
}
