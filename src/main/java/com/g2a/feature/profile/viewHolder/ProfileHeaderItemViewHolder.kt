/*
 * Binds a profile-list header cell: after the base binding, it shows the title view with the
 * header type's string resource when one is set and hides the view otherwise.
 */
package com.g2a.feature.profile.viewHolder

import android.view.View
import com.g2a.feature.profile.adapter.BaseViewHolder
import com.g2a.feature.profile.adapter.CellType
import com.g2a.feature.profile.adapter.HeaderCell
import com.g2a.feature.profile.adapter.ProfileActions
import com.g2a.feature.profile.databinding.ProfileHeaderSeparatorItemBinding

class ProfileHeaderItemViewHolder(
    private val itemBinding: ProfileHeaderSeparatorItemBinding,
    callback: ProfileActions,
    private val type: CellType = CellType.HEADER,
) : BaseViewHolder<HeaderCell>(itemBinding.root, callback) {

    override fun bind(model: HeaderCell) {
        super.bind(model)
        setHeaderTitle(model)
    }

    private fun setHeaderTitle(model: HeaderCell) {
        val headerTitle = itemBinding.profileHeaderTitle
        // Both branches set the visibility, so a view that was bound earlier to a titled header
        // keeps no stale state, and GONE lets an untitled header take no space.
        if (null != model.headerType.titleRes) {
            headerTitle.visibility = View.VISIBLE
            headerTitle.text = headerTitle.context.getString(model.headerType.titleRes!!)
        } else {
            headerTitle.visibility = View.GONE
        }
    }
}
