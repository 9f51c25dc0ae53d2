// Stand-in for the Checkout.com Risk SDK's PublishDataResult (SDK not served by any registry).
package com.checkout.risk

sealed class PublishDataResult {
    /** The risk service registered the device and issued this session id. */
    data class Success(val deviceSessionId: String) : PublishDataResult()

    /** The device data could not be published. */
    object PublishFailure : PublishDataResult()
}
