/*
 * Converts a component DTO into the shared model, copying both fields unchanged.
 */
@file:JvmName("HorizonComponentDTOKt")

package com.g2a.data.entity.home

import com.g2a.commons.model.horizon.HorizonComponent

fun HorizonComponentDTO.toHorizonComponent() =
    HorizonComponent(componentId, name)
