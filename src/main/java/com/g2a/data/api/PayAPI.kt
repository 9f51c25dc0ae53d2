package com.g2a.data.api

import com.g2a.commons.model.wallet.WalletOptions
import com.g2a.commons.utils.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import rx.Observable

interface PayAPI {
    /**
     * The options of the signed-in user's wallet, wrapped in Response.
     */
    @Headers("Authorization-Required: true")
    @GET("api/v1/wallet/options")
    fun getWalletOptions(): Observable<Response<WalletOptions>>
}
