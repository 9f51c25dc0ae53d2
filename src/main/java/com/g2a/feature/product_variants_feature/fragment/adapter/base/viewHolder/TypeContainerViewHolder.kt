/*
 * Renders a type section of the variants list: a header, an optional activation-guide link and a
 * wrapping set of type chips. init wires the chip RecyclerView to a flexbox layout and a
 * ChipAdapter once, and also hooks the guide link to onActivationGuideClicked. bind then refreshes
 * the header, the guide visibility and the chips. The helper's pair gives the chips to show and a
 * flag that, when true, reports the section's type as expanded.
 */
package com.g2a.feature.product_variants_feature.fragment.adapter.base.viewHolder

import android.view.View
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.product_variants_feature.databinding.VariantTypeContainerBinding
import com.g2a.feature.product_variants_feature.fragment.VariantHelper
import com.g2a.feature.product_variants_feature.fragment.adapter.base.TypeCell
import com.g2a.feature.product_variants_feature.fragment.adapter.base.VariantsActions
import com.g2a.feature.product_variants_feature.fragment.adapter.base.adapter.CellType
import com.g2a.feature.product_variants_feature.fragment.adapter.chip.ChipAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlin.collections.first

class TypeContainerViewHolder(
    private val binding: VariantTypeContainerBinding,
    callback: VariantsActions,
    private val type: CellType = CellType.TYPE,
) : BaseViewHolder<TypeCell>(binding.root, callback) {

    /**
     * Reused for every cell this holder binds; only its items change.
     */
    private val adapter: ChipAdapter = ChipAdapter(callback)

    init {
        with(binding.variantTypeContainerRecycler) {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // A row-direction flexbox that wraps, so chips fill a line and continue on the next,
            // left- and top-aligned.
            layoutManager = FlexboxLayoutManager(binding.root.context).apply {
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
                flexDirection = FlexDirection.ROW
                alignItems = AlignItems.FLEX_START
            }
            adapter = this@TypeContainerViewHolder.adapter
        }
        // Set once in init because it only forwards to the callback and needs no per-cell data.
        binding.variantTypeContainerActivationGuide.setOnClickListenerThrottled {
            callback.onActivationGuideClicked()
        }
    }

    override fun bind(model: TypeCell) {
        super.bind(model)
        binding.variantTypeContainerHeader.variantHeaderNameText.setText(model.sectionTitle)
        // GONE rather than INVISIBLE, so a hidden guide link takes no space; both states are set
        // for recycled holders.
        binding.variantTypeContainerActivationGuide.visibility =
            if (model.isActivationGuideVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        val pair = VariantHelper.prepareExpandableListOfChip(model.expandableLimitAmount,model.isExpanded,model.listOfTypes)
        adapter.setItems(pair.first)
        if(pair.second){
            // The inherited callback receives the first type's type value, and only when that
            // value is not null.
            model.listOfTypes.first().type?.let{ callback.addCellToExpandedList(it) }
        }
    }
}
