/*
 * Drives a login screen that offers saving an email for checkout, native Google and Facebook
 * sign-in, and a web-based fallback. The view observes the SingleLiveEvent and LiveData fields,
 * launches the intents they carry, and passes activity results back through onActivityResult. Each
 * native sign-in result is exchanged through the user interactor for an init response. Its code is
 * then posted with a provider name on proceedToAuthenticationInWebView; a null response or any
 * error posts openWebBasedLoginView instead. setInput must run before onContinueBtnClicked because
 * input is lateinit.
 */
package com.g2a.feature.auth

import android.content.Intent
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.cart.CartCheckoutInput
import com.g2a.commons.model.id.NativeLoginInitResponse
import com.g2a.commons.searchlight.ILoginEvents
import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.domain.manager.IAuthManager
import com.g2a.domain.provider.IAldabexEventsProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.ITalsanoProvider
import com.g2a.domain.provider.IUserInteractor
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

class AuthenticationViewModel @Inject constructor(
    private val authManager: IAuthManager,
    private val remoteConfig: G2ARemoteConfig,
    private val userInteractor: IUserInteractor,
    private val talsanoProvider: ITalsanoProvider,
    private val aldabexEventsProvider: IAldabexEventsProvider,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
) : ViewModel() {

    /**
     * Field-injected, so it is only set after the constructor has run; startLoginWithGoogle
     * depends on it.
     */
    @Inject
    lateinit var googleSignIn: GoogleSignInClient
    private lateinit var input: CartCheckoutInput
    /**
     * Read once when the ViewModel is built, so later remote config changes do not affect this
     * instance.
     */
    private val isNativeAuthenticationEnabled: Boolean =
        remoteConfig.isNativeAuthenticationEnabled
    /**
     * The callback registered in init only fires when onActivityResult hands REQUEST_CODE_FB
     * results to this manager.
     */
    val facebookCallbackManager: CallbackManager =
        CallbackManager.Factory.create()
    /**
     * Holds the Rx subscriptions from both native login exchanges so onCleared can drop them
     * together.
     */
    private val subscriptions = CompositeSubscription()
    private val _progressOverLayViewVisibility = MutableLiveData(false)
    val progressOverLayViewVisibility: LiveData<Boolean> get() = _progressOverLayViewVisibility

    val openWebBasedLoginView = SingleLiveEvent<Void?>()
    val startLoginWithFacebook = SingleLiveEvent<Void?>()
    /**
     * The first value is the provider name, "google" or "facebook", and the second is the code
     * from the init response, which may be null.
     */
    val proceedToAuthenticationInWebView = SingleLiveEvent<Pair<String, String?>>()
    /**
     * Pairs the sign-in intent with REQUEST_CODE_GS so its result is routed back through
     * onActivityResult.
     */
    val startLoginWithGoogle = SingleLiveEvent<Pair<Intent, Int>>()
    val goBackToCartWithEmailEntered = SingleLiveEvent<CartCheckoutInput>()
    val startActivityForResult = SingleLiveEvent<Pair<Intent, Int>>()
    val onCancel = SingleLiveEvent<Void?>()

    private val _email = MutableLiveData("")
    val email: LiveData<String> get() = _email
    private val _isFromCartActivity = MutableLiveData(false)
    val isFromCartActivity: LiveData<Boolean> get() = _isFromCartActivity

    init {
        LoginManager
            .getInstance()
            .registerCallback(
                facebookCallbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        // The access token is exchanged for an init response; any Rx error falls
                        // back to web login.
                        subscriptions.add(
                            result.accessToken
                                .let(userInteractor::initNativeFacebookLogin)
                                .subscribe(
                                    { response ->
                                        handleFacebookLoginInit(response)
                                    },
                                    ::openWebLoginOnFacebookError
                                )
                        )
                    }

                    // Hides the overlay and logs out of Facebook; it does not post the onCancel
                    // event field.
                    override fun onCancel() {
                        changeProgressOverLayVisibility(false)
                        LoginManager.getInstance().logOut()
                    }

                    override fun onError(exception: FacebookException) {
                        openWebBasedLoginView.call()
                    }
                }
            )
    }

    fun onViewCreated() {
        // Only a non-empty saved email is posted, so with nothing saved the field keeps its
        // initial empty value.
        val lastEmailEntered = authManager.getLastEmailEntered()
        if (lastEmailEntered.isNotEmpty()) {
            _email.postValue(lastEmailEntered)
        }
    }

    private fun startLoginWithGoogle() {
        // Revoke and sign out first so the account picker is always shown
        googleSignIn.revokeAccess()
            .addOnCompleteListener {
                googleSignIn.signOut()
                    .addOnCompleteListener {
                        // addOnCompleteListener runs on failure as well as success, so the intent
                        // is posted even if revoke or sign-out fails.
                        googleSignIn.signInIntent?.let {
                            startLoginWithGoogle.postValue(it to REQUEST_CODE_GS)
                        }
                    }
            }
    }


    fun handleGoogleSignInResult(intent: Intent?) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(intent)
        try {
            val signInAccount = task.getResult(ApiException::class.java)
            // The ID token, not a server auth code, is sent to initNativeGoogleLogin; a null token
            // opens web login instead.
            val authCode: String? = signInAccount.idToken

            authCode?.let { code ->
                subscriptions.add(
                    userInteractor.initNativeGoogleLogin(code)
                        .subscribe(::handleNativeLoginInit, ::openWebLoginOnError)
                )
            }
                ?: openWebBasedLoginView.call()
        } catch (e: ApiException) {
            Timber.d(
                "Google login error -> ${e.status}\n" +
                        "message: ${e.message}\n" +
                        "${e.localizedMessage}\n" +
                        "cause: ${e.cause}"
            )
            openWebBasedLoginView.call()
        }
    }

    private fun handleNativeLoginInit(nativeLoginInit: NativeLoginInitResponse?) {
        // A null response falls back to web login; otherwise the code is posted under the "google"
        // provider name.
        if (nativeLoginInit == null) {
            openWebBasedLoginView.call()
            return
        }
        proceedToAuthenticationInWebView.postValue("google" to nativeLoginInit.code)
    }

    private fun openWebLoginOnFacebookError(e: Throwable) {
        openWebBasedLoginView.call()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes other than the two handled here are ignored; shouldHandleOnActivityResult
        // lets callers check first.
        when (requestCode) {
            REQUEST_CODE_GS -> {
                handleGoogleSignInResult(data)
            }
            REQUEST_CODE_FB -> {
                facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    fun shouldHandleOnActivityResult(requestCode: Int): Boolean {
        return requestCode == REQUEST_CODE_GS || requestCode == REQUEST_CODE_FB
    }

    fun isValidEmail(target: CharSequence?): Boolean {
        return (
            if (target == null)
                false
            else
                Patterns.EMAIL_ADDRESS
                    .matcher(target)
                    .matches()
            )
    }

    fun changeProgressOverLayVisibility(isVisible: Boolean) {
        // postValue works from any thread; if several values are posted before the main thread
        // applies them, only the last is delivered.
        _progressOverLayViewVisibility.postValue(isVisible)
    }

    fun onContinueBtnClicked(email: String) {
        authManager.saveLastEmailEntered(email = email)
        // copy keeps every other checkout field and replaces only the email. This throws if
        // setInput was never called.
        goBackToCartWithEmailEntered.postValue(input.copy(email = email))
    }

    fun onMoreMethodsButtonClicked() {
        openWebBasedLoginView.call()
        sendAldabexUseWebViewEvent()
    }

    fun onGoogleButtonClicked() {
        // The web view event is sent whichever branch runs below.
        sendAldabexUseWebViewEvent()
        if (isNativeAuthenticationEnabled) {
            startLoginWithGoogle()
        } else {
            openWebBasedLoginView.call()
        }
    }

    fun onFacebookButtonClicked() {
        sendAldabexUseWebViewEvent()
        if (isNativeAuthenticationEnabled) {
            // Logging out first clears any earlier Facebook session before the view starts a new
            // login.
            LoginManager.getInstance().logOut()
            startLoginWithFacebook.call()
        } else {
            openWebBasedLoginView.call()
        }
    }

    private fun handleFacebookLoginInit(nativeLoginInit: NativeLoginInitResponse?) {
        // Together with onFacebookButtonClicked, a native Facebook login sends this event twice:
        // once on the click and once here.
        sendAldabexUseWebViewEvent()
        if (nativeLoginInit == null) {
            openWebBasedLoginView.call()
            return
        }
        proceedToAuthenticationInWebView.postValue("facebook" to nativeLoginInit.code)
    }

    fun setInput(input: CartCheckoutInput) {
        this.input = input
    }

    fun sendAldabexUseWebViewEvent() {
        aldabexEventsProvider.sendUseWebViewAldabexEvent()
    }

    fun sendTalsanoEnterScreenEvent() {
        talsanoProvider.enterScreen("purchase_login_screen")
    }

    fun sendTalsanoLeaveScreenEvent() {
        talsanoProvider.leaveScreen("purchase_login_screen")
    }

    fun setIsFromCartActivity(isFromCartActivity: Boolean) {
        this._isFromCartActivity.postValue(isFromCartActivity)
    }

    fun sendLoginScreenViewEvent(loginEvent: ILoginEvents) {
        // Runs on the IO dispatcher inside viewModelScope, so a send still in progress is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendLoginScreenViewEvent(loginEvent)
        }
    }

    private fun openWebLoginOnError(e: Throwable) {
        openWebBasedLoginView.call()
    }

    override fun onCleared() {
        // Unsubscribes any pending login exchange so its handlers no longer post events after the
        // ViewModel is gone.
        subscriptions.clear()
        super.onCleared()
    }

    companion object {
        const val REQUEST_CODE_GS = 700
        /**
         * The request code Facebook's login flow uses, which lets onActivityResult and
         * shouldHandleOnActivityResult recognise its results.
         */
        val REQUEST_CODE_FB = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()
        val SCOPES_FB = listOf("email, public_profile")
    }
}
