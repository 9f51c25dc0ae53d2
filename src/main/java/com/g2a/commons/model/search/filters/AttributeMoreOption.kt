/*
 * Lists three filter options, each pairing a slug, a string resource for its on-screen label and a
 * separate name used in deeplinks.
 */
package com.g2a.commons.model.search.filters

import androidx.annotation.StringRes
import com.g2a.commons.R

enum class AttributeMoreOption(
    val slug: String,
    @StringRes val displayName: Int,
    val deeplinkName: String
) {
    LAST_RELEASES(slug = "isLatestRelease", displayName = R.string.filters_latest_release, deeplinkName = "latestRelease"),
    PRE_ORDERS(slug = "isPreorder", displayName = R.string.filters_preorder, deeplinkName = "preorder"),
    AVAILABLE(slug = "inStock", displayName = R.string.filters_in_stock, deeplinkName = "inStock")
}
