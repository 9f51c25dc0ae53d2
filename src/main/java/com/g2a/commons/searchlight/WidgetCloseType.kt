/*
 * Lists the ways a widget can be closed, each with a lowercase string slug.
 */
package com.g2a.commons.searchlight

enum class WidgetCloseType(val slug: String) {
    DECLINE("decline"),
    SKIP("skip"),
    CLOSE("close")
}
