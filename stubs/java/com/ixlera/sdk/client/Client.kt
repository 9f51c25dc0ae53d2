// Stand-in for the marketing SDK's client API (outside code, not served by any registry). The
// client's state stays on the device (simpleAuthentication takes the client model, a ClientData): a uuid made on first use, the simple-authentication
// session and the push token. Without Ixlera.Builder.build() every call fails with an ApiError.
package com.ixlera.sdk.client

import com.ixlera.sdk.core.Ixlera
import com.ixlera.sdk.core.net.ApiException
import com.ixlera.sdk.core.net.IApiCall
import com.ixlera.sdk.core.types.enums.ClientSignOutMode
import com.ixlera.sdk.error.ApiError
import java.io.Serializable
import java.util.UUID

object Client {
    private var uuid: String = UUID.randomUUID().toString()
    private var authenticatedId: String? = null
    private var pushToken: String? = null

    private fun requireInitialized() {
        if (Ixlera.configuration == null) throw ApiException(ApiError("Ixlera is not initialized"))
    }

    @JvmStatic
    fun getUuid(): String? = uuid

    @JvmStatic
    fun isSignedInViaSimpleAuthentication(): Boolean = authenticatedId != null

    @JvmStatic
    fun simpleAuthentication(clientData: Serializable, authId: String?): IApiCall = IApiCall {
        requireInitialized()
        if (authId.isNullOrEmpty()) throw ApiException(ApiError("authId is required", 400))
        authenticatedId = authId
    }

    @JvmStatic
    fun signOut(mode: ClientSignOutMode, resetSession: Boolean): IApiCall = IApiCall {
        requireInitialized()
        authenticatedId = null
        if (mode == ClientSignOutMode.SIGN_OUT_WITH_SESSION_RESET || resetSession) {
            uuid = UUID.randomUUID().toString()
        }
    }

    @JvmStatic
    fun registerForPush(token: String, mobilePushAgreement: Boolean): IApiCall = IApiCall {
        requireInitialized()
        pushToken = token.takeIf { mobilePushAgreement }
    }
}
