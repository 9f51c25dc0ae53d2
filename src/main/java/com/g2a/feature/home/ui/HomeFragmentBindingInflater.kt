/*
 * Exposes FragmentHomeBinding.inflate as a Function3 object, so callers that expect an inflater,
 * an optional parent and an attach flag get the home binding.
 */
package com.g2a.feature.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.g2a.feature.home.databinding.FragmentHomeBinding
import kotlin.jvm.functions.Function3

internal object HomeFragmentBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentHomeBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentHomeBinding = FragmentHomeBinding.inflate(inflater, parent, attachToParent)
}
