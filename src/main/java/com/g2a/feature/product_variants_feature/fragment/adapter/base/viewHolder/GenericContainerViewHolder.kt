/*
 * Shows a generic variant section from GenericCell. The holder owns a ChipAdapter, attached in
 * init to a nested RecyclerView that a wrapping Flexbox manager lays out, so chips flow into as
 * many rows as they need. On each bind the header gets sectionTitle.
 * VariantHelper.prepareExpandableListOfChip then turns expandableLimitAmount, isExpanded and
 * listOfChips into a pair: its list goes to the adapter, and its flag decides whether the first
 * chip's type is passed to callback.addCellToExpandedList.
 */
package com.g2a.feature.product_variants_feature.fragment.adapter.base.viewHolder

import com.g2a.feature.product_variants_feature.databinding.VariantGenericContainerBinding
import com.g2a.feature.product_variants_feature.fragment.VariantHelper
import com.g2a.feature.product_variants_feature.fragment.adapter.base.GenericCell
import com.g2a.feature.product_variants_feature.fragment.adapter.base.VariantsActions
import com.g2a.feature.product_variants_feature.fragment.adapter.base.adapter.CellType
import com.g2a.feature.product_variants_feature.fragment.adapter.chip.ChipAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

internal class GenericContainerViewHolder(
    private val binding: VariantGenericContainerBinding,
    callback: VariantsActions,
    private val type: CellType = CellType.GENERIC
) : BaseViewHolder<GenericCell>(binding.root, callback) {
    private val _adapter = ChipAdapter(callback)

    init {
        binding.variantGenericContainerRecycler.run {
            // setHasFixedSize tells the RecyclerView that changes to adapter content do not change
            // its own size, so it can skip a full relayout when they happen.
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

    override fun bind(model: GenericCell) {
        super.bind(model)
        binding.variantGenericContainerHeader.variantHeaderNameText.text = model.sectionTitle
        VariantHelper.prepareExpandableListOfChip(
            model.expandableLimitAmount,
            model.isExpanded,
            model.listOfChips
        ).run {
            _adapter.setItems(this.first)
            if (this.second) {
                // Relies on listOfChips holding at least one chip whenever the flag is true.
                model.listOfChips.first().type?.let { callback.addCellToExpandedList(it) }
            }
        }
    }
}
