/*
 * Lazily supplies the host activity's default ViewModel factory; requireActivity throws if the
 * fragment is not attached when the supplier is invoked.
 */
package com.g2a.feature.product_details.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal fun productDetailsActivityFactory(fragment: Fragment): Function0<ViewModelProvider.Factory> {
    return { fragment.requireActivity().defaultViewModelProviderFactory }
}
