// Stand-in for the raltetia SDK's attribute helpers in com.raltetia.data.impl.repository, which the
// checkout lacks: the partner attributes are sent with a layout request, less the ones the SDK reads
// itself (privacy choices and the page's start time), plus the colour mode.
package com.raltetia.data.impl.repository

import com.raltetia.network.api.PrivacyControl

private val privacyKeys = setOf("noFunctional", "noTargeting", "doNotShareOrSell", "gpcEnabled")
private const val PAGE_INIT_KEY = "pageInit"

internal fun getFilteredAttributes(attributes: Map<String, String>?): Map<String, String> =
    attributes.orEmpty().filterKeys { it !in privacyKeys && it != PAGE_INIT_KEY }

internal fun addColorModeAttribute(attributes: Map<String, String>, colorMode: String): Map<String, String> =
    attributes + ("colormode" to colorMode)

/** Null when the partner sets no privacy choice at all. */
internal fun getPrivacyControls(attributes: Map<String, String>): PrivacyControl? =
    if (attributes.keys.none { it in privacyKeys }) null
    else PrivacyControl(
        noFunctional = attributes["noFunctional"]?.toBooleanStrictOrNull(),
        noTargeting = attributes["noTargeting"]?.toBooleanStrictOrNull(),
        doNotShareOrSell = attributes["doNotShareOrSell"]?.toBooleanStrictOrNull(),
        gpcEnabled = attributes["gpcEnabled"]?.toBooleanStrictOrNull(),
    )

internal fun getPageInitTime(attributes: Map<String, String>): Long? = attributes[PAGE_INIT_KEY]?.toLongOrNull()
