/*
 * Decides when to show the app-push dialogs on app entry and from the wishlist, using remote
 * config thresholds and values kept in preferences storage. Skip actions store the current UTC
 * time as a string in the formatter's pattern. Later checks parse that string back and treat the
 * dialog as due once the skip is older than the configured repeat days. The entry dialog also
 * depends on an app-entry counter and a one-time after-update flag, which a positive decision
 * sets. Stored dates must be written and read with the same formatter, or parsing throws.
 */
package com.g2a.data.helper

import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.domain.provider.IAppPushProvider
import com.g2a.domain.provider.IPreferencesStorage
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class AppPushProvider(
    private val remoteConfig: G2ARemoteConfig,
    private val preferencesStorage: IPreferencesStorage
) : IAppPushProvider {

    /**
     * The pattern has a literal 'Z' rather than an offset field, so withZone(UTC) supplies the
     * zone when ZonedDateTime.parse reads a stored value.
     */
    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC)

    override fun shouldShowEnterAppAppPushDialog(): Boolean {
        val shouldShowByDate = shouldShowEnterAppAppPushDialogAgainBasedOnDate()
        val shouldShowByEnter = shouldShowAppPushDialogAgainBasedOnEnterApp()
        val shouldShowAfterUpdate = shouldShowEnterAppAppPushDialogAfterUpdate()

        // Example: a skip 10 days old with 7 repeat days and enough app entries shows the dialog;
        // otherwise it shows only while the after-update flag is still unset.
        val shouldShow = (shouldShowByDate && shouldShowByEnter) || shouldShowAfterUpdate

        if (shouldShow) {
            // This query has a side effect: once it returns true, the after-update path is closed,
            // so later positives need both the date and the entry conditions.
            setEnterAppAppPushDialogAfterUpdateShown()
        }
        return shouldShow
    }

    override fun shouldShowWishlistAppPushDialog(): Boolean {
        return remoteConfig.isAppPushReminderEnabled() && shouldShowWishlistAppPushDialogAgainBasedOnDate()
    }

    override fun updateUserWishlistPushDialogShownCounter() {
        val currentCounter = preferencesStorage.getUserWishlistPushDialogShownCounter()
        // The stored counter is only raised here; getUserWishlistPushDialogShownCounterValue
        // returns it as a string.
        preferencesStorage.setUserWishlistPushDialogShownCounter(currentCounter + 1)
    }

    override fun skipForNowEnterAppAppPush() {
        // Despite the name, this records the moment of skipping; the re-show window is added at
        // check time from remote config.
        val skipToDate = ZonedDateTime.now(ZoneOffset.UTC)
        preferencesStorage.setAppPushEnterAppSkipForNowDate(skipToDate.format(formatter))
    }

    override fun skipForNowWishlistAppPush() {
        val skipToDate = ZonedDateTime.now(ZoneOffset.UTC)
        preferencesStorage.setAppPushWishlistSkipForNowDate(skipToDate.format(formatter))
    }

    override fun getUserWishlistPushDialogShownCounterValue(): String {
        return preferencesStorage.getUserWishlistPushDialogShownCounter().toString()
    }

    fun setEnterAppAppPushDialogAfterUpdateShown() {
        preferencesStorage.setAppPushEnterAppAfterUpdateShown(true)
    }

    private fun shouldShowAppPushDialogAgainBasedOnEnterApp(): Boolean {
        val userEnterApp = preferencesStorage.getUserEnterAppSinceLastPushDialogShownCounter()
        // Example: 3 entries against a threshold of 3 passes, and 2 does not.
        return userEnterApp >= remoteConfig.getAppPushReminderRepeatEnterApp()
    }

    private fun shouldShowEnterAppAppPushDialogAgainBasedOnDate(): Boolean {
        // No stored skip date means the user never skipped, so the date condition passes.
        val skipToDate = preferencesStorage.getAppPushEnterAppSkipForNowDate() ?: return true
        val parsedSkipToDate = ZonedDateTime.parse(skipToDate, formatter)
        val startingDate = ZonedDateTime.now(ZoneOffset.UTC).minusDays(remoteConfig.getAppPushReminderRepeatDays().toLong())
        // Example: skipped on the 1st with 7 repeat days; on the 9th the start point is the 2nd,
        // the skip lies before it, so the result is true; on the 8th at the same time, the start
        // equals the skip and isBefore is false.
        return parsedSkipToDate.isBefore(startingDate)
    }

    private fun shouldShowWishlistAppPushDialogAgainBasedOnDate(): Boolean {
        // Same date rule as the entry dialog, but against the wishlist skip date; both share the
        // repeat-days setting.
        val skipToDate = preferencesStorage.getAppPushWishlistSkipForNowDate() ?: return true
        val parsedSkipToDate = ZonedDateTime.parse(skipToDate, formatter)
        val startingDate = ZonedDateTime.now(ZoneOffset.UTC).minusDays(remoteConfig.getAppPushReminderRepeatDays().toLong())
        return parsedSkipToDate.isBefore(startingDate)
    }

    fun shouldShowEnterAppAppPushDialogAfterUpdate(): Boolean {
        // True until setEnterAppAppPushDialogAfterUpdateShown stores the flag.
        return !preferencesStorage.getAppPushEnterAppAfterUpdateShown()
    }
}
