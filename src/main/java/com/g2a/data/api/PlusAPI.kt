/*
 * Declares one Retrofit GET endpoint for the Plus status, sent with an Authorization-Required
 * header and emitted as an RxJava Observable of Response.
 */
package com.g2a.data.api

import com.g2a.commons.model.plus.PlusStatus
import com.g2a.commons.utils.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import rx.Observable

interface PlusAPI {
    @Headers("Authorization-Required: true")
    @GET("api/v1/plus/status")
    fun getPlusStatus(): Observable<Response<PlusStatus>>
}
