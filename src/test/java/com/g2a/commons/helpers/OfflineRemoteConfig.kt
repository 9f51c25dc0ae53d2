package com.g2a.commons.helpers

import com.g2a.commons.model.CommonConstants

/** A remote config with no Firebase behind it, so every getter gives the fallback that the code names. */
fun offlineRemoteConfig(): G2ARemoteConfig = G2ARemoteConfig(offlineConstants()).also { config ->
    G2ARemoteConfig::class.java.getDeclaredField("firebaseRemoteConfig\$delegate").apply {
        isAccessible = true
        set(config, lazyOf(null))
    }
}

/** App constants with empty URLs, for view models that read only names and flags from them. */
fun offlineConstants(): CommonConstants = object : CommonConstants(
    "app", "1", "1", "app 1", "", "", "", "", "", "", "", "", "", "client", false, false,
    null, "", null, null, null, null, null, null
) {}
