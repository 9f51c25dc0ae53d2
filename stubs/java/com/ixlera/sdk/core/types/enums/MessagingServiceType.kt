// Stand-in for the marketing SDK's push service types (outside code, not served by any registry).
package com.ixlera.sdk.core.types.enums

enum class MessagingServiceType { GMS, HMS }
