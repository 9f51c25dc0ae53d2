// Stand-in for the surveys SDK's image loader type (outside code, not served by any registry):
// loads the image at a URL into a view; the host app supplies it.
package com.talsano.surveys.helpers

import android.widget.ImageView

fun interface ImageLoader {
    fun loadImage(url: String, target: ImageView)
}
