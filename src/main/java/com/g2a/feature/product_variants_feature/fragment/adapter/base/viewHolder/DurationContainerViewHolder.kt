/*
 * Binds a duration section: the header text comes from sectionTitle and the chips from
 * listOfChips. A Flexbox manager lays the chips out, wrapping them into rows that start at the
 * left. Each bind lets VariantHelper.prepareExpandableListOfChip choose the chips to show from the
 * expand limit and isExpanded, and the pair it returns carries both that list and a flag. When the
 * flag is set, the type of the first chip is passed to callback.addCellToExpandedList.
 */
package com.g2a.feature.product_variants_feature.fragment.adapter.base.viewHolder

import com.g2a.feature.product_variants_feature.databinding.VariantGenericContainerBinding
import com.g2a.feature.product_variants_feature.fragment.VariantHelper
import com.g2a.feature.product_variants_feature.fragment.adapter.base.DurationCell
import com.g2a.feature.product_variants_feature.fragment.adapter.base.VariantsActions
import com.g2a.feature.product_variants_feature.fragment.adapter.base.adapter.CellType
import com.g2a.feature.product_variants_feature.fragment.adapter.chip.ChipAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

internal class DurationContainerViewHolder(
    private val binding: VariantGenericContainerBinding,
    callback: VariantsActions,
    private val type: CellType = CellType.DURATION
) : BaseViewHolder<DurationCell>(binding.root, callback) {
    /**
     * Created once per holder and kept for every later bind. It shares the holder's callback.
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

    override fun bind(model: DurationCell) {
        super.bind(model)
        binding.variantGenericContainerHeader.variantHeaderNameText.text = model.sectionTitle

        VariantHelper.prepareExpandableListOfChip(
            model.expandableLimitAmount,
            model.isExpanded,
            model.listOfChips
        ).run {
            _adapter.setItems(this.first)
            if (this.second) {
                // Needs listOfChips to be non-empty whenever the flag is true, because first()
                // throws on an empty list.
                model.listOfChips.first().type?.let { callback.addCellToExpandedList(it) }
            }
        }
    }

}
