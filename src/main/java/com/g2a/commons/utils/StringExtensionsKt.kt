/*
 * String helpers: turning literal backslash-u escapes into characters before URL-decoding,
 * checking for an http or https scheme, and underlining a string resource in a TextView.
 */
@file:JvmName("StringExtensionsKt")

package com.g2a.commons.utils

import android.content.Context
import android.net.Uri
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.annotation.StringRes
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.regex.Matcher
import java.util.regex.Pattern

private fun decodeString(input: String): String {
    val pattern = Pattern.compile("""\\u(?<Value>[a-zA-Z0-9]{4})""")
    val matcher = pattern.matcher(input)
    val stringBuffer = StringBuffer()

    while (matcher.find()) {
        matcher.appendReplacement(
            stringBuffer,
            Matcher.quoteReplacement(matcher.group(1).toInt(16).toChar().toString())
        )
    }
    matcher.appendTail(stringBuffer)

    return stringBuffer.toString()
}

fun String.isUrl(): Boolean {
    return try {
        val uri = Uri.parse(this)
        uri.scheme == "https" || uri.scheme == "http"
    } catch (e: Throwable) {
        false
    }
}

/**
 * Any exception from either step, such as a malformed percent escape, yields an empty string.
 * URLDecoder also turns '+' into a space.
 */
fun parseStringToUTF8(orgString: String) = try {
    URLDecoder.decode(decodeString(orgString), StandardCharsets.UTF_8.toString())
} catch (e: Exception) {
    ""
}

fun setUnderlinedText(context: Context, textView: TextView, @StringRes stringResId: Int) {
    val text = context.getString(stringResId)
    val spannableString = SpannableString(text)
    spannableString.setSpan(UnderlineSpan(), 0, text.length, 0)
    textView.text = spannableString
}
