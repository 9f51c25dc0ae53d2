/*
 * Converts product activation DTOs to models, and the parent mapper delegates its nested guide to
 * the guide mapper.
 */
@file:JvmName("ProductActivationDTOKt")

package com.g2a.data.entity.product_details

import com.g2a.commons.model.product_details.ProductActivation
import com.g2a.commons.model.product_details.ProductActivationGuide

fun ProductActivationGuideDTO.toProductActivationGuide() = ProductActivationGuide(
    url = url,
)

/**
 * The safe call leaves activationGuide null when the DTO has no guide.
 */
fun ProductActivationDTO.toProductActivation() = ProductActivation(
    activationGuide = activationGuide?.toProductActivationGuide(),
)
