/*
 * Exposes the generated binding's inflate as a function value that takes an inflater, an optional
 * parent and the attach-to-parent flag.
 */
package com.g2a.feature.product_details.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.g2a.feature.product_details.databinding.FragmentProductDetailsBinding

internal val productDetailsBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProductDetailsBinding = FragmentProductDetailsBinding::inflate
