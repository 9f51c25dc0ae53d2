/*
 * Clickable span that draws its text without the default underline.
 */
package com.g2a.commons.utils

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class CustomClickableSpan : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
