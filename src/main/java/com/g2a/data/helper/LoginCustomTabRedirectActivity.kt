/*
 * Takes the redirect URI that launched it, sends it on, and closes at once without a transition. A
 * URI with the checked scheme whose text contains "register" re-launches this activity's own
 * intent on top of the home activity. Every other URI, null included, goes to
 * LoginCustomTabActivity through its redirectIntent. The companion flag isCreated is set in
 * onCreate and cleared in onDestroy, and only this class can write it.
 */
package com.g2a.data.helper

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import com.g2a.commons.ApplicationComponent
import com.g2a.commons.utils.BaseActivity
import javax.inject.Inject

class LoginCustomTabRedirectActivity : BaseActivity() {
    @Inject lateinit var applicationComponent: ApplicationComponent

    override fun supportOrientationChangeForTablet() {}
    override fun finish() {
        super.finish()
        // Passing 0, 0 removes the exit animation, so this short-lived activity does not flash on
        // screen.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCreated = true
        handleDeeplink(intent.data)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        isCreated = false
    }

    private fun handleDeeplink(data: Uri?) {
        // A null data makes the safe call yield null, which fails the scheme check and falls to
        // the else branch, where toString() produces the text "null".
        if (data?.scheme == "g2a" && data.toString().contains("register")) {
            startPasswordRegistrationActivity(data)
        } else {
            startLoginRedirect(data)
        }
    }

    private fun startLoginRedirect(data: Uri?) {
        startActivity(LoginCustomTabActivity.redirectIntent(this, data.toString()))
    }

    private fun startPasswordRegistrationActivity(data: Uri?) {
        val homeActivity = Intent(this, applicationComponent.getHomeActivityClass())
        // The home intent goes first, so it sits under the re-sent launch intent and Back from
        // that screen returns home.
        TaskStackBuilder.create(this).addNextIntent(homeActivity).addNextIntent(intent).startActivities()
    }

    companion object {
        internal var isCreated = false
            private set
    }
}
