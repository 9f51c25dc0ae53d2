/*
 * Builds an indeterminate progress dialog that the user cannot cancel, from string resource IDs
 * and an optional theme resource.
 */
package com.g2a.commons.utils

import android.app.ProgressDialog
import android.content.Context

object SimpleProgressDialog {
    fun create(context: Context, title: Int, message: Int, theme: Int? = null): ProgressDialog {
        return (if (theme != null) ProgressDialog(context, theme) else ProgressDialog(context))
            .apply {
                // A resource ID of 0 skips the title or message instead of looking up a string.
                if (title != 0) setTitle(context.getString(title))
                if (message != 0) setMessage(context.getString(message))
                isIndeterminate = true
                setCancelable(false)
                setOnCancelListener(null)
            }
    }
}
