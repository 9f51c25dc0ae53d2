// Stand-in for the surveys SDK's view helper (outside code, not served by any registry): children
// are clipped to the outline of the view's background.
package com.talsano.surveys.utils.extensions

import android.view.View
import android.view.ViewOutlineProvider

fun View.clipChildrenToBackground() {
    outlineProvider = ViewOutlineProvider.BACKGROUND
    clipToOutline = true
}
