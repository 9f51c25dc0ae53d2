/*
 * Contract for the Google Pay transaction flow. Every method takes the transaction id, and the
 * authorization and token verification calls also take a JSON body that the caller builds.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.utils.Response
import com.g2a.data.entity.google_pay.GooglePayAuthorizeResponseDTO
import com.g2a.data.entity.google_pay.NativeTransactionInfoResponseDTO
import com.g2a.data.entity.google_pay.PhoneTokenAuthorizationSendResponseDTO
import com.g2a.data.entity.google_pay.TokenDecisionResponseDTO
import com.google.gson.JsonObject
import rx.Observable

interface IGooglePayService {
    fun authorizeTransaction(
        transactionId: String,
        body: JsonObject
    ): Observable<Response<GooglePayAuthorizeResponseDTO>>

    fun getNativeTransactionDetails(transactionId: String): Observable<Response<NativeTransactionInfoResponseDTO>>

    /**
     * Returns the token decision for the given transaction; callers define what the body contains.
     */
    fun verifyToken(
        transactionId: String,
        body: JsonObject
    ): Observable<Response<TokenDecisionResponseDTO>>

    fun resendTokenAuthorizationOnPhoneNumber(transactionId: String): Observable<Response<PhoneTokenAuthorizationSendResponseDTO>>

}
