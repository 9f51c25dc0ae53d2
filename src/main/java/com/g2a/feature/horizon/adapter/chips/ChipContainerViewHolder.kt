/*
 * Binds a ChipCell to a section with a translated title, a background color and a two-column grid
 * of chips. The grid and its ChipAdapter are set up once in init. Each bind sets the background
 * and title, copies the cell's componentId and componentSection onto every chip, then passes the
 * cell to the adapter.
 */
package com.g2a.feature.horizon.adapter.chips

import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.g2a.commons.horizon.ChipCell
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.utils.GridSpacingItemDecoration
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.adapter.main.BaseViewHolder
import com.g2a.feature.horizon.databinding.HorizonChipContainerBinding

class ChipContainerViewHolder(
    private val itemBinding: HorizonChipContainerBinding,
    callback: HorizonActions,
    private val type: ComponentTypes = ComponentTypes.CHIPS
) : BaseViewHolder<ChipCell>(itemBinding.root, callback) {

    /**
     * Created once per holder and reused, so rebinding only swaps the adapter's data.
     */
    private val _adapter = ChipAdapter(callback)

    init {
        // The 2 here has to match the GridLayoutManager span count set below.
        val decoration =  GridSpacingItemDecoration(
            2,
            itemBinding.horizonChipContainerRecyclerView.context.resources.getDimensionPixelSize(
                R.dimen.grid_layout_spacing_height
            )
        )
        itemBinding.horizonChipContainerRecyclerView.apply {
            setHasFixedSize(true)
            // Disabled so the inner grid does not join nested scrolling with the enclosing list.
            isNestedScrollingEnabled = false
            addItemDecoration(decoration)
            layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
            adapter = _adapter
        }
    }

    override fun bind(model: ChipCell) {
        super.bind(model)

        itemBinding.root.setBackgroundColor(
            model.backgroundColor?.let {
                // A null color, or one Color.parseColor can't read, uses bg_color.
                runCatching { Color.parseColor(it) }.getOrNull()
            } ?: ResourcesCompat.getColor(itemBinding.root.resources, R.color.bg_color, null)
        )

        // The translated title is shown here; the adapter sends the English title with clicks.
        itemBinding.horizonChipContainerNameText.text = model.sectionTitleTranslated

        // Chips are changed in place before updateItems, so click callbacks receive chips already
        // tagged with this section's ids.
        model.chips?.forEach {
            it.componentId = model.componentId
            it.componentSection = model.componentSection
        }

        // Skipped when chips is null, leaving the adapter with the chips from the previous bind.
        model.chips?.let { _adapter.updateItems(model) }
    }

    companion object
}
