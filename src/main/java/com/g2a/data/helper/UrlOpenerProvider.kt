/*
 * Opens a URL for the user and, for HTTPS links on the app's own domain or its subdomains, first
 * appends the value from skcProvider as an mblc_skc query parameter. If Chrome is enabled the link
 * opens in a Custom Tab, and if that fails it falls back to the external browser. When Chrome is
 * disabled, the link goes to the external browser if the caller allows skipping Chrome. Otherwise
 * a dialog points the user to Chrome's settings and a non-fatal error is recorded. Every step
 * catches and logs its own exceptions, so a failure leaves the URL unchanged or the link unopened
 * instead of crashing.
 */
package com.g2a.data.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import com.g2a.commons.R
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.utils.customtabs.CustomTabsHelper
import com.g2a.commons.utils.sendUseWebViewAldabexEventOutsideInterface
import com.g2a.domain.provider.ISkcProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class UrlOpenerProvider(
    private val context: Context,
    private val skcProvider: ISkcProvider,
    private val commonConstants: CommonConstants
) : IUrlOpenerProvider {

    override fun openUrlInChromeCustomTab(url: String?, activity: Activity, toolbarColor: Int, canSkipChromeRequire: Boolean, isPaymentRelated: Boolean) {
        // A null or blank URL does nothing at all: no browser, no dialog and no log.
        url?.takeIf { it.isNotBlank() }?.let { originalUrl ->
            val urlWithCookies = addCookiesToUrl(originalUrl)
            Timber.d("UrlOpenerProvider -> opened url: $urlWithCookies")
            val isChromeEnabled = CustomTabsHelper.isChromeEnabled(context)
            Timber.d("Chrome enabled: $isChromeEnabled")

            if (isChromeEnabled) {
                openUrlSafely(urlWithCookies, activity, toolbarColor)
            } else if (canSkipChromeRequire) {
                Timber.d("Chrome disabled but canSkipChromeRequire=true, opening external browser")
                openInExternalBrowser(urlWithCookies, activity)
            } else {
                showChromeRequiredDialog(activity, isPaymentRelated)
                Timber.d("Chrome disabled, showing dialog")
                FirebaseCrashlytics.getInstance()
                    .recordException(Throwable("Disabled Google Chrome app in settings"))
            }
        }
    }

    private fun addCookiesToUrl(url: String): String {
        return try {
            val uri = Uri.parse(url)
            val scheme = uri.scheme?.lowercase()
            val host = uri.host?.lowercase()
            // Host and domain are compared in lowercase, so for a DOMAIN of "shop.test",
            // "api.shop.test" matches by suffix but "myshop.test" does not match.
            val domain = commonConstants.DOMAIN.lowercase()

            // Apply cookies only to HTTPS URLs of the app's own domain
            if (scheme != "https" || host == null || (host != domain && !host.endsWith(".$domain"))) {
                return url
            }

            val encryptedSkc = skcProvider.getEncryptedSkc(context)
            // A blank value leaves nothing to attach, so the URL passes through unchanged.
            if (encryptedSkc.isBlank()) {
                return url
            }

            val cleanUrl = removeExistingCookieParameter(url)
            val separator = if (cleanUrl.contains("?")) "&" else "?"

            "$cleanUrl${separator}mblc_skc=$encryptedSkc"
        } catch (e: Exception) {
            // On any parse or provider error the untouched URL is used, so opening still goes
            // ahead.
            Timber.e(e, "Error adding cookies to URL: $url")
            url
        }
    }


    private fun openUrlSafely(url: String, activity: Activity, toolbarColor: Int) {
        try {
            // The event is sent before the tab is opened, so it fires even when opening then fails
            // and falls back.
            sendUseWebViewAldabexEventOutsideInterface()
            val uri = Uri.parse(url)
            CustomTabsHelper.openCustomTab(activity, uri, toolbarColor)
        } catch (e: Exception) {
            Timber.e(e, "Failed to open URL in Chrome Custom Tab: $url")
            openInExternalBrowser(url, activity)
        }
    }

    private fun openInExternalBrowser(url: String, activity: Activity) {
        try {
            val uri = url.toUri()
            Timber.d("Opening URL in external browser: $url")
            CustomTabsHelper.openExternalBrowser(activity, uri)
            Timber.d("Successfully opened URL in external browser")
        } catch (e: Exception) {
            // This is the last fallback, so a failure here is only logged and the user sees
            // nothing.
            Timber.e(e, "Failed to open URL in external browser: $url")
        }
    }

    private fun removeExistingCookieParameter(url: String): String {
        return try {
            val uri = url.toUri()
            val query = uri.encodedQuery

            if (query.isNullOrBlank()) {
                return url
            }

            // The split works on the encoded query, so other parameters keep their original
            // encoding. Only parameters starting with exactly "mblc_skc=" are dropped, and the
            // match is case-sensitive.
            val params = query.split("&")
            val filteredParams = params.filter { param ->
                !param.startsWith("mblc_skc=")
            }

            // When nothing was removed, the original string is returned as is and the URI is not
            // rebuilt.
            if (filteredParams.size == params.size) {
                return url
            }

            val newQuery = filteredParams.joinToString("&")

            val builder = uri.buildUpon()
                .clearQuery()

            // If mblc_skc was the only parameter, the query stays cleared, so no empty "?" is left
            // behind.
            if (newQuery.isNotBlank()) {
                builder.encodedQuery(newQuery)
            }

            builder.build().toString()
        } catch (e: Exception) {
            Timber.e(e, "Error removing existing cookie parameter from URL: $url")
            url
        }
    }

    private fun showChromeRequiredDialog(activity: Activity, isPaymentRelated: Boolean) {
        @StringRes val messageId = if (isPaymentRelated) R.string.disabled_chrome_modal_payment_message else R.string.disabled_chrome_modal_general_message
        AlertDialog.Builder(activity)
            .setMessage(activity.getString(messageId))
            .setPositiveButton(R.string.disabled_chrome_modal_button) { _, _ ->
                openChromeAppSettings(activity)
            }
            .setCancelable(true)
            .setOnDismissListener { activity.finish() }
            .create()
            .show()
    }

    companion object {
        private fun openChromeAppSettings(activity: Activity) {
            try {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = "package:com.android.chrome".toUri()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            } catch (e: Exception) {
                Timber.e(e, "Failed to open Chrome app settings")
            }
        }
    }
}
