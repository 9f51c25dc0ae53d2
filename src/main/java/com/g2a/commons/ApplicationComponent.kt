/*
 * Holds app-wide objects (the application context, a navigation implementation and a Gson
 * instance) and forwards home-screen lookups to the AppNavigation it was given.
 */
package com.g2a.commons

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.google.gson.Gson

/**
 * Main Application component
 */
@SuppressLint("StaticFieldLeak")
class ApplicationComponent(
        val appContext: Application,
        private val appNavigation: AppNavigation,
        private val gson: Gson
) {

    /**
     * Created on first access from the application's default shared preferences file.
     */
    private val preferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(appContext)
    }

    fun getHomeActivityClass() = appNavigation.getHomeActivityClass()
    fun homeActivityIntent(context: Context) = appNavigation.homeActivityTopIntent(context)
}
