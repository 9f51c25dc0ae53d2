// Stand-in for the surveys SDK's initially validated input type (outside code, not served by any
// registry): whether the input's current value passes its initial rule, checked without showing
// an error.
package com.talsano.surveys.entities.views

interface InitialValidationView {
    fun isInitiallyValid(): Boolean
}
