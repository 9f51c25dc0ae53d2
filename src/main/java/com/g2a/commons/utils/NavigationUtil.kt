/*
 * Opens a deeplink string from a fragment. An http or https URI goes to a Chrome Custom Tab
 * through the url opener, any other non-null URI goes to the Navigation component, and a null
 * string does nothing.
 */
package com.g2a.commons.utils

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.g2a.commons.R
import com.g2a.commons.helpers.IUrlOpenerProvider
import timber.log.Timber

fun Fragment.safeNavigateToDeeplink(
    actionString: String?,
    urlOpener: IUrlOpenerProvider,
    activity: Activity
) {
    try {
        Timber.d("Parsing deeplink -> $actionString")

        val uri = if (actionString == null) null else Uri.parse(actionString)


        if (uri?.scheme == "https" || uri?.scheme == "http") {
            urlOpener.openUrlInChromeCustomTab(uri.toString(), activity, R.color.black)
        } else if (uri != null) {
            findNavController().navigate(uri)
        }
    } catch (e: Throwable) {
        // Any throwable from parsing or navigating, such as no destination matching the URI, is
        // logged and shown as a short generic error toast instead of propagating.
        Timber.e("Parsing deeplink -> error -> $e")

        Toasty.shortToast(
            this.requireContext(),
            getString(R.string.common_error_subtitle)
        )
    }
}
