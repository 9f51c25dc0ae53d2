/*
 * Maps an ActivationGuideDTO to the ActivationGuide model, copying url unchanged, including null.
 */
@file:JvmName("ActivationGuideDTOKt")

package com.g2a.data.entity.product_details

import com.g2a.commons.model.product_details.ActivationGuide

fun ActivationGuideDTO.toActivationGuide() = ActivationGuide(
    url = url,
)
