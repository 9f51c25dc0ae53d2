/*
 * Sends the app's package name to the API's initialize call and copies the returned profiling
 * orgId and fpServer into AuthorizationData.
 */
package com.velsavan.payment

import android.content.Context

class AuthorizationProvider(
        private val api: ZenPaymentApi,
        private val context: Context,
) {
    suspend fun fetchAuthorization(): AuthorizationData {
        val resp =
                api.initialize(AuthorizationRequest(context.packageName))!!.profiling
        return AuthorizationData(resp.orgId, resp.fpServer)
    }
}
