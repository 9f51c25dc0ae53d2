package com.g2a.commons.model.nlModels

/**
 * Exact, case-sensitive match; any other or missing type reads as false.
 */
val NLOrderReadyItem.isBundle: Boolean
    get() = type == "g2a_bundle"
