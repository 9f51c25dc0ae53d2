package com.g2a.commons.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.ColorRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.utils.customtabs.CustomTabsHelper

/**
 * Opens the url in a custom tab with the given toolbar colour, falling back to the external
 * browser when no custom-tab browser is there. With the constants given, the app is named as the
 * referrer.
 */
fun Context.loadInChromeCustomTab(
    url: String,
    @ColorRes toolbarColor: Int,
    commonConstants: CommonConstants? = null
) {
    val uri = Uri.parse(url)
    val packageName = CustomTabsHelper.getPackageNameToUse(this)
    if (packageName == null) {
        CustomTabsHelper.openExternalBrowser(this, uri)
        return
    }
    val customTabsIntent = CustomTabsIntent.Builder()
        .setToolbarColor(ContextCompat.getColor(this, toolbarColor))
        .build()
    customTabsIntent.intent.setPackage(packageName)
    if (this !is Activity) {
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    if (commonConstants != null) {
        customTabsIntent.intent.putExtra(
            Intent.EXTRA_REFERRER,
            Uri.parse("android-app://" + commonConstants.APPLICATION_ID)
        )
    }
    try {
        customTabsIntent.launchUrl(this, uri)
    } catch (e: android.content.ActivityNotFoundException) {
        CustomTabsHelper.openExternalBrowser(this, uri)
    }
}

fun loadInExternalBrowser(context: Context, url: String) {
    CustomTabsHelper.openExternalBrowser(context, Uri.parse(url))
}
