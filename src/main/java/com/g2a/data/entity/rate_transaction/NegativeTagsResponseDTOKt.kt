/*
 * Converts the nullable DTO tree from the rating response into the commons NegativeTagsResponse
 * model, field by field. The public function maps the top level and calls private helpers for each
 * platform and tag, and the tag helper in turn converts its content. Null list elements are
 * dropped, while null fields and null lists pass through unchanged.
 */
@file:JvmName("NegativeTagsResponseDTOKt")

package com.g2a.data.entity.rate_transaction

import com.g2a.commons.model.rate_transaction.NegativeTagsResponse

private fun NegativeTagsResponseDTO.NegativeTagDTO.NegativeContentDTO.toNegativeContent(): NegativeTagsResponse.NegativeTag.NegativeContent =
    NegativeTagsResponse.NegativeTag.NegativeContent(
        additionalDescription = additionalDescription,
        buttonNo = buttonNo,
        buttonYes = buttonYes,
        buttonYesTitle = buttonYesTitle,
        buttonYesUrl = buttonYesUrl,
        keyDisplayed = keyDisplayed,
        keyRequired = keyRequired,
        platformRequired = platformRequired,
        titleDescription = titleDescription
    )

private fun NegativeTagsResponseDTO.NegativePlatformDTO.toNegativePlatform(): NegativeTagsResponse.NegativePlatform =
    NegativeTagsResponse.NegativePlatform(
        guideUrl = guideUrl,
        id = id,
        platformName = platformName,
        title = title
    )

/**
 * A tag with null content keeps its content null instead of getting an empty object.
 */
private fun NegativeTagsResponseDTO.NegativeTagDTO.toNegativeTag(): NegativeTagsResponse.NegativeTag =
    NegativeTagsResponse.NegativeTag(
        content = content?.toNegativeContent(),
        id = id,
        title = title
    )

/**
 * For example, platforms [p1, null, p2] become two platforms, while a null platforms list stays
 * null rather than empty.
 */
fun NegativeTagsResponseDTO.toNegativeTagsResponse(): NegativeTagsResponse =
    NegativeTagsResponse(
        dashboardUrl = dashboardUrl,
        platforms = platforms?.mapNotNull { it?.toNegativePlatform() },
        supportCenterUrl = supportCenterUrl,
        tags = tags?.mapNotNull { it?.toNegativeTag() }
    )
