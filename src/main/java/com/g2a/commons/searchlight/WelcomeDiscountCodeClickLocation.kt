/*
 * Lists the places where a welcome discount code can be clicked, each with its string slug.
 */
package com.g2a.commons.searchlight

enum class WelcomeDiscountCodeClickLocation(val slug: String) {
    COPY("copy"),
    GRAPHIC("graphic"),
    DONT_SHOW_AGAIN("dontShowAgain"),
    FLOATING_BUTTON("floatingButton")
}
