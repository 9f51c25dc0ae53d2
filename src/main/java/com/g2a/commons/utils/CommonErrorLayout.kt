/*
 * Compound view that inflates the common error layout into itself and exposes its title, subtitle
 * and button, so callers can set text and click handling directly.
 */
package com.g2a.commons.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.g2a.commons.databinding.CommonErrorViewBinding

class CommonErrorLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the error views become children of this layout during construction.
     */
    private val binding = CommonErrorViewBinding.inflate(LayoutInflater.from(context), this, true)

    val title: AppCompatTextView
        get() = binding.commonErrorViewTitleText

    val subtitle: AppCompatTextView
        get() = binding.commonErrorViewSubtitleText

    val btn: AppCompatButton
        get() = binding.commonErrorViewErrorButton

}
