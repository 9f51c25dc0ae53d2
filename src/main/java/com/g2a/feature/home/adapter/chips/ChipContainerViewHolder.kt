/*
 * Shows a section of chips as a two-column vertical grid inside the home list. The init block
 * creates the inner RecyclerView once, with a grid layout, matching spacing and a ChipAdapter on
 * the same callback. bind shows the translated title, copies the cell's componentId and
 * componentSection onto each chip, and passes the cell to the adapter, which reports the English
 * title on clicks.
 */
package com.g2a.feature.home.adapter.chips

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.g2a.commons.model.home.ChipElement
import com.g2a.commons.model.horizon.ComponentTypes
import com.g2a.commons.utils.GridSpacingItemDecoration
import com.g2a.feature.home.HomeActions
import com.g2a.feature.home.R
import com.g2a.feature.home.adapter.main.BaseViewHolder
import com.g2a.feature.home.adapter.main.ChipCell
import com.g2a.feature.home.databinding.HomeChipContainerBinding

class ChipContainerViewHolder(
    private val itemBinding: HomeChipContainerBinding,
    callback: HomeActions,
    private val type: ComponentTypes = ComponentTypes.CHIPS
) : BaseViewHolder<ChipCell>(itemBinding.root, callback) {

    /**
     * Created once per holder and kept across binds, so only the data changes when the holder is
     * recycled.
     */
    private val adapter: ChipAdapter =
        ChipAdapter(callback = callback)

    init {
        val columnsNumber = 2

        val spacing =
            itemBinding.homeChipContainerRecyclerView.context.resources.getDimensionPixelSize(
                R.dimen.grid_layout_spacing_height
            )

        val mainRecyclerView = itemBinding.homeChipContainerRecyclerView
        mainRecyclerView.setHasFixedSize(true)
        // Leaves scrolling to the enclosing list, so the grid does not scroll on its own.
        mainRecyclerView.isNestedScrollingEnabled = false
        // Uses the same columnsNumber as the layout manager, so the spacing lines up with both
        // columns.
        val gridSpacing = GridSpacingItemDecoration(columnsNumber, spacing)
        val gridLayoutManager = GridLayoutManager(
            mainRecyclerView.context,
            columnsNumber,
            LinearLayoutManager.VERTICAL,
            false
        )
        mainRecyclerView.addItemDecoration(gridSpacing)
        mainRecyclerView.layoutManager = gridLayoutManager
        mainRecyclerView.adapter = adapter
    }

    override fun bind(model: ChipCell) {
        super.bind(model)
        itemBinding.homeChipContainerNameText.text = model.sectionTitleTranslated
        // This changes the chip objects in place before the adapter receives them, so click
        // callbacks see the section's component fields.
        model.chips?.forEach { chipElement ->
            chipElement.componentId = model.componentId
            chipElement.componentSection = model.componentSection
        }
        // A null chip list skips updateItems, and the adapter keeps its previous chips and title.
        model.chips?.let {
            adapter.updateItems(model)
        }
    }

    companion object
}
