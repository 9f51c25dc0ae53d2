/*
 * Flattens the three rating lists into one url list in PEGI, ESRB, then USK order, skipping null
 * lists and null urls.
 */
package com.g2a.data.entity.product_details

internal fun RatingsDTO.toRatingsDetailsList(): List<String> =
    mutableListOf<String>().also {
        pegi?.forEach { detail -> detail?.url?.let(it::add) }
        esrb?.forEach { detail -> detail?.url?.let(it::add) }
        usk?.forEach { detail -> detail?.url?.let(it::add) }
    }
