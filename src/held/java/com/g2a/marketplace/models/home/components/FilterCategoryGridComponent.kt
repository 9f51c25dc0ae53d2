/*
 * Home cell holding a keyed grid of elements with an optional title, reported as view type 11.
 */
package com.g2a.marketplace.models.home.components

import com.g2a.marketplace.models.home.elements.Element

data class FilterCategoryGridComponent(

    val key: String,

    val title: String?,

    val elements: List<Element>

) : HomeCellComponent() {

    override val viewType: Int
        get() = 11
}
