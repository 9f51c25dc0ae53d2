/*
 * Binds one terms-and-conditions cell: its translated title, its description, a background colour
 * taken from a string, and a throttled read-more link. The holder only displays the cell. A
 * read-more tap is handed with the bound model to the shared HorizonActions callback, which
 * decides what happens next.
 */
package com.g2a.feature.horizon.adapter.terms_and_conditions

import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.horizon.TermsAndConditionCell
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.adapter.main.BaseViewHolder
import com.g2a.feature.horizon.databinding.HorizonTermsAndConditionsItemBinding

class TermsAndConditionsViewHolder(
    private val binding: HorizonTermsAndConditionsItemBinding,
    callback: HorizonActions,
    private val type: ComponentTypes = ComponentTypes.TERMS_AND_CONDITIONS
) : BaseViewHolder<TermsAndConditionCell>(binding.root, callback) {

    override fun bind(model: TermsAndConditionCell) {
        // Returns early when the incoming cell equals the model already held. An unchanged cell
        // then skips all view updates and listener setup.
        if (this.model == model) return
        super.bind(model)

        binding.horizonHeaderNameText.text = model.titleTranslated
        binding.horizonTermsAndConditionsDescription.text = model.description

        val container=binding.root
        val res=container.resources
        // For example, "#1E1E2E" parses and is applied directly. "#12" makes parseColor throw,
        // runCatching turns the error into null, and the bg_color resource is used.
        val backgroundColor: String? = model.backgroundColor
        // The fallback runs when backgroundColor is null or cannot be parsed. setBackgroundColor
        // returns Unit, so the elvis never triggers after a parsed colour.
        backgroundColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            ?.let { container.setBackgroundColor(it) }
            ?: container.setBackgroundColor(
                ResourcesCompat.getColor(res, R.color.bg_color, null)
            )

        // The lambda captures the model from this bind, so a tap always reports the cell most
        // recently bound through here.
        binding.horizonTermsAndConditionsReadMoreText.setOnClickListenerThrottled {
            notifyTermsAndConditionsClick(model)
        }
    }

    private fun notifyTermsAndConditionsClick(
        model: TermsAndConditionCell
    ) {
        callback.onTermsAndConditionsClick(model)
    }
}
