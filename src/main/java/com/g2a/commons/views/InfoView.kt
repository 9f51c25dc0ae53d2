/*
 * Wraps one TextView that shows either HTML, with clickable links and images handled by
 * ImageGetter, or plain text.
 */
package com.g2a.commons.views

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleCoroutineScope
import com.bumptech.glide.Glide
import com.g2a.commons.R
import com.g2a.commons.databinding.InfoBinding
import com.g2a.commons.utils.DescriptionUtils
import com.g2a.commons.utils.ImageGetter

class InfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = InfoBinding.inflate(LayoutInflater.from(context), this, true)

    fun setInfoHtmlText(htmlText: String, lifecycleCoroutineScope: LifecycleCoroutineScope) {
        with(binding.infoText) {
            // LinkMovementMethod is what makes links in the converted HTML respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            linksClickable = true
            setLinkTextColor(ResourcesCompat.getColor(this.resources, R.color.blue_400, null))
            // The getter receives the lifecycle scope, the resources, a Glide request manager for
            // this view's context and the TextView itself, for DescriptionUtils.fromHtml to use
            // while converting.
            val imageGetter = ImageGetter(lifecycleCoroutineScope, this.resources, Glide.with(binding.root.context), this)
            text =
                DescriptionUtils.fromHtml(htmlText, imageGetter)
        }
    }

    /**
     * Replaces only the text. A movement method and link colour set by an earlier setInfoHtmlText
     * stay in place.
     */
    fun setInfoText(text: String) {
        binding.infoText.text = text
    }
}
