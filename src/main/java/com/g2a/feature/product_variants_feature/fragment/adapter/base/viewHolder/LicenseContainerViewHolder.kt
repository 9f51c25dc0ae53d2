/*
 * Renders a license section from LicenseCell using the generic container layout, with the same
 * header and recycler ids as the generic and duration holders. Init wires a ChipAdapter and a
 * row-wise, wrapping Flexbox layout to the nested list once. Bind then sets the title and asks
 * VariantHelper.prepareExpandableListOfChip for a pair built from expandableLimitAmount,
 * isExpanded and listOfChips. The pair's list fills the adapter, and its flag triggers
 * callback.addCellToExpandedList with the first chip's type.
 */
package com.g2a.feature.product_variants_feature.fragment.adapter.base.viewHolder

import com.g2a.feature.product_variants_feature.databinding.VariantGenericContainerBinding
import com.g2a.feature.product_variants_feature.fragment.VariantHelper
import com.g2a.feature.product_variants_feature.fragment.adapter.base.LicenseCell
import com.g2a.feature.product_variants_feature.fragment.adapter.base.VariantsActions
import com.g2a.feature.product_variants_feature.fragment.adapter.base.adapter.CellType
import com.g2a.feature.product_variants_feature.fragment.adapter.chip.ChipAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

internal class LicenseContainerViewHolder(
    private val binding: VariantGenericContainerBinding,
    callback: VariantsActions,
    private val type: CellType = CellType.LICENSE
) : BaseViewHolder<LicenseCell>(binding.root, callback) {
    /**
     * Shares the holder's callback, so the chips and the holder report to the same
     * VariantsActions.
     */
    private val _adapter = ChipAdapter(callback)

    init {
        binding.variantGenericContainerRecycler.run {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = FlexboxLayoutManager(binding.root.context).apply {
                this.flexWrap = FlexWrap.WRAP
                this.justifyContent = JustifyContent.FLEX_START
                this.flexDirection = FlexDirection.ROW
                this.alignItems = AlignItems.FLEX_START
            }
            adapter = _adapter
        }
    }

    override fun bind(model: LicenseCell) {
        super.bind(model)
        binding.variantGenericContainerHeader.variantHeaderNameText.text = model.sectionTitle
        VariantHelper.prepareExpandableListOfChip(
            model.expandableLimitAmount,
            model.isExpanded,
            model.listOfChips
        ).run {
            // The adapter gets the pair's first element, not listOfChips directly.
            _adapter.setItems(this.first)
            if (this.second) {
                model.listOfChips.first().type?.let { callback.addCellToExpandedList(it) }
            }
        }
    }
}
