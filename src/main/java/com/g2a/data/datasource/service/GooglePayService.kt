/*
 * Forwards Google Pay transaction steps to MobileAPI, each keyed by the transaction id.
 * Authorization and token verification also pass a caller-built JSON body, while the other two
 * calls send only the id. No state is kept between calls, so callers decide the order of the
 * steps.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.utils.Response
import com.g2a.data.api.MobileAPI
import com.g2a.data.entity.google_pay.GooglePayAuthorizeResponseDTO
import com.g2a.data.entity.google_pay.NativeTransactionInfoResponseDTO
import com.g2a.data.entity.google_pay.PhoneTokenAuthorizationSendResponseDTO
import com.g2a.data.entity.google_pay.TokenDecisionResponseDTO
import com.google.gson.JsonObject
import rx.Observable

class GooglePayService(
    private val mobileAPI: MobileAPI,
) : IGooglePayService {
    override fun authorizeTransaction(
        transactionId: String,
        body: JsonObject
    ): Observable<Response<GooglePayAuthorizeResponseDTO>> {
        // The JsonObject is sent as is; this class adds no fields to it and checks none.
        return mobileAPI.authorizeGoogleTransaction(
            transactionId,
            body
        )
    }

    override fun getNativeTransactionDetails(transactionId: String): Observable<Response<NativeTransactionInfoResponseDTO>> {
        return mobileAPI.getTransactionDetail(transactionId)
    }

    override fun verifyToken(
        transactionId: String,
        body: JsonObject
    ): Observable<Response<TokenDecisionResponseDTO>> {
        return mobileAPI.verifyToken(transactionId, body)
    }

    override fun resendTokenAuthorizationOnPhoneNumber(transactionId: String): Observable<Response<PhoneTokenAuthorizationSendResponseDTO>> {
        return mobileAPI.resendTokenAuthorizationOnPhoneNumber(transactionId)
    }


}
