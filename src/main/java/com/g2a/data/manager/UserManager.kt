/*
 * Tracks the signed-in user on top of a session provider. It listens to the session's logged-in
 * stream and either fetches and stores the user profile or clears the stored data. Each change is
 * republished on accountStateBus. Login opens a custom-tab page whose URL depends on the build
 * flavour and remote config, and the chosen method is kept in lastLoginMethod until the next
 * profile fetch sends the login analytics events. Logout ends the Google, Facebook, server, local
 * session and Ixlera sign-ins, and the last few members pass stored or remote-config values
 * straight through.
 */
package com.g2a.data.manager

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import com.facebook.login.LoginManager
import com.g2a.commons.firebase.models.LogInParams
import com.g2a.commons.firebase.models.LogOutParams
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.AccountStateChangeEvent
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.model.id.User
import com.g2a.commons.utils.BaseActivity
import com.g2a.commons.utils.RootUtil
import com.g2a.commons.utils.customtabs.CustomTabsHelper
import com.g2a.data.auth.UserDataStorage
import com.g2a.data.helper.LoginCustomTabActivity
import com.g2a.data.helper.LoginEventsProvider
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.provider.IAppsFlyerProvider
import com.g2a.domain.provider.IExceptionLogger
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.IAldabexEventsProvider
import com.g2a.domain.provider.IRefreshHomeProvider
import com.g2a.domain.provider.ISessionProvider
import com.g2a.domain.provider.IUserInteractor
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.jakewharton.rxrelay.PublishRelay
import com.ixlera.sdk.client.Client
import com.ixlera.sdk.client.model.simpleAuth.ClientData
import com.ixlera.sdk.core.types.enums.ClientSignOutMode

import rx.Observable

import timber.log.Timber

/**
 * Returns false here, so isAppModifiedOrDeviceRooted rests only on the signature flag and the root
 * check.
 */
fun isDebugOrQaBuildType(): Boolean = false

class UserManager(
    private val sessionProvider: ISessionProvider,
    private val userDataStorage: UserDataStorage,
    private val userInteractor: IUserInteractor,
    private val loginEventsProvider: LoginEventsProvider,
    private val remoteConfig: G2ARemoteConfig,
    private val googleSignInClient: GoogleSignInClient?,
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val commonConstants: CommonConstants,
    private val appsFlyerProvider: IAppsFlyerProvider,
    private val aldabexEventsProvider: IAldabexEventsProvider,
    private val exceptionLogger: IExceptionLogger,
    private val refreshHomeProvider: IRefreshHomeProvider
) : IUserManager {

    companion object {

        /**
         * Readable from anywhere but writable only inside this companion; when true, fragment
         * logins are forced onto the legacy custom-tab flow.
         */
        var appSignatureModified = false
            private set

        private fun isAppModifiedOrDeviceRooted(): Boolean {
            return if (isDebugOrQaBuildType()) false else appSignatureModified || RootUtil.isDeviceRooted()
        }
    }

    /**
     * A PublishRelay keeps no last value, so a subscriber sees only the changes emitted after it
     * subscribes.
     */
    override val accountStateBus: PublishRelay<AccountStateChangeEvent> = PublishRelay.create()
    /**
     * Holds "Other" or a social provider name from the moment a login view opens until
     * updateUserDetails sends the login events once and resets it to null.
     */
    private var lastLoginMethod: String? = null

    /**
     * Every emission from the session drives the user state, so a login triggers a profile fetch
     * and a logout wipes the stored user.
     */
    init {
        sessionProvider.loggedInBus.subscribe(
            { loggedIn ->
                if (loggedIn) {
                    onUserLoggedIn()
                } else {
                    onUserLoggedOut()
                }
            },
            { Timber.e(it) }
        )
    }

    /**
     * Uses the production login URL only when BUILD_FLAVOUR is exactly "prod"; any other flavour
     * gets the test URL.
     */
    private val moreMethodLoginUrl: String
        get() {
            return if (commonConstants.BUILD_FLAVOUR == "prod") remoteConfig.prodLoginUrl else remoteConfig.testLoginUrl
        }

    private fun getSocialLoginUrl(provider: String, appQueryParam: String): String {
        return if (commonConstants.BUILD_FLAVOUR == "prod")
            remoteConfig.getProdSocialLoginUrl(provider, appQueryParam)
        else remoteConfig.getTestSocialLoginUrl(provider, appQueryParam)
    }

    /**
     * Sends a snapshot of the current login flag and stored user, so callers must update storage
     * before calling it.
     */
    private fun notifyDataHasChanged() {
        accountStateBus.call(AccountStateChangeEvent(isLoggedIn(), getUser()))
    }

    private fun onUserLoggedIn() {
        notifyDataHasChanged()
        updateUserDetails()
        refreshHomeProvider.setUniqueId()
    }

    /**
     * Storage is cleared before notifying, so the event reflects the cleared data.
     */
    private fun onUserLoggedOut() {
        userDataStorage.clearData()
        notifyDataHasChanged()
    }

    /**
     * Runs only when the client is signed in through simple authentication; success or failure is
     * only logged.
     */
    private fun signOutIxleraUser() {
        if (Client.isSignedInViaSimpleAuthentication()) {
            Client.signOut(ClientSignOutMode.SIGN_OUT, false).execute(
                {
                    Timber.i("Ixlera signOut succeed")
                },
                {
                    Timber.i("Ixlera signOut failed apiError")
                }
            )
        }
    }

    /**
     * The user is stored before notifying, so the emitted event carries the new profile; the
     * username is passed to Ixlera as its email.
     */
    private fun updateUser(newUser: User) {
        signInIxleraUser(newUser.username, newUser.id)
        userDataStorage.user = newUser
        notifyDataHasChanged()
        loginEventsProvider.setUserData(newUser)
    }

    // IUserManager

    override fun isLoggedIn(): Boolean = sessionProvider.isLoggedIn()

    /**
     * Remote config is refetched after the session changes, so values can differ for signed-in
     * users.
     */
    override fun login(accessToken: String, refreshToken: String) {
        sessionProvider.login(accessToken, refreshToken)
        remoteConfig.fetchAndActivate()
    }

    override fun logout() {
        // The id is read before the session ends, so the logout events at the end still have it.
        val userId = getUser()?.id
        googleSignInClient?.let {
            it.revokeAccess()
            it.signOut()
        }
        LoginManager.getInstance().logOut()
        // The server logout uses the token read before sessionProvider.logout, and its outcome is
        // only logged.
        sessionProvider.accessToken?.let { accessToken ->
            userInteractor.logout(accessToken)
                .subscribe(
                    { Timber.i("logout success") },
                    { Timber.i("logout failed") }
                )
        }
        loginEventsProvider.clearUserData()
        sessionProvider.logout()
        remoteConfig.fetchAndActivate()
        // The logout analytics events are skipped when no user with an id was stored.
        userId?.let { id ->
            firebaseEventsProvider.logOut(LogOutParams(id))
            aldabexEventsProvider.sendUserLogoutAldabexEvent()
        }
        signOutIxleraUser()
    }

    override fun getUser(): User? = userDataStorage.user

    /**
     * Every emitted user is stored and broadcast through updateUser before it reaches the
     * subscriber.
     */
    override fun getUserDetails(): Observable<User> =
        userInteractor.userMe().doOnNext {
            updateUser(it)
        }

    override fun openLegacyLoginView(activity: Activity, url: String?) {
        val finalUrl: String = url ?: moreMethodLoginUrl
        lastLoginMethod = "Other"
        activity.startActivityForResult(getLegacyLoginIntent(activity, finalUrl), 1)
    }

    /**
     * With no request code, 1 is used. If the host activity is not a BaseActivity, nothing
     * happens. Otherwise the direct callback runs unless the app is flagged as modified or rooted.
     */
    override fun openLoginViewFromFragment(fragment: Fragment, requestCode: Int?, direct: ((Fragment, Int) -> Unit)?) {
        val finalRequestCode: Int = requestCode ?: 1
        val activity = fragment.activity as? BaseActivity ?: return
        if (isAppModifiedOrDeviceRooted()) {
            fragment.startActivityForResult(getLegacyLoginIntent(activity, null), finalRequestCode)
            return
        }
        if (direct != null) direct(fragment, finalRequestCode)
    }

    /**
     * The code becomes the app query parameter of the flavour-specific social login URL.
     */
    override fun proceedToAuthenticationInWebView(activity: Activity, provider: String, code: String) {
        activity.startActivityForResult(
            getLegacyLoginIntent(activity, getSocialLoginUrl(provider, code)),
            1
        )
        lastLoginMethod = provider
    }

    fun updateUserDetails(): Any {
        return sessionProvider.whenLoggedIn {
            getUserDetails().subscribe(
                { user ->
                    Timber.d("Appsflyer -> login user " + user.id)
                    user.id?.let { userId ->
                        val loginMethod = lastLoginMethod?.takeIf { it.isNotEmpty() } ?: return@let
                        aldabexEventsProvider.sendLogIntoAccountAldabexEvent()
                        firebaseEventsProvider.logIn(
                            LogInParams(userId = getUser()?.id, location = "Login screen", method = loginMethod)
                        )
                        appsFlyerProvider.sendLoggedInEvent(userId)
                        lastLoginMethod = null
                    }
                },
                { error ->
                    exceptionLogger.logException(error)
                    Timber.e(error, "updateUserDetails")
                }
            )
        }
    }

    override fun signInIxleraUser(userEmail: String?, userId: String?) {
        val user = ClientData().apply {
            email = userEmail
            customId = userId
        }
        Client.simpleAuthentication(user, userId).execute(
            {
                Timber.i("Ixlera simpleAuthentication succeed")
            },
            {
                Timber.i("Ixlera simpleAuthentication failed apiError")
            }
        )
    }

    override fun getLastAppVersionShown(): Int = userDataStorage.lastAppVersionShown
    override fun setLastAppVersionShown(value: Int) { userDataStorage.lastAppVersionShown = value }
    override fun getLastSupportedVersion(): String? = remoteConfig.getLastSupportedVersion()
    /**
     * A comma list such as "EUR,PLN" becomes ["EUR", "PLN"]; a null config value stays null, while
     * an empty one gives a one-element list holding "".
     */
    override fun getUnsupportedCurrencies(): List<String>? = remoteConfig.getUnsupportedCurrencies()?.split(",")
    override fun getWishlistDeleteMaxSize(): Long = remoteConfig.getWishlistDeleteMaxSize()
    override fun getWishlistSyncEnabled(): Boolean = remoteConfig.getWishlistSyncEnabled()

    /**
     * A null url falls back to the flavour-dependent login URL; the custom-tab package is chosen
     * for this device.
     */
    fun getLegacyLoginIntent(activity: Activity, url: String?): Intent {
        val finalUrl: String = url ?: moreMethodLoginUrl
        val packageName = CustomTabsHelper.getPackageNameToUse(activity)
        return LoginCustomTabActivity.startIntent(activity, finalUrl, packageName)
    }
}
