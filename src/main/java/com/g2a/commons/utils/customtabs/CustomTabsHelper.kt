/*
 * Picks a browser package for Chrome custom tabs and launches URLs in it, falling back to a plain
 * VIEW intent. getPackageNameToUse returns stable Chrome when it is enabled. Otherwise it lists
 * the apps handling a web VIEW intent, drops excluded packages, and keeps only those that also
 * resolve the custom tabs service. It then chooses among them by a fixed priority. openCustomTab
 * uses an explicit package or this choice, and falls back to openExternalBrowser when no package
 * is found or the launch fails. The last choice is stored in packageNameToUse and cleared on a
 * failed launch.
 */
package com.g2a.commons.utils.customtabs

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import androidx.annotation.ColorRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.g2a.commons.R
import com.g2a.commons.utils.Toasty
import timber.log.Timber

/**
 * ChromeCustomTabs API helper preferring Google Chrome package for custom tabs.
 */
object CustomTabsHelper : BaseApplicationComponent() {
    private const val CHROME_CUSTOM_TABS_ACTION = "android.support.customtabs.action.CustomTabsService"
    private const val CHROME_GOOGLE_PACKAGE = "com.google.android.apps.chrome"
    private const val CHROME_STABLE_PACKAGE = "com.android.chrome"
    private const val CHROME_DEV_PACKAGE = "com.chrome.dev"
    private const val CHROME_BETA_PACKAGE = "com.chrome.beta"

    private var packageNameToUse: String? = null

    /**
     * Packages listed here are excluded even if they expose the custom tabs service.
     */
    private  val unsupportedChromeCustomTabsApps = listOf(
        // Edge browser
        "com.microsoft.emmx"
    )

    /**
     * Determines if Chrome is enabled or disabled on device
     *
     * @param context current context
     * @return true if Chrome is enabled or false if it's disabled
     */
    fun isChromeEnabled(context: Context): Boolean {
        // A package that is not installed throws NameNotFoundException and yields false; an
        // installed but disabled Chrome yields false through enabled.
        return try {
            context.packageManager.getApplicationInfo(CHROME_STABLE_PACKAGE, 0).enabled
        } catch (exception: PackageManager.NameNotFoundException) {
            false
        }
    }



    /**
     * Goal of this method is to determine the best available package to use for Chrome custom tab.
     */
    fun getPackageNameToUse(context: Context): String? {
        if (isChromeEnabled(context)) return CHROME_STABLE_PACKAGE

        val pm: PackageManager = context.packageManager
        // Get default VIEW intent handler.
        val url = "http://www.example.com"
        val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

        val defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0)
        // Null when no activity resolves the intent, which rules out the default-handler branch
        // below.
        val defaultViewHandlerPackageName =
            if (defaultViewHandlerInfo != null) defaultViewHandlerInfo.activityInfo.packageName else null

        val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
        val packagesSupportingCustomTabs: MutableList<String> = ArrayList(resolvedActivityList.size)

        for (info in resolvedActivityList) {
            packagesSupportingCustomTabs.add(info.activityInfo.packageName)
        }

        val packagesSupportingCustomTabsAfterFilter = ArrayList<String>()
        for (pack in packagesSupportingCustomTabs) {
            if (!unsupportedChromeCustomTabsApps.contains(pack)) {
                packagesSupportingCustomTabsAfterFilter.add(pack)
            }
        }

        // Keep only packages that also provide the custom tabs service.
        val packagesSupportingCustomTabsServices = ArrayList<String>()
        // A package counts only if an explicit intent with the custom tabs service action and that
        // package resolves to a service.
        for (pack in packagesSupportingCustomTabsAfterFilter) {
            val serviceIntent = Intent()
            serviceIntent.action = CHROME_CUSTOM_TABS_ACTION
            serviceIntent.setPackage(pack)
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabsServices.add(pack)
            }
        }

        // Priority: none gives null; exactly one is used as is; otherwise the default VIEW handler
        // is used if it qualifies, then stable, beta, dev and Google Chrome. Example: Chrome Beta
        // and another browser both qualify, and the other browser is the default with no
        // specialized handlers, so the other browser wins. If the default is not in the list, Beta
        // is chosen.
        val mPackageNameToUse: String? = when {
            packagesSupportingCustomTabsServices.isEmpty() -> {
                null
            }
            packagesSupportingCustomTabsServices.size == 1 -> {
                packagesSupportingCustomTabsServices[0]
            }
            // The default handler is skipped when any app registers specific link filters, even if
            // the default itself supports custom tabs.
            !TextUtils.isEmpty(defaultViewHandlerPackageName) && !hasSpecializedHandlerIntents(context, activityIntent) && packagesSupportingCustomTabsServices.contains(defaultViewHandlerPackageName) -> {
                defaultViewHandlerPackageName
            }
            packagesSupportingCustomTabsServices.contains(CHROME_STABLE_PACKAGE) -> {
                CHROME_STABLE_PACKAGE
            }
            packagesSupportingCustomTabsServices.contains(CHROME_BETA_PACKAGE) -> {
                CHROME_BETA_PACKAGE
            }
            packagesSupportingCustomTabsServices.contains(CHROME_DEV_PACKAGE) -> {
                CHROME_DEV_PACKAGE
            }
            packagesSupportingCustomTabsServices.contains(CHROME_GOOGLE_PACKAGE) -> {
                CHROME_GOOGLE_PACKAGE
            }
            else -> {
                null
            }
        }

        packageNameToUse = mPackageNameToUse
        return mPackageNameToUse
    }

    /**
     * Returns true when any handler's resolved filter declares both a data authority and a data
     * path and has activity info, meaning an app claims specific links. A RuntimeException from
     * the package manager is logged and treated as false.
     */
    private fun hasSpecializedHandlerIntents(
        context: Context, intent: Intent
    ): Boolean {
        try {
            val pm = context.packageManager
            val handlers = pm.queryIntentActivities(
                intent,
                PackageManager.GET_RESOLVED_FILTER
            )
            if (handlers.isEmpty()) {
                return false
            }
            for (resolveInfo in handlers) {
                // Entries without a resolved filter cannot be checked and are skipped.
                val filter = resolveInfo.filter ?: continue
                if (filter.countDataAuthorities() == 0
                    || filter.countDataPaths() == 0
                ) {
                    continue
                }
                if (resolveInfo.activityInfo == null) {
                    continue
                }
                return true
            }
        } catch (e: RuntimeException) {
            Timber.e("Runtime exception while getting specialized handlers")
        }
        return false
    }

    /**
     * The toolbar color resource defaults to R.color.toolbar_bg and is resolved against the
     * activity before building the intent.
     */
    fun openCustomTab(
        activity: Activity,
        uri: Uri,
        @ColorRes colorRes: Int = R.color.toolbar_bg,
        packageNameToUse: String? = null
    ) {
        val color = ContextCompat.getColor(activity, colorRes)
        val customTabsIntent = CustomTabsIntent.Builder()
            .setToolbarColor(color)
            .build()
        Timber.d("open external browser -> url: $uri")
        // An explicit package skips detection; otherwise detection runs again on every call.
        val mPackageNameToUse = packageNameToUse ?: getPackageNameToUse(activity)

        if (mPackageNameToUse == null) {
            openExternalBrowser(activity, uri)
            return
        }

        customTabsIntent.intent.setPackage(mPackageNameToUse)
        try {
            customTabsIntent.launchUrl(activity, uri)
        } catch (e: ActivityNotFoundException) {
            // Clears the stored choice so a stale package is not kept after it failed to launch.
            this.packageNameToUse = null
            openExternalBrowser(activity, uri)
        }
    }

    /**
     * Starts a plain VIEW intent with FLAG_ACTIVITY_NEW_TASK so a non-activity context can launch
     * it, and returns true once started. On any exception it logs and returns false. Only
     * ActivityNotFoundException also shows a toast asking the user to install a browser.
     */
    fun openExternalBrowser(context: Context, uri: Uri): Boolean {
        try {
            val i = Intent(Intent.ACTION_VIEW)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setData(uri)
            context.startActivity(i)
            return true
        } catch (ex: Exception) {
            if (ex is ActivityNotFoundException) {
                Toasty.shortToast(context, R.string.common_please_install_browser_app)
            }
            Timber.e(ex)
        }
        return false
    }
}
