// Stand-in for the surveys SDK's content callback (outside code, not served by any registry): a
// question's content reports whether its initial answers are valid.
package com.talsano.surveys.presentation.base.listeners

fun interface ContentListener {
    fun notifyContentInitialValidationStateUpdate(isValid: Boolean)
}
