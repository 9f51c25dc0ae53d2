package com.g2a.commons.searchlight

/** These are slugs that are used throughout component event payloads to
 * communicate a versioned component or where a component is in each version.*/
enum class ComponentVersion(val slug: String) {

    /** value for components that are hidden*/
    HIDDEN("hidden"),

    /** value for components that are not yet active but will be in the future*/
    UPCOMING("upcoming"),

    /** value for components that are active right now*/
    ACTIVE("active"),

    /** value for home banners*/
    HOME_BANNER("homeBanner"),

    /** value used for Floating Button*/
    FLOATING_BUTTON("floatingButton"),

    /** value for discount details*/
    DISCOUNT_DETAILS("discountDetails"),

    /** value for wishlist notification boosts*/
    WISHLIST_NOTIFICATION_BOOST("wishlistNotificationBoost"),

    /** value for first install - notification boosts*/
    FIRST_RUN_NOTIFICATION_BOOST("firstInstallNotificationBoost"),

    /** value for User Agreements flow when no user exists*/
    USER_AGREEMENTS_GUEST("guest"),

    /** value for User Agreements flow when user exists but has no agreements record*/
    USER_AGREEMENTS_LOGGED_USER_WITHOUT_AGREEMENTS("loggedUserWithoutAgreements"),

    /** value for User Agreements flow when user agreements record exists*/
    USER_AGREEMENTS_LOGGED_USER_WITH_AGREEMENTS("loggedUserWithAgreements"),

    /** value used for Horizon Bundle*/
    HORIZON_BUNDLE("horizonBundle"),

    /** value for Product Page Bundle*/
    PRODUCT_PAGE_BUNDLE("productPageBundle")
}
