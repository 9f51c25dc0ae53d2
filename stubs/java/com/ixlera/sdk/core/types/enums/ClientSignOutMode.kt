// Stand-in for the marketing SDK's sign-out modes (outside code, not served by any registry).
package com.ixlera.sdk.core.types.enums

enum class ClientSignOutMode { SIGN_OUT, SIGN_OUT_WITH_SESSION_RESET }
