/*
 * Opens an InternalUrlV2 address in a Custom Tab and reports back through that object's callbacks,
 * not the Boolean result.
 */
package com.raltetia.core.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.browser.customtabs.CustomTabsIntent

internal class InternalActivityResultContract : ActivityResultContract<InternalUrlV2, Boolean>() {
    /**
     * Set by createIntent and read by parseResult, which calls its onClose; stays null until the
     * first launch.
     */
    private var input: InternalUrlV2? = null

    override fun createIntent(
        context: Context,
        input: InternalUrlV2,
    ): Intent =
        CustomTabsIntent
            .Builder()
            .build()
            .intent
            .also {
                try {
                    this.input = input
                    it.data = Uri.parse(input.url)
                } catch (error: Exception) {
                    // Failures reach onError; the intent is still returned, without data.
                    input.onError(error)
                }
            }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): Boolean =
        true.also {
            input?.onClose?.invoke()
        }
}
