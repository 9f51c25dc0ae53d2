package com.g2a.commons.searchlight

/**
 * Each slug joins the process and the missing item; the receiveToken entries start with camelCase
 * "receivedToken", matching LoginReference.RECEIVED_TOKEN's slug, while the rest stay snake_case.
 */
enum class LostSession(override val slug: String): ILoginEvents {
    /** [LostSession] value for sessions lost due to 401 response during logout refresh*/
    LOGOUT_REFRESH_401("logout_refresh_401"),

    /** [LostSession] value for sessions lost during logout refresh*/
    LOGOUT_REFRESH("logout_refresh"),

    /** [LostSession] value for sessions lost due to null access token during refresh token process*/
    REFRESH_MISSING_ACCESS_TOKEN("refresh_missing_access_token"),

    /** [LostSession] value for sessions lost due to null refresh token during refresh token process*/
    REFRESH_MISSING_REFRESH_TOKEN("refresh_missing_refresh_token"),

    /** [LostSession] value for sessions lost due to null refresh token during receiveToken process */
    RECEIVE_TOKEN_MISSING_REFRESH_TOKEN("receivedToken_missing_refresh_token"),

    /** [LostSession] value for sessions lost due to null access token during receiveToken process */
    RECEIVE_TOKEN_MISSING_ACCESS_TOKEN("receivedToken_missing_access_token"),
}
