/*
 * Maps each click location to a fixed string slug value.
 */
package com.g2a.commons.searchlight

enum class PlusBoxClickLocation(val slug: String) {
    GRAPHIC("graphic"),
    BUTTON("openButton"),
    REMIND_BUTTON("remindButton"),
    ADD_TO_CART("addToCart"),
    BANNNER("banner")

}
