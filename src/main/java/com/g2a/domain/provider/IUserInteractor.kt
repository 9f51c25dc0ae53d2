package com.g2a.domain.provider

import com.facebook.AccessToken
import com.g2a.commons.model.id.Balance
import com.g2a.commons.model.id.NativeLoginInitResponse
import com.g2a.commons.model.id.User
import rx.Observable

/**
 * Provides methods for:
 * - user login
 * - user logout
 */
interface IUserInteractor {
    /**
     * Get user data
     */
    fun userMe(): Observable<User>

    /**
     * Logout user
     * @param token user token
     */
    fun logout(token: String): Observable<Boolean>

    /**
     * Takes the SDK AccessToken object, while the Google variant takes a raw id token. Both yield
     * the same response type.
     */
    fun initNativeFacebookLogin(accessToken: AccessToken): Observable<NativeLoginInitResponse>

    fun initNativeGoogleLogin(idToken: String): Observable<NativeLoginInitResponse>

    /**
     * Wallet balance of the signed-in user
     */
    fun balance(): Observable<Balance>

    /**
     * Tells the backend the signed-in user is active
     */
    fun heartbeat(): Observable<Boolean>
}
