/*
 * Builds a Google sign-in client on first request and hands back the same instance afterwards. The
 * client asks for an ID token for the configured client ID, plus the openid, profile and email
 * scopes.
 */
package com.g2a.data.auth

import android.content.Context

import com.g2a.commons.model.CommonConstants
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope

class GoogleSignInClientProvider(private val context: Context) {

    private var _client: GoogleSignInClient? = null

    fun getClient(
        commonConstants: CommonConstants
    ): GoogleSignInClient {
        // Only the constants from the first call take effect. Later calls return the cached client
        // whatever argument they pass.
        if (_client == null) {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(commonConstants.GOOGLE_CLIENT_ID)
                .requestScopes(Scope("openid"), Scope("profile"), Scope("email"))
                .build()

            _client = GoogleSignIn.getClient(context, gso)
        }

        return _client!!
    }
}
