/*
 * Builds the ordered list of cells for the profile screen, and maps plus-points history status
 * strings to colors and labels. createProfileContent picks a path by login state. Each path takes
 * a fixed template of cells from loggedList or notLoggedList, writes current state values into
 * some content cells, and for logged-in users drops cells the state marks as hidden. The status
 * helpers work on their own, and getStatusList combines them into one filter entry per
 * PlusPointsStatusEnum entry.
 */
package com.g2a.feature.profile.adapter

import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import com.g2a.commons.cell.Cell
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.model.plus.PlusHistoryStatus
import com.g2a.commons.model.plus.PlusPointsStatusEnum
import com.g2a.feature.profile.R
import com.g2a.feature.profile.state.ProfileState

object ProfileHelper {

    /**
     * Walks the logged-in template in order and copies each cell into the result, changing or
     * skipping some on the way. In the when, the first matching branch wins, so each cell is
     * handled by exactly one branch.
     */
    private fun createLoggedProfile(
        profileState: ProfileState,
        commonConstants: CommonConstants
    ): List<Cell> {
        val list = mutableListOf<Cell>()
        loggedList(profileState, commonConstants).let { profileCellList ->
            profileCellList.forEach { parentCell ->
                when {
                    // The template's currency and language cells carry no value, so the current
                    // selection from the state is written into them here.
                    parentCell is ContentCell && parentCell.contentType == ContentType.CURRENCY ->
                        parentCell.apply {
                            extraValue = profileState.currency
                        }.also {
                            list.add(it)
                        }

                    parentCell is ContentCell && parentCell.contentType == ContentType.LANGUAGE ->
                        parentCell.apply {
                            extraValue = profileState.language
                        }.also {
                            list.add(it)
                        }

                    // For example, three orders to rate turn the notification icon on and set the
                    // count to 3, while an empty list turns it off with a count of 0.
                    parentCell is ContentCell && parentCell.contentType == ContentType.RATE_TRANSACTIONS ->
                        parentCell.apply {
                            isNotificationIconEnable = profileState.ordersToRate.isNotEmpty()
                            notificationCount =
                                profileState.ordersToRate.size
                        }.also {
                            list.add(it)
                        }

                    parentCell is ContentCell && parentCell.contentType == ContentType.MARKETING_INFO ->
                        parentCell.apply {
                            isNotificationIconEnable = profileState.marketingInfoNotificationVisible
                        }.also {
                            list.add(it)
                        }

                    // The marketing extra cell is left out unless the state asks for it. Its
                    // notification flag is set separately, on the MARKETING_INFO content cell
                    // above.
                    parentCell is MarketingInfoExtraCell && !profileState.marketingInfoExtraVisible -> {
                        // don't add cell
                    }

                    // The plus row is hidden only when there is no active plus and no points value
                    // at all. A user without plus but with 0 points still sees the row, showing
                    // "0".
                    parentCell is ContentCell && parentCell.contentType == ContentType.MY_G2A_PLUS && !profileState.hasActivePlus && profileState.availablePlusPoints == null -> {
                        // don't add cell
                    }

                    else -> list.add(parentCell)
                }
            }
        }
        return list
    }

    /**
     * Unlike the logged-in path, no cell is filtered out here. Only the currency and language
     * values are filled in before every template cell is added.
     */
    private fun createNotLoggedProfile(
        profileState: ProfileState,
        commonConstants: CommonConstants
    ): List<Cell> {
        val list = mutableListOf<Cell>()
        notLoggedList(profileState, commonConstants).let { profileCellList ->
            profileCellList.forEach { parentCell ->
                if (parentCell is ContentCell && parentCell.contentType == ContentType.CURRENCY) {
                    parentCell.apply {
                        extraValue = profileState.currency
                    }
                }
                if (parentCell is ContentCell && parentCell.contentType == ContentType.LANGUAGE) {
                    parentCell.apply {
                        extraValue = profileState.language
                    }
                }
                // The cell is added whether or not it was changed above, so the result keeps the
                // template's length and order.
                list.add(parentCell)
            }
        }
        return list
    }

    /**
     * Fixed layout for a logged-in user: section headers, content rows and separators, ending with
     * the build name in a footer. The plus row gets its points as text, or null when there are
     * none, and is then filtered in createLoggedProfile.
     */
    private fun loggedList(
        profileState: ProfileState,
        commonConstants: CommonConstants
    ): List<ProfileCell> {
        // listOfNotNull drops the null entries. When rate-app is disabled, both the rate-app cell
        // and the header after it disappear together, so no extra spacer header is left behind.
        return listOfNotNull(
            HeaderCell(HeaderType.BUYING_HEADER),
            ContentCell(ContentType.ORDERS),
            ContentCell(ContentType.RATE_TRANSACTIONS),
            ContentCell(
                contentType = ContentType.MY_G2A_PLUS,
                extraValue = profileState.availablePlusPoints?.toString(),
                extraValueColor = R.color.purple_300,
            ),
            SeparatorCell,
            HeaderCell(HeaderType.SETTINGS_HEADER),
            ContentCell(ContentType.CURRENCY),
            ContentCell(ContentType.LANGUAGE),
            ContentCell(ContentType.NOTIFICATION),
            ContentCell(ContentType.MARKETING_INFO),
            MarketingInfoExtraCell,
            ContentCell(ContentType.DATA_PRIVACY),
            ContentCell(ContentType.CONSENT_MODE),
            SeparatorCell,
            HeaderCell(HeaderType.SUPPORT_HEADER),
            ContentCell(ContentType.HELP_CENTER),
            SeparatorCell,
            HeaderCell(HeaderType.LEGAL_HEADER),
            ContentCell(ContentType.PRIVACY_POLICY),
            ContentCell(ContentType.TERMS_AND_CONDITIONS),
            HeaderCell(HeaderType.NO_TITLE_HEADER),
            ContentCell(ContentType.ABOUT_G2A),
            ContentCell(ContentType.SIGN_OUT),
            HeaderCell(HeaderType.NO_TITLE_HEADER),
            if (profileState.isRateAppEnabled) RateAppCell else null,
            if (profileState.isRateAppEnabled) HeaderCell(HeaderType.NO_TITLE_HEADER) else null,
            FooterCell(commonConstants.BUILD_NAME)
        )
    }

    /**
     * Shorter layout for a guest: no rate-transactions, plus, marketing, data-privacy or sign-out
     * rows. The rate-app and footer rules are the same as in loggedList.
     */
    private fun notLoggedList(
        profileState: ProfileState,
        commonConstants: CommonConstants
    ): List<ProfileCell> {
        return listOfNotNull(
            HeaderCell(HeaderType.BUYING_HEADER),
            ContentCell(ContentType.ORDERS),
            SeparatorCell,
            HeaderCell(HeaderType.SETTINGS_HEADER),
            ContentCell(ContentType.CURRENCY),
            ContentCell(ContentType.LANGUAGE),
            ContentCell(ContentType.NOTIFICATION),
            ContentCell(ContentType.CONSENT_MODE),
            SeparatorCell,
            HeaderCell(HeaderType.SUPPORT_HEADER),
            ContentCell(ContentType.HELP_CENTER),
            SeparatorCell,
            HeaderCell(HeaderType.LEGAL_HEADER),
            ContentCell(ContentType.PRIVACY_POLICY),
            ContentCell(ContentType.TERMS_AND_CONDITIONS),
            HeaderCell(HeaderType.NO_TITLE_HEADER),
            ContentCell(ContentType.ABOUT_G2A),
            HeaderCell(HeaderType.NO_TITLE_HEADER),
            if (profileState.isRateAppEnabled) RateAppCell else null,
            if (profileState.isRateAppEnabled) HeaderCell(HeaderType.NO_TITLE_HEADER) else null,
            FooterCell(commonConstants.BUILD_NAME)
        )
    }

    /**
     * Entry point for the profile list. isLoggedIn alone decides which template and which
     * filtering rules apply.
     */
    fun createProfileContent(
        profileState: ProfileState,
        commonConstants: CommonConstants
    ): List<Cell> {
        return if (profileState.isLoggedIn) {
            createLoggedProfile(profileState, commonConstants)
        } else {
            createNotLoggedProfile(profileState, commonConstants)
        }
    }

    /**
     * Returns an already resolved color int, not a resource id, for the dot shown next to a
     * status. Earned maps to green, refunded and returned to purple, all to white, and everything
     * else, including null or unknown strings, to the grey history color.
     */
    fun getPlusPointsDotColor(status: String?, resources: Resources): Int {
        return when (status) {
            PlusPointsStatusEnum.ALL.status -> ResourcesCompat.getColor(
                resources,
                R.color.white,
                null
            )

            PlusPointsStatusEnum.EARNED.status -> ResourcesCompat.getColor(
                resources,
                R.color.green_400,
                null
            )

            PlusPointsStatusEnum.USED.status -> ResourcesCompat.getColor(
                resources,
                R.color.grey_plus_points_history_status,
                null
            )

            PlusPointsStatusEnum.CANCELED.status -> ResourcesCompat.getColor(
                resources,
                R.color.grey_plus_points_history_status,
                null
            )

            PlusPointsStatusEnum.RESERVED.status -> ResourcesCompat.getColor(
                resources,
                R.color.grey_plus_points_history_status,
                null
            )

            PlusPointsStatusEnum.REFUNDED.status -> ResourcesCompat.getColor(
                resources,
                R.color.purple_400,
                null
            )

            PlusPointsStatusEnum.RETURNED.status -> ResourcesCompat.getColor(
                resources,
                R.color.purple_400,
                null
            )

            PlusPointsStatusEnum.EXPIRED.status -> ResourcesCompat.getColor(
                resources,
                R.color.grey_plus_points_history_status,
                null
            )

            else -> ResourcesCompat.getColor(
                resources,
                R.color.grey_plus_points_history_status,
                null
            )
        }
    }

    /**
     * Returns a color resource id that the caller still has to resolve, unlike
     * getPlusPointsDotColor. Earned, refunded and returned use the green value color, and any
     * other status, including null, uses white_70.
     */
    @ColorRes
    fun getPlusPointsValueColor(status: String?, resources: Resources): Int {
        return when (status) {
            PlusPointsStatusEnum.EARNED.status -> R.color.green_plus_points_history_value
            PlusPointsStatusEnum.REFUNDED.status -> R.color.green_plus_points_history_value
            PlusPointsStatusEnum.RETURNED.status -> R.color.green_plus_points_history_value
            else -> R.color.white_70
        }
    }

    /**
     * Looks up the localized label for each known status. A null or unrecognized status gives null
     * rather than a fallback text.
     */
    fun getStatusLabel(status: String?, resources: Resources): String? {
        return when (status) {
            PlusPointsStatusEnum.ALL.status -> resources.getString(R.string.plus_points_history_all)
            PlusPointsStatusEnum.EARNED.status -> resources.getString(R.string.plus_points_history_earned)
            PlusPointsStatusEnum.RESERVED.status -> resources.getString(R.string.plus_points_history_reserved)
            PlusPointsStatusEnum.CANCELED.status -> resources.getString(R.string.plus_points_history_canceled)
            PlusPointsStatusEnum.USED.status -> resources.getString(R.string.plus_points_history_used)
            PlusPointsStatusEnum.REFUNDED.status -> resources.getString(R.string.plus_points_history_refunded)
            PlusPointsStatusEnum.EXPIRED.status -> resources.getString(R.string.plus_points_history_expired)
            PlusPointsStatusEnum.RETURNED.status -> resources.getString(R.string.plus_points_history_returned)
            else -> null
        }
    }

    /**
     * Builds one filter entry per enum entry, in the enum's declaration order, combining the label
     * and dot color from the helpers above.
     */
    fun getStatusList(
        resources: Resources,
        selectedPlusHistoryStatus: String?
    ): List<PlusHistoryStatus> {
        return PlusPointsStatusEnum.entries.map {
            PlusHistoryStatus(
                status = it,
                text = getStatusLabel(it.status, resources),
                iconColor = getPlusPointsDotColor(status = it.status, resources = resources),
                isSelected = selectedPlusHistoryStatus == it.status
            )
        }
    }
}
