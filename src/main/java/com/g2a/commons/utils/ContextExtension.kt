/*
 * Context extensions for tinted drawables, strings resolved in another locale, and checks for
 * network and Play services availability.
 */
package com.g2a.commons.utils

import android.content.Context
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.net.ConnectivityManager

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources

import com.g2a.commons.R
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import java.util.Locale

/**
 * mutate() comes before tinting so the color filter does not reach other users of the same
 * drawable; a null color returns it untinted, and a missing resource gives null.
 */
fun Context.getDrawableCompat(@DrawableRes drawableRes: Int, @ColorInt color: Int?) =
    AppCompatResources.getDrawable(this, drawableRes)?.let { drawable ->
        if (color != null) drawable.mutate().apply { setColorFilter(color, PorterDuff.Mode.SRC_IN) } else drawable
    }

fun Context.getStringInDifferentLanguage(
    @StringRes stringRes: Int,
    languageCode: String
): String {
    val currentConfig = resources.configuration
    // The configuration is copied so the app's own resources keep their locale; only the temporary
    // context uses the new one.
    val newConfig = Configuration(currentConfig).apply {
        setLocale(Locale(languageCode))
    }
    return createConfigurationContext(newConfig).getString(stringRes)
}

fun Context.hasInternetConnection(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    return connectivityManager?.activeNetworkInfo?.isConnected == true
}

/**
 * Returns the same result as hasInternetConnection and shows a short toast only when offline.
 */
fun Context.hasInternetConnectionWithToast() =
    hasInternetConnection().also { if (!it) Toasty.shortToast(this, R.string.common_no_internet) }

fun Context.isGooglePlayServicesAvailable(): Boolean =
    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
