/*
 * Binds the rate-app cell, which is a pair of like and dislike icons. A throttled tap swaps the
 * tapped icon to its selected drawable through an ImageSwitcher and hands it a follow-up. The
 * follow-up calls ProfileActions, opening the rate-app flow for like or the choose-path dialog for
 * dislike. It then switches the icon back to its unselected drawable. Each icon has its own
 * switcher, and both are created again on every bind.
 */
package com.g2a.feature.profile.viewHolder

import androidx.core.content.ContextCompat
import com.g2a.commons.utils.ImageSwitcher
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.profile.adapter.BaseViewHolder
import com.g2a.feature.profile.adapter.CellType
import com.g2a.feature.profile.adapter.ProfileActions
import com.g2a.feature.profile.adapter.RateAppCell
import com.g2a.feature.profile.databinding.ProfileRateAppBinding
import com.g2a.feature.rate_app_feature.R
import com.g2a.feature.rate_app_feature.databinding.RateAppComponentBinding

class ProfileRateAppViewHolder(
    private val itemBinding: ProfileRateAppBinding,
    callback: ProfileActions,
    private val type: CellType = CellType.RATE_APP,
) : BaseViewHolder<RateAppCell>(itemBinding.root, callback) {

    override fun bind(model: RateAppCell) {
        super.bind(model)
        setOnCLickListeners()
    }

    private fun setOnCLickListeners() {
        val likeIcon =
            itemBinding.profileRateApp.rateAppLikeIcon
        // There is one switcher for each icon, and the matching click handler reuses that same
        // switcher to restore the icon later.
        val likeSwitcher = ImageSwitcher(likeIcon)
        val dislikeIcon = itemBinding.profileRateApp.rateAppDislikeIcon
        val dislikeSwitcher = ImageSwitcher(dislikeIcon)
        val profileRateApp = itemBinding.profileRateApp

        profileRateApp.rateAppLikeIcon.setOnClickListenerThrottled {
            onLikeIconClicked(
                likeSwitcher,
                profileRateApp
            )
        }

        profileRateApp.rateAppDislikeIcon.setOnClickListenerThrottled {
            onDislikeIconClicked(
                dislikeSwitcher,
                profileRateApp
            )
        }

    }

    private fun onLikeIconClicked(
        switcher: ImageSwitcher,
        profileRateApp: RateAppComponentBinding
    ) {
        val iconDrawable = ContextCompat.getDrawable(
            profileRateApp.root.context,
            R.drawable.ic_like_selected
        )
        // The lambda given to switchImage leads to onRateAppOpened, which opens the rate-app flow
        // and restores the plain like icon.
        switcher.switchImage(iconDrawable) { onRateAppOpened(switcher, profileRateApp) }
    }

    private fun onDislikeIconClicked(
        switcher: ImageSwitcher,
        profileRateApp: RateAppComponentBinding
    ) {
        val iconDrawable =
            ContextCompat.getDrawable(profileRateApp.root.context, R.drawable.ic_dislike_selected)
        // The lambda leads to onRateAppChoosePathRequested, which opens the choose-path dialog and
        // restores the plain dislike icon.
        switcher.switchImage(iconDrawable) {
            onRateAppChoosePathRequested(
                switcher,
                profileRateApp
            )
        }
    }

    private fun onRateAppOpened(
        switcher: ImageSwitcher,
        profileRateApp: RateAppComponentBinding
    ) {
        // This calls out first and then resets the icon to ic_like with no further follow-up,
        // which ends the like sequence.
        callback.openRateApp()
        val iconDrawable =
            ContextCompat.getDrawable(profileRateApp.root.context, R.drawable.ic_like)
        switcher.switchImage(iconDrawable)
    }

    private fun onRateAppChoosePathRequested(
        switcher: ImageSwitcher,
        profileRateApp: RateAppComponentBinding
    ) {
        // This mirrors onRateAppOpened for the dislike path and ends with the unselected
        // ic_dislike drawable.
        callback.openRateAppChoosePathDialog()
        val iconDrawable =
            ContextCompat.getDrawable(profileRateApp.root.context, R.drawable.ic_dislike)
        switcher.switchImage(iconDrawable)
    }
}
