/*
 * Both fields have defaults, so a missing value yields null data and obtained false.
 */
package com.g2a.commons.model.plus

class PlusObtainResponse(
    val data: PlusBenefit? = null,
    val obtained: Boolean = false
)
