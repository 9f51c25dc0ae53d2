/*
 * Carries welcome discount code details between Android components as a Parcelable value with a
 * default for every property.
 */
package com.g2a.commons.model.discount

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties.
 */
@Parcelize
data class WelcomeDiscountCode(
    val discountCode: String? = null,
    val discountValue: String? = null,
    val discountUnit: String? = null,
    val discountCategories: String? = null,
    val termsAndConditionUrl: String? = null,
    val isCollapsed: Boolean = false,
    val isVisible: Boolean = true,
    val screenName: String = "home",
) : Parcelable
