/*
 * Adapts a PayApiException to ApiExceptionInterface by returning the wrapped error from the
 * exception property.
 */
package com.g2a.commons.model.wallet

import com.g2a.commons.utils.ApiExceptionInterface

class PayApiError(
    val error: PayApiException
) : ApiExceptionInterface {
    override val exception: PayApiException
        get() = error
}
