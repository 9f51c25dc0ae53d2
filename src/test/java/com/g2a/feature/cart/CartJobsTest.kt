package com.g2a.feature.cart

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.g2a.data.datasource.SharedPreferenceStorage
import com.g2a.marketplace.AppHostRunner
import com.g2a.marketplace.AppRun
import com.g2a.marketplace.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The cart and consent jobs from the app's start (AppRun) against the backend stand-in.
 */
@RunWith(AppHostRunner::class)
class CartJobsTest {

    private val app = AppRun()

    /** The app's own preferences (StorageModule). */
    private fun preferences() = RuntimeEnvironment.getApplication().getSharedPreferences("preferences_name", Context.MODE_PRIVATE)
    private fun storage() = SharedPreferenceStorage(preferences(), Gson())

    /** The windows of the activity on top: its own and the dialogs it shows. */
    private fun roots() = listOf(app.activity.window.decorView) + WindowManagerGlobal.getInstance().viewRootNames
        .map { WindowManagerGlobal.getInstance().getRootView(it) }
        .filter { it !== app.activity.window.decorView && it.context.activity() === app.activity }

    private tailrec fun Context.activity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.activity()
        else -> null
    }
    private fun shown(view: View): List<View> =
        if (!view.isShown) emptyList() else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())
    private fun views() = roots().flatMap { shown(it) }
    private fun view(id: Int): View? = views().lastOrNull { it.id == id }
    private fun texts() = views().filterIsInstance<TextView>().map { it.text.toString() }

    private fun check(step: String, ok: Boolean) = assertTrue(step, ok)

    /** Starts the app from the launcher (MainActivity's night mode set, as once it has run in this process). */
    private fun startApp() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        app.start()
    }

    /** A guest cart of the backend with [quantity] keys of Star Raiders, as the app keeps it from an earlier session. */
    private fun keptCart(quantity: Int): String {
        val cart = app.post("api/v1/carts", """{"items":[{"type":"simple","offerId":"o-101-a","quantity":$quantity}]}""")
        return JsonParser.parseString(cart).asJsonObject["data"].asJsonObject["id"].asString.also { storage().uuid = it }
    }

    private fun openCartTab() {
        app.activity.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = R.id.cart
    }

    @Test
    fun consentDialogOfTheFirstStartStoresTheAnswer() {
        startApp()
        check("consent shown", app.runUntil(30) { view(R.id.consentModeDialogConfirmButton) != null })

        view(R.id.consentModeDialogConfirmButton)!!.performClick()

        check("consent closed", app.runUntil(30) { view(R.id.consentModeDialogConfirmButton) == null })
        assertTrue(preferences().getBoolean("WHETHER_ASKED_CONSENT_MODE_KEY", false))
        assertTrue(preferences().getBoolean("ANALYTICS_ENABLE_KEY", false))
    }

    @Test
    fun cartTabShowsTheCartKeptFromAnEarlierSession() {
        keptCart(2)
        startApp()
        openCartTab()

        check("cart shown", app.runUntil(30) { "Star Raiders (PC) - Steam Key - GLOBAL" in texts() && view(R.id.fragmentCartCheckoutButton) != null })
    }
}
