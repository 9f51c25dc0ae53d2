package com.g2a.commons.model.variants

import android.os.Parcelable

import com.g2a.commons.cell.Cell

/**
 * @param icon Product variant icon id
 * @param name Product variant name
 */
sealed class VariantDetails(
    open val icon: Int?,
    open val name: String?,
    open val label: String? = null
): Cell(), Parcelable {
    /**
     * Every subclass reports this same view type unless it overrides it, so all variants share one
     * cell layout.
     */
    override fun getViewType(): Int = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 1
    }
}
