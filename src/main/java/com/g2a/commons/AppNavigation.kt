/*
 * Lets shared code reach the host app's home screen without depending on its activity classes.
 */
package com.g2a.commons

import android.app.Activity
import android.content.Context
import android.content.Intent

interface AppNavigation {
    fun homeActivityTopIntent(context: Context): Intent
    fun getHomeActivityClass(): Class<out Activity>
}
