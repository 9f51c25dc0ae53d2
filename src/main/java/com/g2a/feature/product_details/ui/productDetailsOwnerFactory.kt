/*
 * Lazily chooses a ViewModel factory: the owner's default factory when the owner provides
 * defaults, otherwise the fragment's own default factory. Reading owner.value here resolves the
 * lazy owner.
 */
package com.g2a.feature.product_details.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal fun productDetailsOwnerFactory(fragment: Fragment,
        owner: Lazy<ViewModelStoreOwner>): Function0<ViewModelProvider.Factory> {
    return {
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
