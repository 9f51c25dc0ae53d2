/*
 * Installs the injected G2AFragmentFactory on the child fragment manager, so child fragments of
 * this host are built by it.
 */
package com.g2a.marketplace.navigation

import android.content.Context

import com.g2a.marketplace.di.G2AFragmentFactory

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MainNavHostFragment : Hilt_MainNavHostFragment() {

    @Inject
    lateinit var g2aFragmentFactory: G2AFragmentFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is set in onAttach so it is in place before the child fragments are created or
        // restored.
        childFragmentManager.fragmentFactory = g2aFragmentFactory
    }
}
