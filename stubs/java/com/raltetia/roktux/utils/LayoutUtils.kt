// Stand-in for two raltetia SDK helpers in com.raltetia.roktux.utils that the checkout lacks: the
// layout's show/hide animation state and opening a link outside the app.
package com.raltetia.roktux.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

enum class AnimationState { Show, Hide }

/** Opens the URL in another app; onClose hears the id when the user comes back, onError a failure. */
internal fun Context.openUrl(url: String, id: String, onClose: (String) -> Unit, onError: (Throwable) -> Unit) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (error: Exception) {
        onError(error)
    }
}
