/*
 * Binds the footer row, which shows only the build name carried by FooterCell in the version text
 * view. The base bind runs first; the text is then overwritten on every bind, so a recycled holder
 * never keeps an old value.
 */
package com.g2a.feature.profile.viewHolder

import com.g2a.feature.profile.adapter.BaseViewHolder
import com.g2a.feature.profile.adapter.CellType
import com.g2a.feature.profile.adapter.FooterCell
import com.g2a.feature.profile.adapter.ProfileActions
import com.g2a.feature.profile.databinding.ProfileFooterItemBinding

class ProfileFooterItemViewHolder(
    private val itemBinding: ProfileFooterItemBinding,
    callback: ProfileActions,
    private val type: CellType = CellType.FOOTER,
) : BaseViewHolder<FooterCell>(itemBinding.root, callback) {

    override fun bind(model: FooterCell) {
        super.bind(model)
        setVersion(model)
    }

    private fun setVersion(model: FooterCell) {
        itemBinding.footerVersionValue.text = model.buildName
    }

}
