/*
 * Fills one payment row of the cart list from a PaymentMethod each time bind is called, and sends
 * the row's clicks and BLIK code edits to PaymentMethodClickedListener. The login hint, card icon,
 * progress bar and BLIK block are worked out again on every bind. A recycled holder therefore
 * carries nothing over from its previous item except the text watcher, which it tracks so it can
 * remove it.
 */
package com.g2a.feature.cart.adapter.payment

import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.payment_method.PaymentMethod
import com.g2a.commons.utils.loadImage
import com.g2a.feature.cart.R
import com.g2a.feature.cart.databinding.PaymentItemBinding

/**
 * One payment method row: logo, name and radio button; a saved card shows its network icon and
 * last digits, and the selected BLIK method opens the code field in the row.
 */
class PaymentViewHolder(
    private val binding: PaymentItemBinding,
    private val callback: PaymentMethodClickedListener,
    private val isLoggedIn: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Watcher added by the last bind. It is kept so the next bind can remove it; otherwise a
     * reused row would call onBlikCodeChanged once for each earlier bind on every edit.
     */
    private var blikCodeWatcher: TextWatcher? = null

    fun bind(paymentMethod: PaymentMethod) {
        val context = binding.root.context
        // Saved cards belong to an account, so a guest sees them only as a hint to log in.
        val loginRequired = paymentMethod.isCpsSavedCards && !isLoggedIn
        // A saved card with last4 "1234" reads "**** 1234". Without a saved card or its digits,
        // the method name is shown.
        binding.paymentItemNameText.text = paymentMethod.cpsSavedCard?.last4?.let { "**** $it" } ?: paymentMethod.name
        binding.paymentItemIconImageView.loadImage(
            context = context,
            url = paymentMethod.logoUrl,
            placeHolder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder_s),
            hideLoadPlaceholder = false
        )
        // The card type is lowercased first, so "VISA" and "visa" both pick the Visa icon. Any
        // other type, or no saved card, gives null.
        val cardIcon = when (paymentMethod.cpsSavedCard?.type?.lowercase()) {
            "visa" -> R.drawable.visa_icon
            "mastercard" -> R.drawable.mastercard_icon
            else -> null
        }
        // The extra icon is hidden for null, so its image is set only for a known network.
        binding.paymentItemExtraIconImageView.isVisible = cardIcon != null
        cardIcon?.let { binding.paymentItemExtraIconImageView.setImageResource(it) }
        binding.paymentItemLoginRequiredInfo.isVisible = loginRequired
        binding.paymentItemRadioButton.isChecked = paymentMethod.isSelected
        binding.paymentItemRadioButton.isEnabled = !loginRequired
        // The spinner appears only on the selected row, once continue was clicked.
        binding.paymentItemProgressBar.isVisible = paymentMethod.isSelected && paymentMethod.continueButtonClicked

        // A null fieldsRequired counts as false through the == true check.
        val showBlikCode = paymentMethod.isSelected && paymentMethod.isNativeBlikEnabled &&
            paymentMethod.fieldsRequired?.contains("blikCode") == true
        binding.paymentItemBlikCodeConstraintLayout.isVisible = showBlikCode
        binding.paymentItemErrorText.isVisible = false
        blikCodeWatcher?.let { binding.paymentItemDialogEditText.removeTextChangedListener(it) }
        blikCodeWatcher = binding.paymentItemDialogEditText.doAfterTextChanged {
            binding.paymentItemDialogClearImageButton.isVisible = !it.isNullOrEmpty()
            callback.onBlikCodeChanged(it?.toString().orEmpty())
        }
        // Returns true, consuming the action, only for Done. Other actions return false and keep
        // their default handling.
        binding.paymentItemDialogEditText.setOnEditorActionListener { _, actionId, _ ->
            // Done on the keyboard only closes it; paying stays on the continue button.
            actionId == EditorInfo.IME_ACTION_DONE && run { binding.paymentItemDialogEditText.clearFocus(); true }
        }
        // Clearing fires the watcher, which hides this button and reports an empty code.
        binding.paymentItemDialogClearImageButton.setOnClickListener {
            binding.paymentItemDialogEditText.text?.clear()
        }

        // Root and radio both call onItemClick, and both stay silent while login is required.
        binding.root.setOnClickListener {
            if (!loginRequired) callback.onItemClick(paymentMethod)
        }
        binding.paymentItemRadioButton.setOnClickListener {
            if (!loginRequired) callback.onItemClick(paymentMethod)
        }
    }
}
