/*
 * Wraps the Google Pay service calls for one transaction: authorization, resending the phone
 * token, token verification and polling of native transaction details. Each method maps the
 * service's wrapped DTO to a domain model, subscribes on the IO scheduler and delivers on the
 * Android main thread. The details call goes through checkUntil, which ends once
 * isTransactionValid accepts a response or the attempt counter reaches five. setOfValidStatus
 * holds the statuses that end polling on their own.
 */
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
     * Only membership is tested through `in`, so the order of the entries does not matter.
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
        // The transaction id and the JSON body pass through unchanged, and only the Response's
        // data field reaches the caller.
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
        // Each subscription keeps its own request counter
        return Observable.defer<NativeTransactionInfoResponse> {
            // The map lambda and the checkUntil predicate both capture this one var. It stays
            // local to the deferred block rather than being a field, so separate calls never share
            // a count.
            var attempts = 0
            // Mapping runs before the checkUntil predicate, so the counter already includes the
            // response being checked: the fifth response ends the polling whatever its status.
            googlePayService.getNativeTransactionDetails(transactionId)
                .map {
                    toNativeTransactionInfo(it).also {
                        // `also` returns the mapped object unchanged. The counter only moves for
                        // responses that convert successfully. A conversion that throws ends the
                        // stream with an error before the increment.
                        attempts++
                        Timber.d("Google Pay -> attempts $attempts")
                    }
                }
                .checkUntil { isTransactionValid(it) || attempts == 5 }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    private fun toNativeTransactionInfo(
        response: Response<NativeTransactionInfoResponseDTO>
    ): NativeTransactionInfoResponse {
        return response.data.toNativeTransactionInfoResponse()
    }

    /**
     * Predicate for checkUntil. It is true when token verification is required with an ssRequestId
     * and the status is not COMPLETE, or when the status is CANCELLED, REJECTED or COMPLETE.
     */
    private fun isTransactionValid(response: NativeTransactionInfoResponse): Boolean = when {
        // Example: with transactionDetails null, every safe call yields null, so null == true is
        // false and null is not in setOfValidStatus. The result is false and polling continues
        // until the fifth attempt.
        response.transactionDetails?.tokenVerificationRequired == true &&
                response.transactionDetails?.ssRequestId != null &&
                response.transactionDetails?.statusMapped != NativePaymentStatus.COMPLETE -> true
        // A COMPLETE status that the first branch rejects still yields true here. This includes
        // COMPLETE with token verification required.
        response.transactionDetails?.statusMapped in setOfValidStatus -> true
        else -> false
    }

    companion object {
        /**
         * These helpers touch no instance state. isTransactionValid reads setOfValidStatus, so it
         * has to stay a member.
         */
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
