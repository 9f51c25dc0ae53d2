/*
 * Shows one device section: a header title over a nested RecyclerView whose chips wrap into
 * left-aligned rows. The chip adapter and Flexbox layout are set up once in init. Each bind sets
 * the title, passes the expand limit, expanded state and device list to
 * VariantHelper.prepareExpandableListOfChip, and gives the list in the returned pair to the
 * adapter. The pair's boolean decides whether the first device's type is sent to
 * callback.addCellToExpandedList.
 */
package com.g2a.feature.product_variants_feature.fragment.adapter.base.viewHolder

import com.g2a.feature.product_variants_feature.databinding.VariantDeviceContainerBinding
import com.g2a.feature.product_variants_feature.fragment.VariantHelper
import com.g2a.feature.product_variants_feature.fragment.adapter.base.DeviceCell
import com.g2a.feature.product_variants_feature.fragment.adapter.base.VariantsActions
import com.g2a.feature.product_variants_feature.fragment.adapter.base.adapter.CellType
import com.g2a.feature.product_variants_feature.fragment.adapter.chip.ChipAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

internal class DeviceContainerViewHolder(
    private val binding: VariantDeviceContainerBinding,
    callback: VariantsActions,
    private val type: CellType = CellType.DEVICE
) : BaseViewHolder<DeviceCell>(binding.root, callback) {
    private val _adapter = ChipAdapter(callback)

    init {
        binding.variantDeviceContainerRecycler.run {
            setHasFixedSize(true)
            // Nested scrolling is off so the chip grid does not scroll on its own inside the outer
            // list.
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

    override fun bind(model: DeviceCell) {
        super.bind(model)
        binding.variantDeviceContainerHeader.variantHeaderNameText.text = model.sectionTitle
        VariantHelper.prepareExpandableListOfChip(
            model.expandableLimitAmount,
            model.isExpanded,
            model.listOfDevices
        ).run {
            _adapter.setItems(this.first)
            if (this.second) {
                // first() throws on an empty list, so this relies on listOfDevices being non-empty
                // whenever the flag is true. A null type skips the call.
                model.listOfDevices.first().type?.let { callback.addCellToExpandedList(it) }
            }
        }
    }
}
