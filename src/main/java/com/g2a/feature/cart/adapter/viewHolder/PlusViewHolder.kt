/*
 * Binds the cart cell for adding Plus: the background shows whether Plus is selected, a switch
 * reports changes through onPlusChecked, and an info icon calls onPlusInfoClicked. setTitle builds
 * the title from colored spans appended in order. It reads model and resources without parameters,
 * so it is called after super.bind.
 */
package com.g2a.feature.cart.adapter.viewHolder

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.res.ResourcesCompat
import com.g2a.commons.model.mapLocalCurrencyWithPriceFloat
import com.g2a.feature.cart.CartActions
import com.g2a.feature.cart.R
import com.g2a.feature.cart.adapter.main.BaseViewHolder
import com.g2a.feature.cart.adapter.main.CellType
import com.g2a.feature.cart.adapter.main.PlusCell
import com.g2a.feature.cart.databinding.CartPlusItemBinding

class PlusViewHolder(
    private val viewBinding: CartPlusItemBinding,
    callback: CartActions,
    private val type: CellType = CellType.PLUS
) : BaseViewHolder<PlusCell>(viewBinding.root, callback) {

    @SuppressLint("SetTextI18n")
    override fun bind(model: PlusCell) {
        super.bind(model)
        val resources = viewBinding.root.resources
        // Selected cells get the rounded filled background, unselected ones a dashed border.
        val background = if (model.isPlusChecked)
            R.drawable.background_radius8_black10 else R.drawable.gray_dashed_border
        viewBinding.root.background = ResourcesCompat.getDrawable(resources, background, null)
        setTitle()
        viewBinding.cartPlusItemSwitch.setOnCheckedChangeListener(null)
        viewBinding.cartPlusItemSwitch.isChecked = model.isPlusChecked
        // The earlier listener is removed and the new one attached after isChecked is assigned,
        // so restoring the state on bind does not call onPlusChecked.
        viewBinding.cartPlusItemSwitch.setOnCheckedChangeListener { _, isChecked ->
            callback.onPlusChecked(isChecked)
        }
        viewBinding.cartPlusInfoImageView.setOnClickListener {
            callback.onPlusInfoClicked()
        }
    }

    /**
     * Produces a white opening, an optional purple discount, white joining text and a purple
     * closing part. Each piece carries its trailing space inside its own span.
     */
    private fun setTitle() {
        val whiteColor = ResourcesCompat.getColor(resources, R.color.white_90, null)
        val purpleColor = ResourcesCompat.getColor(resources, R.color.purple_300, null)
        val first = SpannableString(resources.getString(R.string.plus_cart_safe_extra) + " ").apply {
            setSpan(ForegroundColorSpan(whiteColor), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Assigning text here resets the title, so repeated binds do not keep appending to the
        // previous title.
        viewBinding.cartPlusItemTitle.text = first
        // With a discountAmount of 0 or less, the amount is skipped and the title has three parts
        // instead of four.
        if (model.discountAmount > 0) {
            val second = SpannableString(
                "${model.currency.mapLocalCurrencyWithPriceFloat(model.discountAmount.toFloat())} "
            ).apply {
                setSpan(ForegroundColorSpan(purpleColor), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            viewBinding.cartPlusItemTitle.append(second)
        }

        val third = SpannableString(resources.getString(R.string.plus_cart_with) + " ").apply {
            setSpan(ForegroundColorSpan(whiteColor), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        viewBinding.cartPlusItemTitle.append(third)
        val fourth = SpannableString(resources.getString(R.string.cart_you_save_with_plus_part_2)).apply {
            setSpan(ForegroundColorSpan(purpleColor), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        viewBinding.cartPlusItemTitle.append(fourth)
    }
}
