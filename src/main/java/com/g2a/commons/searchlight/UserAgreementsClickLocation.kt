/*
 * Lists places where a user-agreement click can happen, each with a text slug.
 */
package com.g2a.commons.searchlight

enum class UserAgreementsClickLocation(val slug: String) {

    SUBSCRIBE("subscribe"),
    LOGIN_BUTTON("loginButton")
}
