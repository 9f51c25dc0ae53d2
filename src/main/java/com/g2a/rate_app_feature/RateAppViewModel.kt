/*
 * Forwards rating, feedback-choice, feedback-form and screen-view events to the analytics provider
 * in coroutines on the IO dispatcher, and keeps stored feedback properties in step with them. A
 * like rating or a non-null feedback message marks feedback as sent in preference storage. The one
 * piece of shared state is the saved source, which is read when a screen view is sent.
 */
package com.g2a.rate_app_feature

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.g2a.commons.searchlight.RateChoiceState
import com.g2a.commons.searchlight.RateState
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.provider.ISearchlightEventsProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RateAppViewModel @Inject constructor(
    private val searchlightProvider: ISearchlightEventsProvider,
    private val preferenceStorage: IPreferencesStorage
) : ViewModel() {

    /**
     * Set by saveSource and read only by sendScreenViewSearchlightEvent.
     */
    private var source : String? = null

    /**
     * The event is always sent first, and only a non-null message then marks feedback as sent, so
     * a null message records the form send but leaves stored properties unchanged.
     */
    private fun sendAppRateDislikeFormSendSearchlightEvent(message: String?, screenName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightProvider.sendAppRateDislikeFormSend(
                message,
                screenName)
            if (message != null) {
                    setFeedbackInProperties()
            }
        }
    }

    /**
     * Reads the stored properties and writes back the value returned by feedbackHasBeenSend.
     */
    private fun setFeedbackInProperties(){
        val feedbackProperties = preferenceStorage.getFeedbackProperties()
        preferenceStorage.setFeedbackProperties(feedbackProperties.feedbackHasBeenSend())
    }

    val supportUrl: String
        get() = "https://dashboard.marketplace.example/support/contact-support/add"


    /**
     * Same read-then-write pattern as setFeedbackInProperties, storing the result of resetCounter.
     */
    fun resetFeedbackCounter(){
        val feedbackProperties = preferenceStorage.getFeedbackProperties()
        preferenceStorage.setFeedbackProperties(feedbackProperties.resetCounter())
    }

    fun saveSource(source : String) {
        this.source = source
    }

    fun sendAppRateClickSearchlightEvent(rateState: RateState, screenName : String) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightProvider.sendAppRateClickEvent(rateState, screenName)
            // Any state other than RATE_LIKE only sends the event.
            if (rateState == RateState.RATE_LIKE) {
                setFeedbackInProperties()
            }
        }
    }

    fun sendAppRateDislikeFeedbackChoiceClickSearchlightEvent(choice: RateChoiceState, screenName : String){
        viewModelScope.launch(Dispatchers.IO) {
            searchlightProvider.sendAppRateDislikeFeedbackChoiceClick(choice, screenName)
        }
    }

    fun sendFeedback(feedback : String?, screenName : String){
            sendAppRateDislikeFormSendSearchlightEvent(feedback, screenName)
    }

    fun sendScreenViewSearchlightEvent(screenName : String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Without a saved source the screen is reported as opened from the profile
            val source = source ?: "profile"
            searchlightProvider.sendScreenViewEvent(screenName, source)
        }
    }

    /**
     * Runs on the caller's thread, unlike the event methods, and clears the verified-buyer flag
     * only while feedback is not marked as sent.
     */
    fun uncheckVerifiedBuyer(){
        if(!preferenceStorage.getFeedbackProperties().isFeedbackSend)
            preferenceStorage.setVerifiedBuyer(false)
    }

    companion object
}
