/*
 * Binds the search bar cell. It paints the root background from the cell's color string, or from
 * the bg_color resource when that string is null or cannot be parsed. Clicks on the search input
 * go to the callback with the cell's id, its section and the model itself.
 */
package com.g2a.feature.horizon.adapter.search

import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.horizon.SearchCell
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.adapter.main.BaseViewHolder
import com.g2a.feature.horizon.databinding.HorizonSearchItemBinding

class SearchViewHolder(
    private val horizonSearchItemBinding: HorizonSearchItemBinding,
    callback: HorizonActions,
    private val type: ComponentTypes = ComponentTypes.SEARCH,
) : BaseViewHolder<SearchCell>(horizonSearchItemBinding.root, callback) {

    override fun bind(model: SearchCell) {
        // Skipping an equal model avoids repainting and replacing the click listener for the same
        // data.
        if (this.model == model) return
        super.bind(model)

        // runCatching turns a parse failure into null. For example, "#FF0000" parses, and "#F00"
        // is not a form parseColor accepts, so it becomes null.
        val backgroundColor = model.backgroundColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }
        val color = if (backgroundColor != null) {
            // A string Color.parseColor cannot parse, such as a malformed hex value, falls back
            // like null.
            backgroundColor
        } else {
            ResourcesCompat.getColor(
                horizonSearchItemBinding.root.resources,
                R.color.bg_color,
                null
            )
        }

        horizonSearchItemBinding.root.setBackgroundColor(color)
        // setOnClickListener replaces the previous listener, so a click reports the model from the
        // latest bind that was not skipped.
        horizonSearchItemBinding.searchInputLayout.setOnClickListener {
            callback.onSearchClick(
                model.componentId,
                model.componentSection,
                model
            )
        }
    }
}
