package com.g2a.commons.searchlight

/**
 * Slugs carry a Login suffix, so they differ from the enum names.
 */
enum class LoginType(override val slug: String) : ILoginEvents {
    /** Google Login type*/
    GOOGLE("googleLogin"),

    /** Facebook Login type*/
    FACEBOOK("facebookLogin"),

    /** Other Login type*/
    MORE_METHODS("moreMethodsLogin")
}
