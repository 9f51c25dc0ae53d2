package com.g2a.commons.searchlight

/**
 * ComponentDetails.clickLocation values that are sent using component events
 * */
enum class HappyHoursClickLocation(val slug: String) {
    /**
     * Pass slug, not the constant name, into the String clickLocation fields.
     */
    GRAPHIC("graphic"),

    BUTTON("button"),

    CHECKBOX("checkbox")
}
