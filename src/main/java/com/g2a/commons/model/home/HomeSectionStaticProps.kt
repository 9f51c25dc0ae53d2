/*
 * Holds the fixed properties of one home-screen section as an immutable value. Images, labels and
 * section titles each come as a base field plus ES, DE, FR, PL and IT variants. Nothing in this
 * class picks among them. Every field is nullable, so a section may leave out any property.
 */
package com.g2a.commons.model.home

import androidx.annotation.Keep
import java.util.Date

@Keep
data class HomeSectionStaticProps(
    val deepLink: String?,
    val imageUrl: String?,
    val imageUrlES: String?,
    val imageUrlDE: String?,
    val imageUrlFR: String?,
    val imageUrlPL: String?,
    val imageUrlIT: String?,
    val orientation: String?,
    val showMoreDeepLink: String?,
    val chipProp: List<ChipElement>?,
    val cheapProducts: List<CheapProduct>?,
    val imageOrGifUrl: String?,
    val gameTitle: String?,
    val gradientColor: String?,
    val dealOfTheWeek: Boolean?,
    val label: String?,
    val labelES: String?,
    val labelDE: String?,
    val labelFR: String?,
    val labelPL: String?,
    val labelIT: String?,
    val top10: Boolean?,
    val sectionTitle: String?,
    val sectionTitleES: String?,
    val sectionTitleDE: String?,
    val sectionTitleFR: String?,
    val sectionTitlePL: String?,
    val sectionTitleIT: String?,
    val startDate: Date?,
    val endDate: Date?,
    val promoStartDate: Date?,
)
