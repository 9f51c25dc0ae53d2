// Stand-in for the surveys SDK's text view helpers (outside code, not served by any registry):
// survey texts may hold simple HTML; a text view shows it or is hidden when there is none, and its
// text and links take one colour.
package com.talsano.surveys.utils.extensions

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.text.HtmlCompat

fun TextView.setHtmlTextOrHide(text: String?) {
    if (text.isNullOrBlank()) {
        visibility = View.GONE
    } else {
        this.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
        visibility = View.VISIBLE
    }
}

fun TextView.setHtmlTextColor(@ColorInt color: Int) {
    setTextColor(color)
    setLinkTextColor(color)
}
