/*
 * Shows a discount percentage as a label that hides itself when there is no discount. bindDiscount
 * sets the text, records the plus flag and picks the background colour from that flag.
 */
package com.g2a.marketplace.utils.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.g2a.marketplace.R

import kotlinx.android.synthetic.main.view_discount_label.view.*

open class DiscountLabelTextView : LinearLayout {

    var discountPlusType = false


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_discount_label, this, true)
        orientation = HORIZONTAL
    }

    @SuppressLint("SetTextI18n")
    fun bindDiscount(discount: Int?, discountPlusType: Boolean) {
        // Null means no discount, so the label is GONE and takes no space.
        if (discount == null) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE
        // For example, a discount of 15 shows as -15%.
        discount_value.text = "-" + Integer.toString(discount) + "%"
        this.discountPlusType = discountPlusType
        // Plus discounts use the plus accent colour, and all others use the red discount colour.
        if (discountPlusType == true)
            discount_value.setBackgroundColor(ContextCompat.getColor(discount_value.context, R.color.plus_accent))
        else
            discount_value.setBackgroundColor(ContextCompat.getColor(discount_value.context, R.color.pp_red_discount))
    }
}
