/*
 * Starts Microsoft Clarity for the application with the given id, and marks single views for
 * masking by tagging them under the clarity_tag key.
 */
package com.g2a.data.analytics

import android.app.Application
import android.view.View
import com.g2a.data.R
import com.g2a.domain.provider.IClarityProvider
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig

class ClarityProvider : IClarityProvider {
    override fun init(clarityId: String, application: Application) {
        Clarity.initialize(
            application,
            ClarityConfig(clarityId)
        )
    }

    override fun setMaskedFragment(view: View) {
        // The tag applies only to this view, and a later setTag with the same key replaces it.
        view.setTag(R.id.clarity_tag, "clarity_mask")
    }
}
