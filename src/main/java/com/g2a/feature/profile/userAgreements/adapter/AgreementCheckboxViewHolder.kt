/*
 * Row holder that renders one agreement's HTML text with tappable links next to a checkbox and
 * passes user toggles to the listener. bind must run before any toggle, because onCheckedChanged
 * reads the agreement that bind stores.
 */
package com.g2a.feature.profile.userAgreements.adapter

import android.text.method.LinkMovementMethod
import android.widget.CompoundButton
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.agreements.Agreement
import com.g2a.feature.profile.databinding.ItemAgreementCheckboxItemBinding

class AgreementCheckboxViewHolder(
    private val binding: ItemAgreementCheckboxItemBinding,
    private val listener: AgreementCheckListener,
) : RecyclerView.ViewHolder(binding.root), CompoundButton.OnCheckedChangeListener {

    /**
     * Set by bind; reading it before the first bind throws UninitializedPropertyAccessException.
     */
    lateinit var agreement: Agreement

    fun bind(agreement: Agreement, isChecked: Boolean) {
        this.agreement = agreement
        with(binding) {
            title.text = HtmlCompat.fromHtml(agreement.text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Without this movement method, link spans parsed from the HTML would not respond to
            // taps.
            title.movementMethod = LinkMovementMethod.getInstance()
            // Detach the listener so setting the bound state is not reported as a user check
            itemAgreementCheckbox.setOnCheckedChangeListener(null)
            itemAgreementCheckbox.isChecked = isChecked
            // Reattached only after the bound state is applied, so only later toggles reach the
            // listener.
            itemAgreementCheckbox.setOnCheckedChangeListener(this@AgreementCheckboxViewHolder)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Reports whichever agreement was bound last, since holders are reused across rows.
        listener.onAgreementCheck(agreement, isChecked)
    }
}
