// Stand-in for the fraud SDK's action event types (outside code, not served by any registry).
package com.aldabex.mobile.fortersdk.models

enum class TrackType {
    APP_ACTIVE, APP_PAUSE, ADD_TO_CART, REMOVE_FROM_CART, ACCOUNT_LOGIN, ACCOUNT_LOGOUT, WEBVIEW_TOKEN
}
