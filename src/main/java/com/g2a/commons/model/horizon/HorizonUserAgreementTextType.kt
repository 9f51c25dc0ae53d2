/*
 * Enumerates the agreement text roles, each carrying a dotted slug string; @Keep stops shrinking
 * tools from stripping or renaming the constants.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep

@Keep
enum class HorizonUserAgreementTextType(val slug: String) {
    SECTION_TITLE("section.title"),
    DESC_LOGGED_USER_WITH_CONSENT("description.consent"),
    DESC_LOGGED_USER_WITHOUT_CONSENT("description.no.consent"),
    DESC_NOT_LOGGED_USER("description.not.logged"),
    CONSENT_DESC("consent.description")
}
