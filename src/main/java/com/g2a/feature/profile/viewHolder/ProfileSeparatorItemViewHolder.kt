/*
 * Declares the view holder for separator cells, which adds no binding of its own, so the separator
 * layout gets only BaseViewHolder's behaviour, with the default CellType set to SEPARATOR.
 */
package com.g2a.feature.profile.viewHolder

import com.g2a.feature.profile.adapter.BaseViewHolder
import com.g2a.feature.profile.adapter.CellType
import com.g2a.feature.profile.adapter.ProfileActions
import com.g2a.feature.profile.adapter.SeparatorCell
import com.g2a.feature.profile.databinding.ProfileSeparatorItemBinding

class ProfileSeparatorItemViewHolder(
    private val itemBinding: ProfileSeparatorItemBinding,
    callback: ProfileActions,
    private val type: CellType = CellType.SEPARATOR,
) : BaseViewHolder<SeparatorCell>(itemBinding.root, callback)
