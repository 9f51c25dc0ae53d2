// Stand-in for the marketing SDK's call without a result (outside code, not served by any
// registry): execute runs the action and reports success or the ApiError it raised.
package com.ixlera.sdk.core.net

import com.ixlera.sdk.core.listeners.ActionListener
import com.ixlera.sdk.core.listeners.DataActionListener
import com.ixlera.sdk.error.ApiError

class IApiCall(private val action: () -> Unit) {
    fun execute(onSuccess: ActionListener, onError: DataActionListener<ApiError>) {
        try {
            action()
        } catch (e: ApiException) {
            onError.onDataAction(e.error)
            return
        }
        onSuccess.onAction()
    }
}

/** Carries the ApiError out of a failing action. */
class ApiException(val error: ApiError) : RuntimeException(error.errorMessage)
