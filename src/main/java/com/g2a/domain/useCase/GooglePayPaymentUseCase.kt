/*
 * Wraps the Google Pay repository calls for a single transaction, each keyed by transactionId.
 * They cover authorizing it with a JSON body, reading its native details, resending a phone token
 * authorization and verifying a token with a JSON body. Every method returns the repository's
 * Observable unchanged, so subscription and error handling are left to the caller.
 */
package com.g2a.domain.useCase

import com.g2a.commons.model.googlePay.GooglePayAuthorizeResponse
import com.g2a.commons.model.googlePay.NativeTransactionInfoResponse
import com.g2a.commons.model.googlePay.PhoneTokenAuthorizationSendResponse
import com.g2a.commons.model.googlePay.TokenDecisionResponse
import com.g2a.domain.repository.IGooglePayRepository
import com.google.gson.JsonObject
import rx.Observable

class GooglePayPaymentUseCase(private val googlePayRepository: IGooglePayRepository) {
    fun authorize(
        transactionId: String,
        body: JsonObject
    ): Observable<GooglePayAuthorizeResponse>  {
        return googlePayRepository.authorizeTransaction(transactionId,body)
    }

    fun getNativeTransactionDetails(transactionId: String): Observable<NativeTransactionInfoResponse> {
        return googlePayRepository.getNativeTransactionDetails(transactionId)
    }

    fun resendTokenAuthorizationOnPhoneNumber(transactionId :String): Observable<PhoneTokenAuthorizationSendResponse>{
        return googlePayRepository.resendTokenAuthorizationOnPhoneNumber(transactionId)
    }

    fun verifyToken(transactionId: String, body: JsonObject): Observable<TokenDecisionResponse> {
        return googlePayRepository.verifyToken(transactionId,body)
    }

}
