/*
 * Names MainActivity as the home screen and builds an intent that brings it to the front.
 */
package com.g2a.marketplace.views.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.g2a.commons.AppNavigation
import com.g2a.marketplace.main.MainActivity

class AppNavigationImpl : AppNavigation {

    override fun getHomeActivityClass(): Class<out Activity> = MainActivity::class.java

    /**
     * CLEAR_TOP finishes any activities above an existing MainActivity, and SINGLE_TOP reuses that
     * instance instead of creating a new one.
     */
    override fun homeActivityTopIntent(context: Context): Intent {
        return Intent(context, getHomeActivityClass())
            .addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP
                        or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
    }
}
