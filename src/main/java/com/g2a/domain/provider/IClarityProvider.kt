/*
 * Initialises with an id string and the Application, and marks a given View for masking.
 */
package com.g2a.domain.provider

import android.app.Application
import android.view.View

interface IClarityProvider {
    fun setMaskedFragment(view: View)
    fun init(clarityId: String, application: Application)
}
