/*
 * Opens a URL in a custom tab, then waits for a redirect intent that hands the browser result back
 * to a subclass through onRedirect. onCreate either handles a redirect that launched a fresh
 * instance, or opens the tab once on first creation. The shouldCloseCustomTab flag ties onCreate,
 * onNewIntent and onResume together. A resume that directly follows opening the tab or receiving a
 * redirect is ignored. A later resume, such as the user returning from the tab without a redirect,
 * finishes with RESULT_CANCELED unless the subclass reports its redirect activity exists.
 */
package com.g2a.commons.utils.customtabs

import com.g2a.commons.utils.BaseActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.g2a.commons.R
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.CommonConstants
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Activity that opens custom tab, waits for redirect and closes itself returning browser result to caller
 */
@AndroidEntryPoint
abstract class CustomTabResultActivity : Hilt_CustomTabResultActivity() {
    companion object {
        val EXTRA_CHROME_PACKAGE = "CustomTabResultActivity.extra_chromePackage"
        val EXTRA_URL = "CustomTabResultActivity.extra_url"

        val CUSTOM_TAB_REDIRECT_ACTION = "CustomTabResultActivity.action_customTabRedirect"
        val CUSTOM_TAB_REDIRECT_URL = "CustomTabResultActivity.redirect_url"
    }

    /**
     * Passed unchanged to the URL opener when the tab is launched.
     */
    open val isPaymentRelated: Boolean = false

    /**
     * When true, the opener is told it may skip requiring Chrome; a missing EXTRA_CHROME_PACKAGE
     * extra has the same effect.
     */
    open val canSkipChromeRequire = false
    open val customTabToolbarResColor = R.color.toolbar_bg

    @Inject lateinit var commonConstants: CommonConstants
    @Inject lateinit var urlOpener: IUrlOpenerProvider

    /**
     * True means the next onResume may cancel; onCreate and onNewIntent clear it so their own
     * following resume does not.
     */
    private var shouldCloseCustomTab = true

    abstract fun onRedirect(url: String, activityRecreated: Boolean)
    abstract fun isRedirectActivityCreated(): Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent == null) {
            finish()
            return
        }

        val redirectUrl = intent.getStringExtra(CUSTOM_TAB_REDIRECT_URL)
        // A redirect that starts a new instance is reported with activityRecreated = true, and no
        // tab is opened.
        if (CUSTOM_TAB_REDIRECT_ACTION == intent.action && redirectUrl != null) {
            shouldCloseCustomTab = false
            onRedirect(redirectUrl, true)
            return
        }

        // On restore the tab was already opened by the earlier instance, so opening it again is
        // skipped.
        if (savedInstanceState != null)
            return

        val chromePackage = intent.getStringExtra(EXTRA_CHROME_PACKAGE)
        val url = intent.getStringExtra(EXTRA_URL)

        if (url == null) {
            finish()
            return
        }

        urlOpener.openUrlInChromeCustomTab(
            url = url,
            activity = this,
            toolbarColor = customTabToolbarResColor,
            canSkipChromeRequire = canSkipChromeRequire || chromePackage == null,
            isPaymentRelated = isPaymentRelated
        )

        // onResume runs right after onCreate; clearing the flag keeps that first resume from
        // finishing the activity, and onResume then sets it back to true.
        shouldCloseCustomTab = false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val redirectUrl = intent.getStringExtra(CUSTOM_TAB_REDIRECT_URL)
        // Same redirect check as onCreate, but reported with activityRecreated = false because
        // this instance already existed.
        if (CUSTOM_TAB_REDIRECT_ACTION == intent.action && redirectUrl != null) {
            shouldCloseCustomTab = false
            onRedirect(redirectUrl, false)
        }
    }

    override fun onResume() {
        super.onResume()

        if (shouldCloseCustomTab && !isRedirectActivityCreated()) {
            finishWithResult(Activity.RESULT_CANCELED)
        }

        // Re-armed on every resume, so only the resume directly after a flag-clearing step is
        // skipped.
        shouldCloseCustomTab = true
    }

    override fun supportOrientationChangeForTablet() {}

    fun finishWithResult(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    /**
     * Every finish, including finishWithResult, uses a fade-out exit with no enter animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, android.R.anim.fade_out)
    }
}
