/*
 * Sealed base for variant rows shown as list cells, holding icon, name and dropdown flag, with
 * default view type 1.
 */
package com.g2a.commons.model.product_details

import android.os.Parcelable

import com.g2a.commons.cell.Cell

sealed class VariantDetails(
    open val icon: Int?,
    open val name: String,
    open val dropdownIcon: Boolean
) : Cell(), Parcelable {

    override fun getViewType(): Int = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 1
    }
}
