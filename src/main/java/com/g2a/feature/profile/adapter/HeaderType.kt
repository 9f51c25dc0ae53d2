/*
 * Section headers, each mapped to a string resource for its title, except NO_TITLE_HEADER, which
 * carries null and so has no title resource.
 */
package com.g2a.feature.profile.adapter

import com.g2a.feature.profile.R

enum class HeaderType(val titleRes: Int?) {
    BUYING_HEADER(R.string.profile_section_buying),
    SETTINGS_HEADER(R.string.profile_section_settings),
    SUPPORT_HEADER(R.string.profile_section_support),
    LEGAL_HEADER(R.string.profile_section_legal),
    NO_TITLE_HEADER(null)
}
