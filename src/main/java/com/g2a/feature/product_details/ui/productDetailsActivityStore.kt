/*
 * Lazily supplies the host activity's ViewModelStore, so ViewModels are kept at activity scope.
 */
package com.g2a.feature.product_details.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal fun productDetailsActivityStore(fragment: Fragment): Function0<ViewModelStore> {
    return { fragment.requireActivity().viewModelStore }
}
