/*
 * Collapsing toolbar that records whether its scrim is shown. It notifies an optional listener
 * only when that state flips.
 */
package com.g2a.commons.customView

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

class CollapsingToolbarScrimAwareLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CollapsingToolbarLayout(context, attrs, defStyle) {

    var scrimShown: Boolean = false
        private set

    var listener: Listener? = null

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        // The parent is called on every call, so the scrim still animates even when no change is
        // reported.
        super.setScrimsShown(shown, animate)
        if (scrimShown == shown) return
        scrimShown = shown
        listener?.onScrimShown(shown, animate)
    }

    interface Listener {
        fun onScrimShown(shown: Boolean, animate: Boolean)
    }
}
