/*
 * Passes widget-instruction UI events to the injected searchlight events provider. Each method
 * starts its own coroutine on the IO dispatcher in viewModelScope and returns at once, so callers
 * get no result, and sends still pending are cancelled when the ViewModel is cleared.
 */
package com.g2a.widget_feature.instruction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.g2a.commons.searchlight.WidgetCloseType
import com.g2a.domain.provider.ISearchlightEventsProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WidgetViewModel @Inject constructor(
    private val searchlightEventsProvider: ISearchlightEventsProvider
) :
    ViewModel() {
    fun sendAppWidgetCloseDialogWindowEvent(screenName: String, widgetCloseType: WidgetCloseType, stepNumber: String) {
        // The IO dispatcher keeps the provider call off the caller's thread, so this can be called
        // from UI code without blocking.
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendAppWidgetCloseDialogWindowEvent(screenName, widgetCloseType, stepNumber)
        }
    }

    fun sendAppWidgetGoToInformationButtonClickEvent(screenName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendAppWidgetGoToInformationButtonClickEvent(screenName)
        }
    }

    /**
     * stepNumber goes to the provider as the same String the caller gave.
     */
    fun sendAppWidgetStepButtonClickEvent(screenName: String, stepNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendAppWidgetStepButtonClickEvent(screenName, stepNumber)
        }
    }

    fun sendScreenViewEvent(screenName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendScreenViewEvent(screenName)
        }
    }

    /**
     * Unlike the other senders, this one takes no screen name and calls the provider's
     * sendAppWidgetClick.
     */
    fun sendWidgetClickSearchlightEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendAppWidgetClick()
        }
    }
}
