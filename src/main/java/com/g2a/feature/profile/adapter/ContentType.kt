/*
 * Pairs each profile menu entry with the icon and title a list row needs, so a row can be drawn
 * from one constant. The entries() and values() functions return the constants in the order
 * declared below, and ordinal follows that order too.
 */
package com.g2a.feature.profile.adapter

import com.g2a.feature.profile.R

/**
 * iconRes is a drawable resource ID and titleRes is a string resource ID, both from this module's
 * R class. Neither is an index.
 */
enum class ContentType(val iconRes: Int, val titleRes: Int) {
    ORDERS(com.g2a.feature.profile.R.drawable.ic_orders, R.string.main_my_orders),
    RATE_TRANSACTIONS(
        com.g2a.feature.profile.R.drawable.ic_rate_transactions,
        R.string.profile_rate_transactions
    ),
    MY_G2A_PLUS(
        com.g2a.feature.profile.R.drawable.ic_g2a_plus,
        R.string.profile_my_g2a_plus
    ),
    CURRENCY(
        com.g2a.feature.profile.R.drawable.ic_currency,
        R.string.profile_currency
    ),
    LANGUAGE(
        com.g2a.feature.profile.R.drawable.ic_language,
        R.string.profile_language
    ),
    NOTIFICATION(
        com.g2a.feature.profile.R.drawable.ic_notifications,
        R.string.profile_notifications
    ),
    DATA_PRIVACY(
        com.g2a.feature.profile.R.drawable.ic_data_privacy,
        R.string.profile_data_privacy
    ),
    CONSENT_MODE(
        com.g2a.feature.profile.R.drawable.ic_consent_mode,
        R.string.profile_consent_mode
    ),
    MARKETING_INFO(
        com.g2a.feature.profile.R.drawable.ic_marketing_emails,
        R.string.profile_marketing_emails
    ),
    HELP_CENTER(
        com.g2a.feature.profile.R.drawable.ic_help_center,
        R.string.profile_help_center
    ),
    /**
     * PRIVACY_POLICY and TERMS_AND_CONDITIONS use the same ic_documents drawable, so only titleRes
     * tells the two rows apart. Code that looks up an entry by its icon cannot separate them.
     */
    PRIVACY_POLICY(
        com.g2a.feature.profile.R.drawable.ic_documents,
        R.string.profile_privacy_policy
    ),
    TERMS_AND_CONDITIONS(
        com.g2a.feature.profile.R.drawable.ic_documents,
        R.string.profile_terms_conditions
    ),
    ABOUT_G2A(com.g2a.feature.profile.R.drawable.ic_g, R.string.profile_about_g2a),
    SIGN_OUT(
        com.g2a.feature.profile.R.drawable.ic_sign_out,
        R.string.profile_sign_out
    ),
}
