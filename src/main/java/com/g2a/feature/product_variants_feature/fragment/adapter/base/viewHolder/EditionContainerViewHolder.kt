/*
 * Displays an edition section built from EditionCell: a title header above a nested, non-scrolling
 * RecyclerView of chips that Flexbox wraps into rows. Setup in init happens once per holder, while
 * bind runs for every model. Bind writes the title, gets a pair from
 * VariantHelper.prepareExpandableListOfChip using the expand limit, expansion state and
 * listOfEditions, and gives the pair's list to the chip adapter. If the pair's flag is true, the
 * first edition's type is reported through the callback.
 */
package com.g2a.feature.product_variants_feature.fragment.adapter.base.viewHolder

import com.g2a.feature.product_variants_feature.databinding.VariantEditionContainerBinding
import com.g2a.feature.product_variants_feature.fragment.VariantHelper
import com.g2a.feature.product_variants_feature.fragment.adapter.base.EditionCell
import com.g2a.feature.product_variants_feature.fragment.adapter.base.VariantsActions
import com.g2a.feature.product_variants_feature.fragment.adapter.base.adapter.CellType
import com.g2a.feature.product_variants_feature.fragment.adapter.chip.ChipAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

internal class EditionContainerViewHolder(
    private val binding: VariantEditionContainerBinding,
    callback: VariantsActions,
    private val type: CellType = CellType.EDITION
) : BaseViewHolder<EditionCell>(binding.root, callback) {
    private val _adapter = ChipAdapter(callback)

    init {
        binding.variantEditionContainerRecycler.run {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = FlexboxLayoutManager(binding.root.context).apply {
                this.flexWrap = FlexWrap.WRAP
                // FLEX_START on both axes keeps chips packed at the start of each row and aligned
                // to the row's top.
                this.justifyContent = JustifyContent.FLEX_START
                this.flexDirection = FlexDirection.ROW
                this.alignItems = AlignItems.FLEX_START
            }
            adapter = _adapter
        }
    }

    override fun bind(model: EditionCell) {
        super.bind(model)
        binding.variantEditionContainerHeader.variantHeaderNameText.text = model.sectionTitle
        VariantHelper.prepareExpandableListOfChip(
            model.expandableLimitAmount,
            model.isExpanded,
            model.listOfEditions
        ).run {
            _adapter.setItems(this.first)
            if (this.second) {
                // An empty listOfEditions with a true flag would make first() throw. A null type
                // means nothing is reported.
                model.listOfEditions.first().type?.let { callback.addCellToExpandedList(it) }
            }
        }
    }
}
