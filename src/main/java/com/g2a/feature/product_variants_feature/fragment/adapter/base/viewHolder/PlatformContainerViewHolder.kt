/*
 * Renders a platform section of the variants list: a header, an optional activation-guide link and
 * a wrapping set of chips. The chip RecyclerView and its ChipAdapter are wired once in init, and
 * each bind only swaps in the header text, the guide visibility and the chip items.
 * VariantHelper.prepareExpandableListOfChip turns the cell's limit, expanded flag and platform
 * list into a pair. The pair's first part is the list of chips shown, and a true second part makes
 * the holder report the cell's type through addCellToExpandedList.
 */
package com.g2a.feature.product_variants_feature.fragment.adapter.base.viewHolder

import android.view.View
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.product_variants_feature.databinding.VariantPlatformContainerBinding
import com.g2a.feature.product_variants_feature.fragment.VariantHelper
import com.g2a.feature.product_variants_feature.fragment.adapter.base.PlatformCell
import com.g2a.feature.product_variants_feature.fragment.adapter.base.VariantsActions
import com.g2a.feature.product_variants_feature.fragment.adapter.base.adapter.CellType
import com.g2a.feature.product_variants_feature.fragment.adapter.chip.ChipAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlin.collections.first

class PlatformContainerViewHolder(
    private val binding: VariantPlatformContainerBinding,
    callback: VariantsActions,
    private val type: CellType = CellType.PLATFORM,
) : BaseViewHolder<PlatformCell>(binding.root, callback) {

    /**
     * One chip adapter per holder, kept across binds; bind replaces its items rather than creating
     * a new adapter.
     */
    private val adapter: ChipAdapter = ChipAdapter(callback)

    init {
        with(binding.variantPlatformContainerRecycler) {
            setHasFixedSize(true)
            // Keeps the inner chip list out of nested scrolling, so it lays out inside the outer
            // list instead of scrolling on its own.
            isNestedScrollingEnabled = false
            // Chips run left to right and wrap onto new rows, each row starting at the left edge
            // and aligned to its top.
            layoutManager = FlexboxLayoutManager(binding.root.context).apply {
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
                flexDirection = FlexDirection.ROW
                alignItems = AlignItems.FLEX_START
            }
            adapter = this@PlatformContainerViewHolder.adapter
        }
        binding.variantPlatformContainerActivationGuide.setOnClickListenerThrottled {
            callback.onActivationGuideClicked()
        }
    }

    override fun bind(model: PlatformCell) {
        super.bind(model)
        binding.variantPlatformContainerHeader.variantHeaderNameText.setText(model.sectionTitle)
        // Both branches set visibility because a recycled holder would otherwise keep the previous
        // cell's guide state.
        binding.variantPlatformContainerActivationGuide.visibility =
            if (model.isActivationGuideVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        val pair = VariantHelper.prepareExpandableListOfChip(model.expandableLimitAmount,model.isExpanded,model.listOfPlatforms)
        adapter.setItems(pair.first)
        if(pair.second){
            // callback is the base class member here, since the constructor parameter isn't kept
            // as a property; the type comes from the first platform, and nothing is reported when
            // it is null.
            model.listOfPlatforms.first().type?.let{ callback.addCellToExpandedList(it) }
        }
    }
}
