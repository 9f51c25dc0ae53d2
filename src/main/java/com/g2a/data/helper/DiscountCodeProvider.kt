/*
 * Decides whether the welcome discount code is shown and publishes that through bus, which replays
 * its latest value. The code shows only if remote config enables it, it is not marked used, and
 * any stored do-not-show date is older than the configured repeat days.
 */
package com.g2a.data.helper

import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.discount.WelcomeDiscountCode
import com.g2a.domain.provider.IDiscountCodeProvider
import com.g2a.domain.provider.IPreferencesStorage
import com.jakewharton.rxrelay.BehaviorRelay
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class DiscountCodeProvider(
    private val remoteConfig: G2ARemoteConfig,
    private val preferencesStorage: IPreferencesStorage,
) : IDiscountCodeProvider {

    private val formatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC)

    override val bus: BehaviorRelay<WelcomeDiscountCode> =
        BehaviorRelay.create(WelcomeDiscountCode())

    private fun shouldShowDiscountAgain(): Boolean {
        val dateStr = preferencesStorage.getWelcomeDiscountCodeDoNotShowAgainDate()
            ?: return true

        val date = ZonedDateTime.parse(dateStr, formatter)

        // With 7 repeat days, a date stored 8 days ago is before now minus 7 days, so the code
        // shows again; a date stored 6 days ago is not.
        return date.isBefore(
            ZonedDateTime.now(ZoneOffset.UTC)
                .minusDays(remoteConfig.getDiscountCodeRepeatDays())
        )
    }

    override fun doNotShowAgain() {
        val now = ZonedDateTime.now(ZoneOffset.UTC)

        preferencesStorage.setWelcomeDiscountCodeDoNotShowAgainDate(now.format(formatter))
    }

    override fun shouldShowDiscount(): Boolean {
        val show = remoteConfig.isDiscountCodeEnabled() &&
                !preferencesStorage.getWelcomeDiscountCodeUsed() &&
                shouldShowDiscountAgain()

        // copy keeps the other fields of the current value and changes only isVisible.
        bus.call(bus.value.copy(isVisible = show))

        return show
    }

    override fun update(welcomeDiscountCode: WelcomeDiscountCode) {
        bus.call(welcomeDiscountCode)
    }

    companion object
}
