/*
 * Compound view that inflates a row of Facebook, Google and more-methods buttons into itself. It
 * hides the Google button when the device reports no Google Play services. Callers attach plain
 * lambdas to each button after construction.
 */
package com.g2a.commons.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.g2a.commons.databinding.ViewAuthenticationComponentBinding
import com.g2a.commons.utils.isGooglePlayServicesAvailable

class AuthenticationComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding: ViewAuthenticationComponentBinding

    init {
        binding = ViewAuthenticationComponentBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        // Visibility is decided once, at construction, so it does not change if Play services
        // become available later.
        binding.googleButton.visibility = if (context.isGooglePlayServicesAvailable()) View.VISIBLE else View.GONE
    }

    fun setFacebookButtonClickAction(action: () -> Unit) {
        binding.facebookButton.setOnClickListener { action.invoke() }
    }

    fun setGoogleButtonClickAction(action: () -> Unit) {
        binding.googleButton.setOnClickListener { action.invoke() }
    }

    fun setMoreButtonClickAction(action: () -> Unit) {
        binding.moreMethods.setOnClickListener { action.invoke() }
    }
}
