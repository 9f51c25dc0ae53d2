/*
 * Binds a cart cell offering to join a free program: a points title, agreement text that collapses
 * to three lines, a consent checkbox and a join button. bind wires every listener.
 * prepareAgreements redraws the agreement text in default or all-error colors and re-attaches the
 * privacy-policy link. setCollapsingText applies isCollapsed to the toggle label and the line
 * limit.
 */
package com.g2a.feature.cart.adapter.viewHolder

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.g2a.commons.utils.makeLinks
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.cart.CartActions
import com.g2a.feature.cart.R
import com.g2a.feature.cart.adapter.main.BaseViewHolder
import com.g2a.feature.cart.adapter.main.CellType
import com.g2a.feature.cart.adapter.main.PlusFreeCell
import com.g2a.feature.cart.databinding.CartPlusFreeProgramItemBinding

class PlusFreeViewHolder(
    private val binding: CartPlusFreeProgramItemBinding,
    callback: CartActions,
    private val type: CellType = CellType.PLUS_FREE
) : BaseViewHolder<PlusFreeCell>(binding.root, callback) {

    /**
     * bind never resets this field, so a recycled holder keeps the expanded or collapsed state it
     * last had.
     */
    private var isCollapsed = true

    override fun bind(model: PlusFreeCell) {
        super.bind(model)
        // Falls back to an alternative title string when availablePoints is null.
        binding.cartPlusFreeProgramTitlePointsValue.text = model.availablePoints
            ?: binding.root.context.getString(R.string.cart_join_free_plus_title_alternative)
        binding.cartPlusFreeProgramAgreements.text
        // Each bind starts from the default coloring, which drops any error coloring left from an
        // earlier join attempt on this holder.
        prepareAgreements(true)
        setCollapsingText()
        binding.cartPlusFreeProgramShowButton.setOnClickListener {
            isCollapsed = !isCollapsed
            setCollapsingText()
        }
        // Only a change to checked restores the default colors. Unchecking leaves the text as it
        // is; error coloring comes only from tapping join.
        binding.cartPlusFreeProgramCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                prepareAgreements(true)
            }
        }
        binding.cartPlusFreeProgramCheckboxClickableSpace.setOnClickListener {
            // Setting isChecked fires the checkbox listener, so ticking through this area also
            // clears the error coloring.
            binding.cartPlusFreeProgramCheckbox.isChecked = !binding.cartPlusFreeProgramCheckbox.isChecked
        }
        binding.cartPlusFreeProgramTitlePointsInfoIcon.setOnClickListenerThrottled {
            callback.onPlusFreeInfoClick()
        }
        binding.cartPlusFreeProgramJoinButton.setOnClickListenerThrottled {
            // Join needs consent. With the box unchecked, the whole agreement text turns
            // error-colored and onPlusFreeJoinClick is not called.
            if (!binding.cartPlusFreeProgramCheckbox.isChecked) {
                prepareAgreements(false)
            } else {
                callback.onPlusFreeJoinClick()
            }
        }
    }

    private fun prepareAgreements(isDefault: Boolean) {
        val termsString = binding.root.context.getString(R.string.cart_join_free_plus_privacy_policy_agreement)
        val privacyPolicyString = binding.root.context.getString(R.string.cart_join_free_plus_privacy_policy)
        val string = "* $termsString $privacyPolicyString"
        val errorColor = ContextCompat.getColor(binding.root.context, R.color.soft_error)
        val whiteColor = ContextCompat.getColor(binding.root.context, R.color.white_70)
        // In the default case the asterisk at index 0 gets the error color and the space at index
        // 1 stays unspanned. White covers index 2 to the end.
        if (isDefault) {
            binding.cartPlusFreeProgramAgreements.text = SpannableString(string).apply {
                setSpan(ForegroundColorSpan(errorColor), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    ForegroundColorSpan(whiteColor), 2, string.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            binding.cartPlusFreeProgramAgreements.text = SpannableString(string).apply {
                setSpan(
                    ForegroundColorSpan(errorColor), 0, string.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // This must run after the text is replaced, because each new SpannableString has no link
        // on it.
        binding.cartPlusFreeProgramAgreements.makeLinks(
            privacyPolicyString to View.OnClickListener {
                callback.openPlusFreePrivacyPolicyUrl()
            }
        )
    }

    private fun setCollapsingText() {
        binding.cartPlusFreeProgramShowButton.text = binding.root.context.getString(
            if (isCollapsed) R.string.cart_join_free_plus_show_more else R.string.cart_join_free_plus_show_less
        )
        if (isCollapsed) {
            // Three lines when collapsed. Int.MAX_VALUE lifts the limit when expanded.
            binding.cartPlusFreeProgramAgreements.maxLines = 3
        } else {
            binding.cartPlusFreeProgramAgreements.maxLines = Int.MAX_VALUE
        }
    }

    companion object
}
