/*
 * Returns a producer that always yields the given fragment itself.
 */
package com.g2a.feature.product_details.ui

import androidx.fragment.app.Fragment

internal fun productDetailsOwnerFragment(fragment: Fragment): Function0<Fragment> {
    return { fragment }
}
