// Stand-in for the raltetia SDK's partner app settings (com.raltetia.core.models), which the
// checkout lacks: who calls the service, sent in every request's headers.
package com.raltetia.core.models

data class PartnerAppConfig(
    val roktTagId: String,
    val appVersion: String,
    val clientPackageName: String,
    val frameworkType: String = "Android",
)
