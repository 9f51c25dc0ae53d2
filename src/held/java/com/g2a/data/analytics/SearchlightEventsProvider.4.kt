package com.g2a.data.analytics

import com.g2a.commons.searchlight.AppPushStatus
import com.g2a.commons.searchlight.AppPushStatusChangedLocation
import com.g2a.commons.searchlight.Payload
import com.g2a.commons.searchlight.RateChoiceState
import com.g2a.commons.searchlight.RateState
import com.g2a.commons.searchlight.SearchlightEventPayload
import com.g2a.commons.searchlight.WidgetCloseType
import com.g2a.commons.searchlight.constants.KindType
import com.g2a.data.datasource.SharedPreferenceStorage
import com.g2a.domain.provider.ISearchlightEventsProvider

// Suspending senders for app push, rate and widget events. Each one builds a base payload,
// fills in its name, event type and payload, and sends it.
internal class SearchlightEventsProvider(
    private val sharedPreferenceStorage: SharedPreferenceStorage,
) : ISearchlightEventsProvider {

    override suspend fun sendAppPushStatusChangedEvent(
        screenName: String,
        appPushStatus: AppPushStatus,
        appPushStatusChangedLocation: AppPushStatusChangedLocation,
    ) {
        sendEvent(
            event = provideBaseParameters(
                screenName = screenName,
                type = KindType.EVENT,
                version = 1.0f,
            ).apply {
                // In every event of this class, name and eventType are the same string, and type
                // and version are always KindType.EVENT and 1.0f.
                name = "appPushStatusChanged"
                eventType = "appPushStatusChanged"
                // The pushSettingsDeeplinkSource value from sharedPreferenceStorage takes
                // precedence. The location slug is sent only when that call returns null, so the
                // same location can be reported under a different source.
                payload = Payload(
                    pushStatus = appPushStatus.slug,
                    pushSettingsDeeplinkSource = sharedPreferenceStorage.consumePushSettingsDeeplinkSource()
                        ?: appPushStatusChangedLocation.slug,
                )
            }
        )
    }

    /**
     * rate is reduced to its slug, so only that value reaches the event.
     */
    override suspend fun sendAppRateClickEvent(rate: RateState, screenName: String) {
        sendEvent(
            event = provideBaseParameters(
                screenName = screenName,
                type = KindType.EVENT,
                version = 1.0f,
            ).apply {
                name = "appRateClick"
                eventType = "appRateClick"
                payload =
                    Payload(
                        rate = rate.slug,
                    )
            }
        )
    }

    override suspend fun sendAppRateDislikeFeedbackChoiceClick(
        choiceState: RateChoiceState,
        screenName: String
    ) {
        sendEvent(
            event = provideBaseParameters(
                screenName = screenName,
                type = KindType.EVENT,
                version = 1.0f,
            ).apply {
                name = "appRateDislikeFeedbackChoiceClick"
                eventType = "appRateDislikeFeedbackChoiceClick"
                payload = Payload(
                    rateDislikeChoice = choiceState.slug
                )
            }
        )
    }

    override suspend fun sendAppRateDislikeFormSend(message: String?, screenName: String) {
        sendEvent(
            event = provideBaseParameters(
                screenName = screenName,
                type = KindType.EVENT,
                version = 1.0f,
            ).apply {
                name = "appRateDislikeFormSend"
                eventType = "appRateDislikeFormSend"
                // isCommentExists is false for both null and "". A null message is sent as "", so
                // rateDislikeComment is never null. For example, null gives false and "", while
                // "Too slow" gives true and "Too slow".
                payload = Payload(
                    isCommentExists = !message.isNullOrEmpty(),
                    rateDislikeComment = message ?: "",
                )
            }
        )
    }

    /**
     * No screen is passed in, so screenName is fixed to "widget" and the payload only names the
     * "happyHours" widget.
     */
    override suspend fun sendAppWidgetClick() {
        sendEvent(
            event = provideBaseParameters(
                screenName = "widget",
                type = KindType.EVENT,
                version = 1.0f,
            ).apply {
                name = "appWidgetClick"
                eventType = "appWidgetClick"
                payload = Payload(
                    appWidget = "happyHours"
                )
            }
        )
    }

    override suspend fun sendAppWidgetCloseDialogWindowEvent(
        screenName: String,
        buttonName: WidgetCloseType,
        stepNumber: String
    ) {
        sendEvent(
            event = provideBaseParameters(
                screenName = screenName,
                type = KindType.EVENT,
                version = 1.0f,
            ).apply {
                name = "appWidgetCloseDialogWindow"
                eventType = "appWidgetCloseDialogWindow"
                // stepNumber is passed through as the caller's string without checks. The widget
                // is always reported as "happyHours" here, whatever screenName is.
                payload = Payload(
                    appWidget = "happyHours",
                    windowCloseButtonName = buttonName.slug,
                    windowCloseStepNumber = stepNumber
                )
            }
        )
    }

    /**
     * As with the click event, screenName is fixed to "widget" and no caller data enters the
     * payload.
     */
    override suspend fun sendAppWidgetCreated() {
        sendEvent(
            event = provideBaseParameters(
                screenName = "widget",
                type = KindType.EVENT,
                version = 1.0f,
            ).apply {
                name = "appWidgetCreated"
                eventType = "appWidgetCreated"
                payload = Payload(
                    appWidget = "happyHours"
                )
            }
        )
    }

    override suspend fun sendAppWidgetGoToInformationButtonClickEvent(screenName: String) {
        sendEvent(
            event = provideBaseParameters(
                screenName = screenName,
                type = KindType.EVENT,
                version = 1.0f,
            ).apply {
                name = "appWidgetGoToInformationButtonClick"
                eventType = "appWidgetGoToInformationButtonClick"
                payload = Payload(
                    appWidget = "happyHours"
                )
            }
        )
    }
}
