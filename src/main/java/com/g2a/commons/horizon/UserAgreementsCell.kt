package com.g2a.commons.horizon

import com.g2a.commons.model.horizon.HorizonUserAgreements

/**
 * Cell of the user agreements section: translated title and description, the consent text shown
 * next to the checkbox, links to the terms and the privacy policy, and the agreements the user
 * already gave. isDescCollapsed keeps the description's expanded state while the cell is shown.
 */
class UserAgreementsCell(
    val horizonSectionComponentId: String?,
    val associatedComponentId: String?,
    val termsAndConditionsUrl: String?,
    val privacyPolicyUrl: String?,
    val horizonSectionId: String?,
    var backgroundColor: String?,
    val textBackgroundColor: String?,
    val textColor: String?,
    val title: String?,
    val desc: String?,
    val descConsent: String?,
    val isLoggedIn: Boolean,
    val userAgreements: HorizonUserAgreements,
    val consentRequired: Boolean
) : HorizonCell(ComponentTypes.USER_AGREEMENTS.ordinal, horizonSectionComponentId, horizonSectionId) {

    var isDescCollapsed: Boolean = true

    override fun getViewType(): Int = ComponentTypes.USER_AGREEMENTS.ordinal
}
