/*
 * Creates the profile list's view holders. Each view type is read back as a CellType ordinal, and
 * the matching layout is inflated into its holder, with every holder sharing one ProfileActions
 * callback. The cells list from the CellAdapter base supplies the item count and ids.
 */
package com.g2a.feature.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.g2a.commons.cell.CellAdapter
import com.g2a.feature.profile.databinding.ProfileContentItemBinding
import com.g2a.feature.profile.databinding.ProfileFooterItemBinding
import com.g2a.feature.profile.databinding.ProfileHeaderSeparatorItemBinding
import com.g2a.feature.profile.databinding.ProfileMarketingInfoExtraItemBinding
import com.g2a.feature.profile.databinding.ProfileRateAppBinding
import com.g2a.feature.profile.databinding.ProfileSeparatorItemBinding
import com.g2a.feature.profile.viewHolder.ProfileContentItemViewHolder
import com.g2a.feature.profile.viewHolder.ProfileFooterItemViewHolder
import com.g2a.feature.profile.viewHolder.ProfileHeaderItemViewHolder
import com.g2a.feature.profile.viewHolder.ProfileMarketingInfoExtraItemViewHolder
import com.g2a.feature.profile.viewHolder.ProfileRateAppViewHolder
import com.g2a.feature.profile.viewHolder.ProfileSeparatorItemViewHolder

internal class ProfileAdapter(
    private val callback: ProfileActions
) : CellAdapter<BaseViewHolder<*>>() {

    init {
        // With stable ids off, RecyclerView does not use getItemId to match rows across data
        // changes.
        setHasStableIds(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        when (CellType.values().getOrNull(viewType)) {
            CellType.SEPARATOR ->
                ProfileSeparatorItemViewHolder(
                    ProfileSeparatorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    callback
                )

            CellType.HEADER -> {
                ProfileHeaderItemViewHolder(ProfileHeaderSeparatorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), callback)
            }

            CellType.CONTENT -> {
                ProfileContentItemViewHolder(ProfileContentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), callback)
            }

            CellType.MARKETING_INFO_EXTRA -> {
                ProfileMarketingInfoExtraItemViewHolder(
                    ProfileMarketingInfoExtraItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), callback
                )
            }

            CellType.FOOTER -> {
                ProfileFooterItemViewHolder(ProfileFooterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), callback)
            }

            CellType.RATE_APP -> {
                ProfileRateAppViewHolder(ProfileRateAppBinding.inflate(LayoutInflater.from(parent.context), parent, false), callback)
            }

            else -> {
                // Reached only for view types outside CellType's ordinals, since each enum value
                // has its own branch.
                throw RuntimeException("Unsupported viewType $viewType")
            }
        }

    override fun getItemCount(): Int = cells.count()

    /**
     * Returns the id stored on the cell at this position, so position must lie within cells.
     */
    override fun getItemId(position: Int): Long = cells[position].internalCellId
}
