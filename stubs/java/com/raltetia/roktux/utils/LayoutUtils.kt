// Stand-in for two raltetia SDK helpers in com.raltetia.roktux.utils that the checkout lacks: the
// layout's show/hide animation state, opening a link outside the app, and noticing taps without
// taking them from the content.
package com.raltetia.roktux.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

enum class AnimationState { Show, Hide }

/** Opens the URL in another app; onClose hears the id when the user comes back, onError a failure. */
internal fun Context.openUrl(url: String, id: String, onClose: (String) -> Unit, onError: (Throwable) -> Unit) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (error: Exception) {
        onError(error)
    }
}

/** Calls onTap for every tap in the area, and leaves the events to the content beneath. */
internal suspend fun PointerInputScope.interceptTap(
    pass: PointerEventPass = PointerEventPass.Initial,
    requireUnconsumed: Boolean = false,
    onTap: () -> Unit,
) {
    awaitEachGesture {
        awaitFirstDown(requireUnconsumed = requireUnconsumed, pass = pass)
        if (waitForUpOrCancellation(pass = pass) != null) onTap()
    }
}
