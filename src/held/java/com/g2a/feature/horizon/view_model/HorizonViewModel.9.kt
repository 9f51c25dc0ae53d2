package com.g2a.feature.horizon.view_model

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.g2a.commons.helpers.AgreementsHolder
import com.g2a.commons.horizon.QuateVelCell
import com.g2a.commons.horizon.WelcomeDiscountCodeCell
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.horizon.HorizonHappyHours
import com.g2a.commons.model.horizon.HorizonUserAgreements
import com.g2a.commons.searchlight.ComponentVersion
import com.g2a.commons.searchlight.handleMarketingInfoFromUri
import com.g2a.commons.searchlight.WelcomeDiscountCodeClickLocation
import com.g2a.commons.utils.DeepLinkHelper
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.provider.ILocalPushProvider
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.provider.IRefreshHomeProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.IIxleraPurchaseTracker
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.utils.HorizonHelper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import rx.Scheduler
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

class HorizonViewModel(private val searchlightEventsProvider: ISearchlightEventsProvider,
                       private val preferencesStorage: IPreferencesStorage,
                       private val userManager: IUserManager,
                       private val localPushProvider: ILocalPushProvider,
                       internal val ixleraPurchaseTracker: IIxleraPurchaseTracker,
                       private val refreshHomeProvider: IRefreshHomeProvider,
                       private val agreementsProvider: AgreementsHolder,
                       private val subscribeOnScheduler: Scheduler,
                       private val observeOnScheduler: Scheduler,
                       private val horizonSubscription: CompositeSubscription,
) : ViewModel() {

	fun sendSearchlightWelcomeDiscountCodeTapEvent(
		welcomeDiscountCodeCell: WelcomeDiscountCodeCell?,
        componentXIndex: Int?,
        componentYIndex: Int?,
        screenName: String,
        clickLocation: WelcomeDiscountCodeClickLocation?
    ) {
        // Fire-and-forget on IO, cancelled with viewModelScope; a null cell sends null component
        // fields.
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentTapEvent(
                screenName = screenName,
                componentId = welcomeDiscountCodeCell?.componentId,
                componentSection = welcomeDiscountCodeCell?.componentSection,
                componentName = welcomeDiscountCodeCell?.componentUniqueId,
                componentCell = "welcomeDiscount",
                componentType = null,
                tag = "welcome-discount",
                x = componentXIndex,
                y = componentYIndex,
                context = clickLocation?.slug,
                tapsFlag = "welcomeDiscount",
                version = ComponentVersion.HOME_BANNER,
                titleCTA= welcomeDiscountCodeCell?.discountValue,
                subtitleCTA = welcomeDiscountCodeCell?.discountUnit,
            )
        }
    }

	fun sendIxleraBundleAddToCartClickedEvent(
		bundle: HorizonBundleItem,
	) {
		// Only bundles from the "ixlera" source are tracked; others are ignored.
		if (bundle.source == "ixlera") {
			ixleraPurchaseTracker.bundleClicked(bundle, null, true, gameId = bundle.mainProductId)
		}
	}

	fun setFortuneWheelReminder(context: Context, nextSpinAvailableDate: Date?) {
		val currentLocale = Locale.getDefault()
		// The 'Z' is a quoted literal, not a zone pattern, so the text is in the formatter's
		// default time zone with a fixed Z appended.
		val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", currentLocale)
		// The reminder date is stored only for a signed-in user with an email, keyed by that
		// email; otherwise nothing is saved.
		userManager.user?.let { user ->
			user.email?.let { userEmail ->
				nextSpinAvailableDate?.let {
					// The fallback adds 24 * 60 * 60 * 1000 = 86,400,000 ms; that product fits in
					// Int before it is added to the Long time.
					preferencesStorage.saveUserFortuneWheelReminderDate(dateFormat.format(it), userEmail)
				} ?: Calendar.getInstance().time.time.let {
					// Without a known next spin date, remind one day from now
					preferencesStorage.saveUserFortuneWheelReminderDate(
							dateFormat.format(Date(it + 24 * 60 * 60 * 1000)), userEmail
					)
				}
			}
		}
		// The push is scheduled whatever the user state, with the raw date, which may be null even
		// when the stored reminder used the one-day fallback.
		localPushProvider.sendLocalPush(pushDate = nextSpinAvailableDate,
		                                pushTitle = context.getString(R.string.home_fortune_wheel_notification_title),
		                                pushSubtitle = context.getString(R.string.home_fortune_wheel_notification_subtitle),
		                                pushDeepLink = DeepLinkHelper.createHomeDeepLink(value = "fortuneWheel"),
		                                notificationId = null)
	}

	fun setHappyHoursDealFloatingBannerClosed(happyHoursDeal: HorizonHappyHours.HappyHoursDeal) {
		preferencesStorage.setHappyHoursDealIdFloatingBannerClosed(happyHoursDeal.id)
	}

	fun setHappyHoursDealReminder(context: Context, happyHoursDeal: HorizonHappyHours.HappyHoursDeal, deepLink: String) {
		// The deal id is stored before the push is scheduled.
		preferencesStorage.setHappyHoursDealIdReminder(happyHoursDeal.id)
		localPushProvider.sendLocalPush(pushDate = happyHoursDeal.startDate,
		                                pushTitle = context.getString(R.string.home_happy_hours_notification_title),
		                                pushSubtitle = context.getString(R.string.home_happy_hours_notification_subtitle),
		                                pushDeepLink = deepLink,
		                                notificationId = null)
	}

	fun setHomeUniqueId() {
		refreshHomeProvider.setUniqueId()
	}

	fun setPlusBoxReminder(enabled: Boolean) {
		viewModelScope.launch {
			withContext(Dispatchers.IO) {
				updatePlusBoxReminder(enabled)
			}
		}
	}

	/**
	 * Both steps run in order in one coroutine, so the cell is updated only after the toggle
	 * returns, and not at all if it throws.
	 */
	fun toggleQuateVelReminder(model: QuateVelCell, cellPosition: Int, context: Context) {
		viewModelScope.launch {
			withContext(Dispatchers.IO) {
				model.toggleQuateVelReminder(context)
			}
			withContext(Dispatchers.IO) {
				updateQuateVelCellReminder(model, cellPosition)
			}
		}
	}

	fun updateSearchlightMarketingInfo(uri: Uri) {
		searchlightEventsProvider.updateMarketingInfoFromDeepLink(handleMarketingInfoFromUri(
				uri = uri, sendGA = false
		))
	}

	fun updateUserAgreements(horizonUserAgreements: HorizonUserAgreements, screen: String) {
		// The subscription joins horizonSubscription so it ends when that composite is cleared;
		// callbacks run on observeOnScheduler.
		horizonSubscription.add(agreementsProvider.setUserAgreements(agreements = HorizonHelper.createUserAgreements(horizonUserAgreements = horizonUserAgreements))
				.subscribeOn(subscribeOnScheduler)
				.observeOn(observeOnScheduler)
				.subscribe({
					           // Local state changes only when the response reports success
					           // exactly true; null data or false leaves it as it was.
					           if (it.data?.success == true) {
						           updateUserAgreementsInHorizonState(screen = screen, agreements = horizonUserAgreements)
					           }
				           }, {
					           // Failures are only logged; the caller gets no error.
					           Timber.d(it)
				           }))
	}

	companion object
}
