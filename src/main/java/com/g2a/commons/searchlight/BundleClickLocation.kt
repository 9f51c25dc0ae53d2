/*
 * The single click location for bundles, carrying its slug string.
 */
package com.g2a.commons.searchlight

enum class BundleClickLocation(val slug: String) {
    BUNDLE_PRODUCT("bundleProduct")
}
