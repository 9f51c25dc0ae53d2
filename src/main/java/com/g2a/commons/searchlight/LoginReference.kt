package com.g2a.commons.searchlight

/**
 * Slugs are camelCase, unlike the snake_case LostSession slugs sharing this interface.
 */
enum class LoginReference(override val slug: String): ILoginEvents {
    /** Called upon ReceivedToken login event call*/
    RECEIVED_TOKEN("receivedToken"),

    /** Called upon LogOut of the user from app*/
    LOGOUT("logout"),

    /** Called upon refreshing tokens process*/
    REFRESH_TOKEN("refreshToken")
}
