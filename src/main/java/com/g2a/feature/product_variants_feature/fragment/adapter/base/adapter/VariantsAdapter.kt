/*
 * Creates the view holders for the variants list from the integer view type that each cell
 * reports. The view type is used as an index into CellType, so it works only when a cell's
 * getViewType returns a CellType ordinal, as RegionCell and TypeCell do. Every holder receives the
 * same VariantsActions callback, so all chip, guide and activation events reach one listener. The
 * adapter turns on stable ids and takes them from each cell's internalCellId.
 */
package com.g2a.feature.product_variants_feature.fragment.adapter.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.g2a.commons.cell.CellAdapter
import com.g2a.feature.product_variants_feature.databinding.VariantDeviceContainerBinding
import com.g2a.feature.product_variants_feature.databinding.VariantEditionContainerBinding
import com.g2a.feature.product_variants_feature.databinding.VariantGenericContainerBinding
import com.g2a.feature.product_variants_feature.databinding.VariantPlatformContainerBinding
import com.g2a.feature.product_variants_feature.databinding.VariantRegionContainerBinding
import com.g2a.feature.product_variants_feature.databinding.VariantTypeContainerBinding
import com.g2a.feature.product_variants_feature.fragment.adapter.base.VariantsActions
import com.g2a.feature.product_variants_feature.fragment.adapter.base.viewHolder.BaseViewHolder
import com.g2a.feature.product_variants_feature.fragment.adapter.base.viewHolder.DeviceContainerViewHolder
import com.g2a.feature.product_variants_feature.fragment.adapter.base.viewHolder.DurationContainerViewHolder
import com.g2a.feature.product_variants_feature.fragment.adapter.base.viewHolder.EditionContainerViewHolder
import com.g2a.feature.product_variants_feature.fragment.adapter.base.viewHolder.GenericContainerViewHolder
import com.g2a.feature.product_variants_feature.fragment.adapter.base.viewHolder.LicenseContainerViewHolder
import com.g2a.feature.product_variants_feature.fragment.adapter.base.viewHolder.NumberOfKeysContainerViewHolder
import com.g2a.feature.product_variants_feature.fragment.adapter.base.viewHolder.PlatformContainerViewHolder
import com.g2a.feature.product_variants_feature.fragment.adapter.base.viewHolder.RegionContainerViewHolder
import com.g2a.feature.product_variants_feature.fragment.adapter.base.viewHolder.TypeContainerViewHolder

/**
 * The cell list lives in CellAdapter. This class only maps view types to holders and reports the
 * item count and ids.
 */
class VariantsAdapter constructor(
    private val callback: VariantsActions
) : CellAdapter<BaseViewHolder<*>>() {

    /**
     * RecyclerView calls this whenever it needs a new holder. Each branch inflates its binding
     * with attachToParent false, because RecyclerView attaches the returned view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // getOrNull sends a view type outside 0 to 8, such as -1 or 9, to the else branch, which
        // throws "Unsupported viewType" instead of an index error.
        return when (CellType.values().getOrNull(viewType)) {
            CellType.PLATFORM -> {
                PlatformContainerViewHolder(
                    binding = VariantPlatformContainerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    callback = callback
                )
            }
            CellType.REGION -> {
                RegionContainerViewHolder(
                    binding = VariantRegionContainerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    callback = callback
                )
            }
            CellType.TYPE -> {
                TypeContainerViewHolder(
                    binding = VariantTypeContainerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    callback = callback
                )
            }
            CellType.EDITION -> {
                EditionContainerViewHolder(
                    binding = VariantEditionContainerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    callback = callback
                )
            }
            // DEVICE is ordinal 0, so a cell that reports view type 0 lands here.
            CellType.DEVICE -> {
                DeviceContainerViewHolder(
                    binding = VariantDeviceContainerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    callback = callback
                )
            }
            // LICENSE, DURATION, GENERIC and NUMBER_OF_KEYS all inflate the same generic container
            // layout. They differ only in the holder class that binds it.
            CellType.LICENSE -> {
                LicenseContainerViewHolder(
                    binding = VariantGenericContainerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    callback = callback
                )
            }
            CellType.DURATION -> {
                DurationContainerViewHolder(
                    binding = VariantGenericContainerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    callback = callback
                )
            }
            CellType.GENERIC -> {
                GenericContainerViewHolder(
                    binding = VariantGenericContainerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    callback = callback
                )
            }
            // NUMBER_OF_KEYS is the last entry, ordinal 8, which is the highest view type this
            // when accepts.
            CellType.NUMBER_OF_KEYS -> {
                NumberOfKeysContainerViewHolder(
                    binding = VariantGenericContainerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    callback = callback
                )
            }
            else -> throw RuntimeException("Unsupported viewType $viewType")
        }
    }

    /**
     * Stable ids must be set before the adapter is attached to a RecyclerView, so this is done at
     * construction.
     */
    init {
        // With stable ids, RecyclerView treats two cells that return the same id as the same item.
        // Each cell's internalCellId must therefore be unique within the list and unchanged across
        // updates.
        setHasStableIds(true)
    }

    /**
     * One row per cell held by CellAdapter. An empty list shows nothing and never calls
     * onCreateViewHolder.
     */
    override fun getItemCount() = cells.size

    /**
     * Indexes cells directly, so the position must be within 0 until getItemCount. With stable ids
     * on, this value identifies the item across data changes.
     */
    override fun getItemId(position: Int) = cells[position].internalCellId

}
