/*
 * Wraps an owner producer and casts its result to ViewModelStoreOwner; a result that is not an
 * owner throws ClassCastException.
 */
package com.g2a.feature.product_details.ui

import androidx.lifecycle.ViewModelStoreOwner

internal fun productDetailsOwner(ownerProducer: Function0<Any?>): Function0<ViewModelStoreOwner> {
    return { ownerProducer.invoke() as ViewModelStoreOwner }
}
