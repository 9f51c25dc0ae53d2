/*
 * Gives IMainNavigator callers an Intent that targets MainActivity.
 */
package com.g2a.marketplace.navigation

import android.content.Context
import android.content.Intent

import com.g2a.domain.provider.IMainNavigator
import com.g2a.marketplace.main.MainActivity

class MainNavigator(private val context: Context) : IMainNavigator {
    /**
     * Built once, so every call returns this same Intent instance, and any change a caller makes
     * to it is seen by later callers.
     */
    private val mainActivityIntent: Intent = Intent(context, MainActivity::class.java)

    override fun getMainActivityIntent(): Intent = mainActivityIntent
}
