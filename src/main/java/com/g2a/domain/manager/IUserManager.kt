/*
 * Covers login entry points, session state, the user profile and settings tied to the account.
 * Changes to the account state are pushed on accountStateBus, while isLoggedIn and getUser give
 * synchronous answers.
 */
package com.g2a.domain.manager

import android.app.Activity

import androidx.fragment.app.Fragment

import com.g2a.commons.model.AccountStateChangeEvent
import com.g2a.commons.model.id.User
import com.jakewharton.rxrelay.PublishRelay

import rx.Observable

interface IUserManager {

    fun openLoginViewFromFragment(
        fragment: Fragment,
        requestCode: Int?,
        direct: ((Fragment, Int) -> Unit)?
    )

    fun openLegacyLoginView(activity: Activity, url: String? = null)

    fun proceedToAuthenticationInWebView(activity: Activity, provider: String, code: String)

    /**
     * This is a PublishRelay, so subscribers see only the events emitted after they subscribe,
     * with no replay.
     */
    val accountStateBus: PublishRelay<AccountStateChangeEvent>

    fun getUserDetails(): Observable<User>

    fun isLoggedIn(): Boolean

    fun login(accessToken: String, refreshToken: String)

    fun logout()

    /**
     * The User can be null, and callers must handle that case.
     */
    fun getUser(): User?

    fun signInIxleraUser(
        userEmail: String?,
        userId: String?
    )

    fun getLastAppVersionShown(): Int

    fun setLastAppVersionShown(versionCode: Int)

    fun getLastSupportedVersion(): String?

    fun getWishlistSyncEnabled(): Boolean

    fun getWishlistDeleteMaxSize(): Long

    fun getUnsupportedCurrencies(): List<String>?
}
