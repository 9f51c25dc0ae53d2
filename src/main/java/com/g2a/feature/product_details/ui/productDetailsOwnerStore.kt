/*
 * Supplies the lazily resolved owner's ViewModelStore, reading the owner only when the supplier is
 * invoked.
 */
package com.g2a.feature.product_details.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal fun productDetailsOwnerStore(owner: Lazy<ViewModelStoreOwner>): Function0<ViewModelStore> {
    return { owner.value.viewModelStore }
}
