// Stand-in for the surveys SDK's error display (outside code, not served by any registry): shows
// a validation message to the user as a short toast.
package com.talsano.surveys.presentation.base

import android.content.Context
import android.widget.Toast

open class ErrorDisplayer {
    open fun displayError(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
