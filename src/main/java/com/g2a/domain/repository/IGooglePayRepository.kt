/*
 * Contract for wallet payment calls keyed by one transactionId. These calls read native
 * transaction info, authorize the transaction, verify a token decision and resend token
 * authorization to a phone number.
 */
package com.g2a.domain.repository

import com.g2a.commons.model.googlePay.GooglePayAuthorizeResponse
import com.g2a.commons.model.googlePay.NativeTransactionInfoResponse
import com.g2a.commons.model.googlePay.PhoneTokenAuthorizationSendResponse
import com.g2a.commons.model.googlePay.TokenDecisionResponse
import com.google.gson.JsonObject

import rx.Observable

interface IGooglePayRepository {
    fun getNativeTransactionDetails(transactionId: String): Observable<NativeTransactionInfoResponse>
    /**
     * Request bodies are raw Gson JsonObjects, so the caller has to build the payload shape
     * itself; verifyToken follows the same rule.
     */
    fun authorizeTransaction(transactionId: String, body: JsonObject): Observable<GooglePayAuthorizeResponse>
    fun verifyToken(
        transactionId: String,
        body: JsonObject
    ): Observable<TokenDecisionResponse>
    fun resendTokenAuthorizationOnPhoneNumber(transactionId: String): Observable<PhoneTokenAuthorizationSendResponse>
}
