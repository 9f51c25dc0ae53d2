/*
 * Sends one layout effect to its side effect. Closing starts the hide animation and stores the
 * close callback. External URLs open through the context, and internal URLs go to the custom tab
 * launcher.
 */
package com.raltetia.roktux

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.raltetia.roktux.utils.AnimationState
import com.raltetia.roktux.utils.openUrl
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEffect

internal suspend fun handleLayoutEffect(
    context: Context,
    customTabLauncher: ManagedActivityResultLauncher<LayoutEffect.OpenUrlInternal, () -> Unit>,
    animateLayoutExit: MutableState<AnimationState>,
    onLayoutExit: MutableState<() -> Unit>,
    currentUrlEffect: MutableState<LayoutEffect.OpenUrlExternal?>,
    effect: LayoutEffect,
) {
    when (effect) {
        is LayoutEffect.CloseLayout -> {
            animateLayoutExit.value = AnimationState.Hide
            onLayoutExit.value = effect.onClose
        }
        is LayoutEffect.OpenUrlExternal -> {
            // Recorded before opening so a later close or failure can be reported against this
            // effect; the error handler clears it again.
            currentUrlEffect.value = effect
            context.openUrl(
                effect.url,
                effect.id,
                effect.onClose,
                UrlEffectErrorHandler(effect, currentUrlEffect),
            )
        }
        is LayoutEffect.OpenUrlInternal -> customTabLauncher.launch(effect)
        else -> {}
    }
}
