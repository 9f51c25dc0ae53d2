// Stand-in for the surveys SDK's validated input type (outside code, not served by any registry):
// an input bound to a rule and an error text, checked quietly (isValid) or with the error shown
// (validate).
package com.talsano.surveys.entities.views

interface ValidationView<T> {
    fun bindValidation(errorText: String?, validator: (T) -> Boolean)

    fun isValid(): Boolean

    fun validate(): Boolean
}
