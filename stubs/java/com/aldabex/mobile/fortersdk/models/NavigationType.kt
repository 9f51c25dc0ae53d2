// Stand-in for the fraud SDK's navigation event types (outside code, not served by any registry).
package com.aldabex.mobile.fortersdk.models

enum class NavigationType { ACCOUNT, PRODUCT, HELP }
