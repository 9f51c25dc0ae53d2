/*
 * Wraps MobileAPI calls for login, logout, profile, balance and heartbeat, unwrapping each
 * response's data field. The calls subscribe and unsubscribe on the io scheduler, and all but
 * heartbeat deliver results on the Android main thread. Some add retries.
 */
package com.g2a.data.auth

import com.facebook.AccessToken
import com.g2a.commons.model.id.Balance
import com.g2a.commons.model.id.NativeLoginInitResponse
import com.g2a.commons.model.id.User
import com.g2a.data.api.MobileAPI
import com.g2a.domain.provider.IUserInteractor
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class UserInteractor(
    private val mobileAPI: MobileAPI,
    private val deviceIdProvider: DeviceIdProviderImpl
) : IUserInteractor {

    /**
     * Facebook and Google logins share one request builder: login type as a string, the provider
     * token, then the device id.
     */
    override fun initNativeFacebookLogin(accessToken: AccessToken): Observable<NativeLoginInitResponse> {
        return initNativeLogin(
            NativeLoginInitRequest(
                FacebookLoginType.toString(),
                accessToken.token,
                deviceIdProvider.deviceId
            )
        )
    }

    private fun initNativeLogin(nativeLoginInitRequest: NativeLoginInitRequest): Observable<NativeLoginInitResponse> =
        mobileAPI.initNativeLogin(nativeLoginInitRequest)
            .map { it.data }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())

    override fun initNativeGoogleLogin(idToken: String): Observable<NativeLoginInitResponse> {
        return initNativeLogin(
            NativeLoginInitRequest(
                GoogleLoginType.toString(),
                idToken,
                deviceIdProvider.deviceId
            )
        )
    }

    /**
     * The token is sent as a Bearer header; retry(2) resubscribes after up to two errors, so at
     * most three attempts are made.
     */
    override fun logout(token: String): Observable<Boolean> = mobileAPI.logout("Bearer $token")
        .map { it.data }
        .retry(2)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .unsubscribeOn(Schedulers.io())

    /**
     * retry(3) allows up to four attempts before the error reaches the caller.
     */
    override fun userMe(): Observable<User> = mobileAPI.getUserMe()
        .map { it.data }
        .retry(3)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .unsubscribeOn(Schedulers.io())

    /**
     * No retry, so the first error is passed straight through.
     */
    override fun balance(): Observable<Balance> = mobileAPI.getUserBalance()
        .map { it.data }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .unsubscribeOn(Schedulers.io())

    /**
     * There is no observeOn, so results arrive on the io thread, not the main thread.
     */
    override fun heartbeat(): Observable<Boolean> = mobileAPI.sendHeartbeat()
        .map { it.data }
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
}
