/*
 * Clears the pending URL effect, then reports the effect's id and the throwable to its error
 * callback; the effect must be OpenUrlExternal, or the cast throws.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEffect

internal class UrlEffectErrorHandler(
    private val effect: LayoutEffect,
    private val currentUrlEffect: MutableState<LayoutEffect.OpenUrlExternal?>,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        currentUrlEffect.value = null
        (effect as LayoutEffect.OpenUrlExternal).apply {
            onError.invoke(id, throwable)
        }
    }
}
