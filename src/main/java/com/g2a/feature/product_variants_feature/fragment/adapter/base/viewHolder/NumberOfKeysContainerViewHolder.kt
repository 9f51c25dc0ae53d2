/*
 * Binds a number-of-keys section: NumberOfKeysCell supplies the title and chips, shown through the
 * generic container layout. The nested RecyclerView gets its ChipAdapter and wrapping Flexbox
 * layout once in init, with nested scrolling off so the outer list does the scrolling. Each bind
 * sets the header, lets VariantHelper.prepareExpandableListOfChip pick the chips from the expand
 * limit and state, and passes them to the adapter. A true flag in the returned pair sends the
 * first chip's type to the callback.
 */
package com.g2a.feature.product_variants_feature.fragment.adapter.base.viewHolder

import com.g2a.feature.product_variants_feature.databinding.VariantGenericContainerBinding
import com.g2a.feature.product_variants_feature.fragment.VariantHelper
import com.g2a.feature.product_variants_feature.fragment.adapter.base.NumberOfKeysCell
import com.g2a.feature.product_variants_feature.fragment.adapter.base.VariantsActions
import com.g2a.feature.product_variants_feature.fragment.adapter.base.adapter.CellType
import com.g2a.feature.product_variants_feature.fragment.adapter.chip.ChipAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

internal class NumberOfKeysContainerViewHolder(
    private val binding: VariantGenericContainerBinding,
    callback: VariantsActions,
    private val type: CellType = CellType.NUMBER_OF_KEYS
) : BaseViewHolder<NumberOfKeysCell>(binding.root, callback) {
    private val _adapter = ChipAdapter(callback)

    init {
        binding.variantGenericContainerRecycler.run {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // Row direction with WRAP places chips side by side and starts a new row when one is
            // full.
            layoutManager = FlexboxLayoutManager(binding.root.context).apply {
                this.flexWrap = FlexWrap.WRAP
                this.justifyContent = JustifyContent.FLEX_START
                this.flexDirection = FlexDirection.ROW
                this.alignItems = AlignItems.FLEX_START
            }
            adapter = _adapter
        }
    }

    override fun bind(model: NumberOfKeysCell) {
        super.bind(model)
        binding.variantGenericContainerHeader.variantHeaderNameText.text = model.sectionTitle
        VariantHelper.prepareExpandableListOfChip(
            model.expandableLimitAmount,
            model.isExpanded,
            model.listOfChips
        ).run {
            _adapter.setItems(this.first)
            if (this.second) {
                // first() throws if listOfChips is empty, so the flag may be true only when the
                // list has at least one chip.
                model.listOfChips.first().type?.let { callback.addCellToExpandedList(it) }
            }
        }
    }
}
