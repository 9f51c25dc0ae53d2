/*
 * Maps the legacy codes iw, ji and in, plus tl, to newer codes; other codes pass through
 * unchanged.
 */
package com.g2a.commons.utils

import java.util.Locale

private val LANGUAGE_MAP_FOR_ANDROID = mapOf(
    "iw" to "he",
    "ji" to "yi",
    "in" to "id",
    "tl" to "fil"
)

fun getUpdatedLanguageForAndroid(language: String): String =
    LANGUAGE_MAP_FOR_ANDROID[language] ?: language


@Suppress("NewApi")
fun Locale.toLanguageTagCompat(): String {
    return toLanguageTag()
}
