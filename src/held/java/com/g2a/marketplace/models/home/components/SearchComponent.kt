/*
 * Home search cell with an optional title, reported as view type 2.
 */
package com.g2a.marketplace.models.home.components

data class SearchComponent(

    val title: String? = null

) : HomeCellComponent() {

    override val viewType: Int
        get() = 2
}
