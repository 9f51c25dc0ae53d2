/*
 * Holds a terms-and-conditions cell's translated title and description, mapped to the
 * TERMS_AND_CONDITIONS ordinal.
 */
package com.g2a.commons.horizon

/**
 * Private properties still count in equals and hashCode; skipping the defaulted middle parameters
 * needs named arguments.
 */
data class TermsAndConditionCell(
    private val componentId: String?,
    override val componentSection: String?,
    private val componentUniqueId: String? = null,
    var backgroundColor: String? = null,
    val titleTranslated: String?,
    private val titleInEnglish: String?,
    val description: String?,
) :
    HorizonCell(
        viewType = ComponentTypes.TERMS_AND_CONDITIONS.ordinal,
        componentId = componentId,
        componentSection = componentSection
    ) {
    override fun getViewType(): Int = ComponentTypes.TERMS_AND_CONDITIONS.ordinal
}
