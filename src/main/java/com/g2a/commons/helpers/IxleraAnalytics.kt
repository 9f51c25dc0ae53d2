/*
 * Sends custom events and screen views to the Ixlera tracker, gated by two flags that both start
 * false; nothing is sent until setAppEventsEnabled and setUserEventsEnabled have both been called
 * with true.
 */
package com.g2a.commons.helpers

import com.ixlera.sdk.event.Tracker
import com.ixlera.sdk.event.TrackerParams
import com.ixlera.sdk.event.model.CustomEvent
import timber.log.Timber

class IxleraAnalytics() : IxleraAnalyticsService {

    private var _appEventsEnabled: Boolean = false
    private var _userEventsEnabled: Boolean = false

    companion object {

        /**
         * Builds an insertion-ordered map that skips null values: for example a to 1 and b to null
         * yields only a=1, and a repeated key keeps its last value. It can be returned as HashMap
         * because LinkedHashMap extends it.
         */
        fun attributesMapOf(vararg pairs: Pair<String, Any?>): HashMap<String, Any> {
            val map = LinkedHashMap<String, Any>()
            for ((key, value) in pairs) {
                if (value != null) {
                    map[key] = value
                }
            }
            return map
        }
    }

    override fun sendEvent(eventLabel: String, eventAction: String, attributes: HashMap<String, Any?>?) {
        if (!_appEventsEnabled || !_userEventsEnabled) return
        Timber.d("Ixlera send event: $eventLabel with attributes: $attributes")
        // The action is passed before the label, and a null attributes map sends the event with no
        // params.
        Tracker.send(
            CustomEvent(
                eventAction,
                eventLabel,
                attributes?.let { TrackerParams.Builder().addAll(attributes).build() }
            )
        )
    }

    override fun setAppEventsEnabled(appEventsEnabled: Boolean) {
        _appEventsEnabled = appEventsEnabled
    }

    override fun setScreen(screenName: String, deeplink: String?) {
        if (!_appEventsEnabled || !_userEventsEnabled) return
        Timber.d("Ixlera set screen: $screenName")
        // A null deeplink is dropped by attributesMapOf, so the event then carries only
        // screenName.
        Tracker.send(
            CustomEvent(
                "screen.view",
                "Screen viewed",
                TrackerParams.Builder()
                    .addAll(Companion.attributesMapOf(
                        "screenName" to screenName,
                        "screenDeeplink" to deeplink
                    ))
                    .build()
            )
        )
    }

    override fun setUserEventsEnabled(userEventsEnabled: Boolean) {
        _userEventsEnabled = userEventsEnabled
    }

    /**
     * Recommendation event kinds: the item is displayed or clicked.
     */
    enum class RecommendationEvent {
        VIEWED,
        CLICKED
    }
}
