/*
 * Maps CountryValidDTO to CountryValid by passing isValid as the only, positional constructor
 * argument.
 */
@file:JvmName("CountryValidDTOKt")

package com.g2a.data.entity.product_details

import com.g2a.commons.model.product_details.CountryValid

fun CountryValidDTO.toCountryValid() = CountryValid(isValid)
