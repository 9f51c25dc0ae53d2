/*
 * Wraps Item, a named, selectable entry with an optional country code.
 */
package com.g2a.feature.product_details.adapter.main

class ContentItems {

    data class Item(
        val name : String,
        val isSelected : Boolean,
        val optionalCountryCode: String?
    )
}
