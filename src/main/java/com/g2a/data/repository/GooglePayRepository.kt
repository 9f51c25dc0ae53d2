package com.g2a.data.repository

import com.g2a.commons.model.googlePay.GooglePayAuthorizeResponse
import com.g2a.commons.model.googlePay.NativePaymentStatus
import com.g2a.commons.model.googlePay.NativeTransactionInfoResponse
import com.g2a.commons.model.googlePay.PhoneTokenAuthorizationSendResponse
import com.g2a.commons.model.googlePay.TokenDecisionResponse
import com.g2a.commons.utils.checkUntil
import com.g2a.commons.utils.Response
import com.g2a.data.datasource.service.IGooglePayService
import com.g2a.data.entity.google_pay.GooglePayAuthorizeResponseDTO
import com.g2a.data.entity.google_pay.NativeTransactionInfoResponseDTO
import com.g2a.data.entity.google_pay.PhoneTokenAuthorizationSendResponseDTO
import com.g2a.data.entity.google_pay.TokenDecisionResponseDTO
import com.g2a.data.entity.google_pay.toGooglePayAuthorizeResponse
import com.g2a.data.entity.google_pay.toNativeTransactionInfoResponse
import com.g2a.data.entity.google_pay.toPhoneTokenAuthorizationSendResponse
import com.g2a.data.entity.google_pay.toTokenDecisionResponse
import com.g2a.domain.repository.IGooglePayRepository
import com.google.gson.JsonObject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class GooglePayRepository(
    private val googlePayService: IGooglePayService
) : IGooglePayRepository {

    /**
     * Counts mapped transaction-details responses since the last getNativeTransactionDetails call.
     * It stays null until the first call, and one field is shared by all calls.
     */
    private var requestCounter: Int? = null
    /**
     * Statuses that on their own make isTransactionValid return true.
     */
    private val setOfValidStatus = listOf(
        NativePaymentStatus.CANCELLED,
        NativePaymentStatus.REJECTED,
        NativePaymentStatus.COMPLETE
    )

    override fun authorizeTransaction(
        transactionId: String,
        body: JsonObject
    ): Observable<GooglePayAuthorizeResponse> {
        return googlePayService.authorizeTransaction(transactionId, body)
            .map { toAuthorizeResponse(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    override fun resendTokenAuthorizationOnPhoneNumber(transactionId: String): Observable<PhoneTokenAuthorizationSendResponse> {
        return googlePayService.resendTokenAuthorizationOnPhoneNumber(transactionId)
            .map { toPhoneTokenResponse(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    override fun verifyToken(
        transactionId: String,
        body: JsonObject
    ): Observable<TokenDecisionResponse> {
        return googlePayService.verifyToken(transactionId, body)
            .map { toTokenDecisionResponse(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    override fun getNativeTransactionDetails(
        transactionId: String
    ): Observable<NativeTransactionInfoResponse> {
        // Reset request counter
        requestCounter = 0
        // Mapping runs before the checkUntil predicate, so the counter already includes the
        // response being checked.
        return googlePayService.getNativeTransactionDetails(transactionId)
            .map { toNativeTransactionInfo(it) }
            .checkUntil { isTransactionValid(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    private fun toNativeTransactionInfo(
        response: Response<NativeTransactionInfoResponseDTO>
    ): NativeTransactionInfoResponse {
        return response.data.toNativeTransactionInfoResponse().also {
            // While the counter is null nothing is counted, and the log prints null.
            if (requestCounter != null)
                requestCounter = requestCounter?.plus(1)
            Timber.d("Google Pay -> attempts ${requestCounter}")
        }
    }

    /**
     * Predicate for checkUntil. It is true when token verification is required with an ssRequestId
     * and the status is not COMPLETE, when the status is CANCELLED, REJECTED or COMPLETE, or when
     * the counter equals five.
     */
    private fun isTransactionValid(response: NativeTransactionInfoResponse): Boolean = when {
        response.transactionDetails?.tokenVerificationRequired == true &&
                response.transactionDetails?.ssRequestId != null &&
                response.transactionDetails?.statusMapped != NativePaymentStatus.COMPLETE -> true
        response.transactionDetails?.statusMapped in setOfValidStatus -> true
        // Example: the fifth mapped response since the reset sets the counter to 5, which makes
        // this true whatever the status.
        requestCounter == 5 -> true
        else -> false
    }

    companion object {
        private fun toAuthorizeResponse(
            response: Response<GooglePayAuthorizeResponseDTO>
        ) = response.data.toGooglePayAuthorizeResponse()

        private fun toTokenDecisionResponse(
            response: Response<TokenDecisionResponseDTO>
        ) = response.data.toTokenDecisionResponse()

        private fun toPhoneTokenResponse(
            response: Response<PhoneTokenAuthorizationSendResponseDTO>
        ) = response.data.toPhoneTokenAuthorizationSendResponse()
    }
}
