/*
 * Parcelable cart sign-in settings that can be passed between Android components; title may be
 * null.
 */
package com.g2a.commons.model.cart

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@Parcelize
data class CartAuthenticateUserSettings(
    val showContinueWithEmail: Boolean,
    val title: String? = null,
) : Parcelable
