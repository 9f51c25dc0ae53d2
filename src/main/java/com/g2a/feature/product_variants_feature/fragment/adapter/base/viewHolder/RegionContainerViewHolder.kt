/*
 * Renders a region section of the variants list: a header, a wrapping set of region chips and an
 * activation row for the cell's country. The chip list is wired once in init, and bind fills the
 * header, the activation row and the chips in that order. The activation row shows the country
 * name and its rounded flag, plus a check or cross with matching colours depending on
 * canBeActivated. A tap on the row passes the country code to onCountryActivateClicked. As with
 * the other sections, a true second part of the helper's pair reports the cell's type through
 * addCellToExpandedList.
 */
package com.g2a.feature.product_variants_feature.fragment.adapter.base.viewHolder

import androidx.core.content.ContextCompat
import com.g2a.commons.model.phonePrefix.PhonePrefix
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.product_variants_feature.R
import com.g2a.feature.product_variants_feature.databinding.VariantRegionContainerBinding
import com.g2a.feature.product_variants_feature.fragment.VariantHelper
import com.g2a.feature.product_variants_feature.fragment.adapter.base.RegionCell
import com.g2a.feature.product_variants_feature.fragment.adapter.base.VariantsActions
import com.g2a.feature.product_variants_feature.fragment.adapter.base.adapter.CellType
import com.g2a.feature.product_variants_feature.fragment.adapter.chip.ChipAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlin.collections.first

class RegionContainerViewHolder(
    private val binding: VariantRegionContainerBinding,
    callback: VariantsActions,
    private val type: CellType = CellType.REGION,
) : BaseViewHolder<RegionCell>(binding.root, callback) {

    private val adapter: ChipAdapter = ChipAdapter(callback)

    init {
        with(binding.variantRegionContainerRecycler) {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // Chips flow left to right in rows that wrap, aligned to the left and to the top of
            // each row.
            layoutManager = FlexboxLayoutManager(binding.root.context).apply {
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
                flexDirection = FlexDirection.ROW
                alignItems = AlignItems.FLEX_START
            }
            adapter = this@RegionContainerViewHolder.adapter
        }
    }

    override fun bind(model: RegionCell) {
        super.bind(model)
        binding.variantRegionContainerHeader.variantHeaderNameText.setText(model.sectionTitle)
        setActivationContainer(model)
        // The pair's first part is what the chip adapter shows, and its second part decides
        // whether the section is reported as expanded.
        val pair = VariantHelper.prepareExpandableListOfChip(model.expandableLimitAmount,model.isExpanded,model.listOfPRegions)
        adapter.setItems(pair.first)
        if(pair.second){
            // The reported type is taken from the first region; a null type skips the call.
            model.listOfPRegions.first().type?.let{ callback.addCellToExpandedList(it) }
        }
    }

    /**
     * Runs on every bind, so every view it touches is set in both states to clear what a recycled
     * holder showed before.
     */
    private fun setActivationContainer(model: RegionCell) {
        binding.variantRegionActivationCountryName.setText(model.country)
        PhonePrefix.setRoundedFlagByCountryCode(binding.variantRegionActivationFlag, model.countryCode)
        // The listener is replaced on each bind, so it captures the current model; a null
        // countryCode makes the tap do nothing.
        binding.variantRegionActivationContainer.setOnClickListenerThrottled{
            model.countryCode?.let{ countryCode -> callback.onCountryActivateClicked(countryCode) }
        }
        // Compared with true so that a null canBeActivated falls into the cannot-activate styling.
        if (model.canBeActivated == true) {
            binding.variantRegionActivationIcon.setImageDrawable(
                ContextCompat.getDrawable(binding.root.context, R.drawable.ic_check_circle_white_24dp)
            )
            binding.variantRegionActivationIcon.setColorFilter(
                ContextCompat.getColor(binding.root.context, R.color.green_400)
            )
            binding.variantRegionActivationText.setText(binding.root.context.getString(R.string.variants_can_activate))
            binding.variantRegionActivationText.setTextColor(
                ContextCompat.getColor(binding.root.context, R.color.white_90)
            )
        } else {
            binding.variantRegionActivationIcon.setImageDrawable(
                ContextCompat.getDrawable(binding.root.context, R.drawable.ic_false_checkbox_red_300)
            )
            // Clears the green tint a previous can-activate bind may have left, so the red icon
            // shows its own colours.
            binding.variantRegionActivationIcon.clearColorFilter()
            binding.variantRegionActivationText.setText(binding.root.context.getString(R.string.variants_cannot_activate))
            binding.variantRegionActivationText.setTextColor(
                ContextCompat.getColor(binding.root.context, R.color.red_300)
            )
        }
    }
}
