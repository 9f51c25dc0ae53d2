/*
 * Extensions that change how a TextView shows its text. makeLinks copies the current text into a
 * SpannableString, marks each given substring as a clickable, underlined span that calls its
 * listener, and then installs the spanned text with a link movement method.
 * setMaxLengthWithEllipsis cuts text to a maximum length and adds an ellipsis.
 */
package com.g2a.commons.utils

import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import kotlin.Pair

fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1

    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Clearing the selection removes the highlight that LinkMovementMethod leaves on a
                // tapped span.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()

                link.second.onClick(view)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = true
            }
        }

        // Each search starts just after the previous match, so repeated words map to later
        // occurrences in order. For "a b a" with two "a" links, the matches are at 0 and 4. A miss
        // resets the index to -1, so the next search starts again from 0.
        startIndexOfLink =
            this.text.toString().indexOf(link.first, startIndexOfLink + 1)

        if (startIndexOfLink == -1) continue

        spannableString.setSpan(
            clickableSpan,
            startIndexOfLink,
            startIndexOfLink + link.first.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // Without a link movement method, taps on the spans are not delivered.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.setMaxLengthWithEllipsis(text: String?, maxLength: Int) {
    var string = text
    if (string != null) {
        if (string.length > maxLength) {
            // "hello" with maxLength 3 becomes "hel...", which is six characters long. Null text
            // becomes an empty string.
            string = string.take(maxLength) + "..."
        }
    } else string = ""
    this.text = string
}
