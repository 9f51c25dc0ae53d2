/*
 * Returns a lazy creation-extras producer that uses the caller's producer when one is given, and
 * otherwise the host activity's default extras.
 */
package com.g2a.feature.product_details.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal fun productDetailsActivityExtras(extrasProducer: Function0<CreationExtras>?,
        fragment: Fragment): Function0<CreationExtras> {
    return {
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
