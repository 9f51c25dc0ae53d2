/*
 * Turns a deserialized payment error body into an exception. A "validation-error" code whose
 * detail list holds the incorrect-BLIK-code entry becomes
 * PayException.PaytIncorrectBlikCodeException, carrying the transaction and order ids found among
 * the details. Every other case becomes PayException.PaytInternalException with the top-level
 * message and code. The exception getter is recomputed on each read rather than cached.
 */
package com.g2a.data.helper

import com.g2a.commons.model.nlModels.NLPayError
import com.g2a.commons.model.nlModels.NLPayErrorDetails
import com.g2a.commons.model.payment_method.PayException
import com.g2a.commons.utils.ApiExceptionInterface
import com.google.gson.annotations.SerializedName

data class ApiPayError(
    @SerializedName("error") val error: NLPayError
) : ApiExceptionInterface {

    override val exception: Exception
        get() {
            val errorCode = error.code
            val errorMessage = error.message

            return when (errorCode) {
                // Only validation errors have their detail list inspected; other codes go straight
                // to the generic exception.
                CODE_VALIDATION_ERROR -> validationErrorCartException
                else -> PayException.PaytInternalException(errorMessage, errorCode)
            }
        }

    private val validationErrorCartException: Exception
        get() {
            val errorDetails: List<NLPayErrorDetails>? = error.errors
            if (isIncorrectBlikCodeError(errorDetails)) {
                val transactionId: String? = getTransactionId(errorDetails)
                val orderId: String? = getOrderId(errorDetails)
                return PayException.PaytIncorrectBlikCodeException(transactionId, orderId)
            }
            // A validation error without the BLIK detail falls back to the same generic exception
            // used for other codes.
            return PayException
                .PaytInternalException(error.message, error.code)
        }

    private fun getOrderId(errorDetails: List<NLPayErrorDetails>?): String? {
        // Each id is searched independently, so the transaction id and order id may come from
        // different detail entries; the result is null when the list is null or no entry has that
        // id.
        return errorDetails?.firstOrNull {
            it.data?.orderId != null
        }?.data?.orderId
    }

    private fun getTransactionId(errorDetails: List<NLPayErrorDetails>?): String? {
        return errorDetails?.firstOrNull {
            it.data?.transactionId != null
        }?.data?.transactionId
    }

    private fun isIncorrectBlikCodeError(errorDetails: List<NLPayErrorDetails>?): Boolean {
        if (errorDetails == null) return false
        for (error in errorDetails) {
            // The code comparison ignores case, and a detail with a null code counts as no match;
            // the loop stops at the first match.
            if (error.code?.equals(INCORRECT_BLIK_CODE_ERROR, ignoreCase = true) == true) {
                return true
            }
        }
        return false
    }

    companion object {
        private const val CODE_VALIDATION_ERROR = "validation-error"
        private const val INCORRECT_BLIK_CODE_ERROR = "PZEN0026"
    }
}
