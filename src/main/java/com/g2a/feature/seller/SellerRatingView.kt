/*
 * Centered horizontal row showing a seller's positive-rating percentage and sales count from an
 * inflated layout. bindRate(SellerVM?) hides the row for null, otherwise shows it and fills both
 * texts; bindRating and bindSales can also update one field alone.
 */
package com.g2a.feature.seller

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.g2a.commons.model.seller.SellerVM
import com.g2a.feature.seller.databinding.SellerRateViewBinding

class SellerRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: SellerRateViewBinding

    init {
        binding = SellerRateViewBinding.inflate(LayoutInflater.from(context), this, true)
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        if (isInEditMode) {
            bindRate(0.99f, 654)
        }
    }

    private fun bindRate(positivesPercentage: Float, sales: Int) {
        bindRating(positivesPercentage)
        bindSales(sales)
    }

    fun bindRate(sellerRatingsVM: SellerVM?) {
        if (sellerRatingsVM == null) {
            visibility = View.GONE
            return
        }
        // Visibility is reset here so a view hidden by an earlier null bind reappears.
        visibility = View.VISIBLE
        bindRate(sellerRatingsVM.rating, sellerRatingsVM.votes)
    }

    fun bindRating(positivesPercentage: Float) {
        // toInt truncates, so 87.6f shows as "87%" and 0.99f as "0%"; %% prints a literal percent
        // sign.
        binding.positivesPercentage.text = String.format("%d%%", positivesPercentage.toInt())
    }

    fun bindSales(sales: Int) {
        binding.sellerSales.text = sales.toString()
    }
}
