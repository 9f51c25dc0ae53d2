// Stand-in for the marketing SDK's entry class (outside code, not served by any registry): keeps
// the settings and the configuration the Builder gives; build() asks the app for a push token
// when push registration is required.
package com.ixlera.sdk.core

import android.app.Application
import com.ixlera.sdk.core.listeners.OnRegisterForPushListener
import com.ixlera.sdk.core.settings.Settings
import com.ixlera.sdk.core.types.enums.MessagingServiceType

object Ixlera {
    @JvmStatic
    val settings = Settings()

    var application: Application? = null
        private set
    var clientApiKey: String? = null
        private set
    var configuration: Builder? = null
        private set

    class Builder private constructor(
        val application: Application,
        val clientApiKey: String,
        val applicationName: String
    ) {
        var requestValidationSalt: String? = null
        var debugMode = false
        var pushListener: OnRegisterForPushListener? = null
        var messagingServiceType = MessagingServiceType.GMS
        var defaultChannelId: String? = null
        var defaultChannelName: String? = null
        var highPriorityChannelId: String? = null
        var highPriorityChannelName: String? = null

        fun setRequestValidationSalt(salt: String) = apply { requestValidationSalt = salt }
        fun ixleraDebugMode(enabled: Boolean) = apply { debugMode = enabled }
        fun pushRegistrationRequired(listener: OnRegisterForPushListener) = apply { pushListener = listener }
        fun mesaggingServiceType(type: MessagingServiceType) = apply { messagingServiceType = type }
        fun notificationDefaultChannelId(id: String) = apply { defaultChannelId = id }
        fun notificationDefaultChannelName(name: String) = apply { defaultChannelName = name }
        fun notificationHighPriorityChannelId(id: String) = apply { highPriorityChannelId = id }
        fun notificationHighPriorityChannelName(name: String) = apply { highPriorityChannelName = name }

        fun build() {
            Ixlera.application = application
            Ixlera.clientApiKey = clientApiKey
            Ixlera.configuration = this
            pushListener?.onRegisterForPushRequired()
        }

        companion object {
            @JvmStatic
            fun with(application: Application, clientApiKey: String, applicationName: String) =
                Builder(application, clientApiKey, applicationName)
        }
    }
}
