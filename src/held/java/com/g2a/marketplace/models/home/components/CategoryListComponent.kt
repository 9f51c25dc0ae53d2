/*
 * Home cell that holds a list of elements and reports view type 1.
 */
package com.g2a.marketplace.models.home.components

import android.os.Parcelable
import com.g2a.marketplace.models.home.elements.Element

data class CategoryListComponent(

    val elements: List<Element>

) : HomeCellComponent() {

    /**
     * Marked transient so default Gson settings skip the saved scroll state.
     */
    @Transient
    var scrollState: Parcelable? = null

    override val viewType: Int
        get() = 1
}
