/*
 * Wraps a ComposeView, built from the inflater's context, as a ViewBinding whose root is that
 * view.
 */
package com.g2a.plus_feature

import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding

internal class ComposeViewBinding(inflater: LayoutInflater) : ViewBinding {
    private val composeView = ComposeView(inflater.context)
    override fun getRoot(): View = composeView
}
