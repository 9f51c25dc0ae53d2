@file:JvmName("TapSafeViewKt")

package com.g2a.commons.utils

import android.view.View

@Suppress("DEPRECATION")
fun View.setFilterTouchesWhenObscuredCompat(filter: Boolean) {
    filterTouchesWhenObscured = filter
    // If the view did not keep the requested value, the opposite one is set instead
    if (filterTouchesWhenObscured != filter) {
        filterTouchesWhenObscured = !filter
    }
}
