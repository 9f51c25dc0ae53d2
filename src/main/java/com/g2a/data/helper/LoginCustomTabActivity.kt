/*
 * Completes a login done in a browser tab. When the redirect URL reaches onRedirect, tokens parsed
 * from it go to the user manager, and the activity closes with RESULT_OK or RESULT_CANCELED. The
 * companion builds the intent that opens the tab and the intent that routes the redirect back to
 * this activity. handleLoginResult is the single exit: a recreated activity opens the home screen
 * instead of returning a result.
 */
package com.g2a.data.helper

import android.app.Activity
import android.content.Intent
import com.g2a.commons.ApplicationComponent
import com.g2a.commons.searchlight.LoginReference
import com.g2a.commons.utils.Toasty
import com.g2a.commons.utils.customtabs.CustomTabResultActivity
import com.g2a.data.R
import com.g2a.data.auth.LoginTokensParser
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.provider.IExceptionLogger
import com.g2a.domain.provider.ISearchlightEventsProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginCustomTabActivity : Hilt_LoginCustomTabActivity() {

    @Inject lateinit var userManager: IUserManager
    @Inject lateinit var searchlightEventsProvider: ISearchlightEventsProvider
    @Inject lateinit var exceptionLogger: IExceptionLogger
    @Inject lateinit var applicationComponent: ApplicationComponent

    override val canSkipChromeRequire = true

    /**
     * Reads a static flag on LoginCustomTabRedirectActivity, not any state of this instance.
     */
    override fun isRedirectActivityCreated(): Boolean {
        return LoginCustomTabRedirectActivity.isCreated
    }

    override fun onRedirect(url: String, activityRecreated: Boolean) {
        // A user who is already logged in ends the flow as RESULT_CANCELED without the URL being
        // parsed.
        if (userManager.isLoggedIn()) {
            handleLoginResult(Activity.RESULT_CANCELED, activityRecreated)
            return
        }

        val loginParser = LoginTokensParser(url)
        CoroutineScope(Dispatchers.Main).launch {
            // Reading the parsed tokens and calling login both happen inside try. A failure in
            // either is logged, shown in a toast using the parser's message or the generic error
            // string, and reported as RESULT_CANCELED.
            try {
                // Short delay before logging in
                delay(1000L)
                userManager.login(
                    accessToken = loginParser.accessToken,
                    refreshToken = loginParser.refreshToken
                )
                // The event is sent on its own IO coroutine, so finishing with RESULT_OK does not
                // wait for it.
                sendLoginScreenViewEvent()
                handleLoginResult(Activity.RESULT_OK, activityRecreated)
            } catch (error: Exception) {
                exceptionLogger.logException(error)
                Toasty.shortToast(
                    this@LoginCustomTabActivity,
                    loginParser.message ?: getString(R.string.common_error_subtitle)
                )
                handleLoginResult(Activity.RESULT_CANCELED, activityRecreated)
            }
        }
    }

    private fun handleLoginResult(result: Int, activityRecreated: Boolean) {
        if (activityRecreated) {
            startActivity(
                applicationComponent.homeActivityIntent(applicationComponent.appContext)
            )
            finish()
        } else {
            finishWithResult(result)
        }
    }

    private fun sendLoginScreenViewEvent() {
        CoroutineScope(Dispatchers.IO).launch {
            searchlightEventsProvider.sendLoginScreenViewEvent(LoginReference.RECEIVED_TOKEN)
        }
    }

    companion object {

        /**
         * CLEAR_TOP with SINGLE_TOP delivers the redirect to an existing instance of this activity
         * and clears anything above it, instead of stacking a new one. The URL travels in
         * CUSTOM_TAB_REDIRECT_URL.
         */
        fun redirectIntent(activity: Activity, data: String?): Intent =
            Intent(activity, LoginCustomTabActivity::class.java)
                .setAction(CUSTOM_TAB_REDIRECT_ACTION)
                .putExtra(CUSTOM_TAB_REDIRECT_URL, data)
                .addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                )

        fun startIntent(activity: Activity, url: String, packageName: String?): Intent =
            Intent(activity, LoginCustomTabActivity::class.java)
                .putExtra(EXTRA_CHROME_PACKAGE, packageName)
                .putExtra(EXTRA_URL, url)
                .addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
    }
}
