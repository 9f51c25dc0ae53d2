/*
 * Returns a lazy creation-extras producer with three fallbacks in order: the caller's producer,
 * then the owner's default extras if the owner provides defaults, and otherwise empty extras.
 */
package com.g2a.feature.product_details.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal fun productDetailsOwnerExtras(extrasProducer: Function0<CreationExtras>?,
        owner: Lazy<ViewModelStoreOwner>): Function0<CreationExtras> {
    return {
        extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
