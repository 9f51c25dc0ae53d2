/*
 * Describes one sort option for product listings: a string resource, a display name and the value
 * that ProductFilter.getEditableParams sends as the sort parameter. ProductsSortModes holds four
 * presets, and BEST_MATCH is the filter default.
 */
package com.g2a.common.models.filter

import android.os.Parcelable
import androidx.annotation.StringRes
import com.g2a.common.R
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductsSortMode(
    @StringRes val nameRes: Int,
    val name: String,
    val value: String,
) : Parcelable {
    object ProductsSortModes {
        val BEST_MATCH = ProductsSortMode(R.string.sort_popular_most, "Most popular", "best-match")
        val RECENT = ProductsSortMode(R.string.sort_date_recent, "Newest", "newest-first")
        val PRICE_LOWEST = ProductsSortMode(R.string.sort_price_lowest, "Lowest price", "price-lowest-first")
        val PRICE_HIGHEST = ProductsSortMode(R.string.sort_price_highest, "Highest price", "price-highest-first")
    }
}
