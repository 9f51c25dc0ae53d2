/*
 * Groups a mutable ArrayList of benefits under an id, with optional name, colour and description.
 */
package com.g2a.commons.model.plus

import java.util.ArrayList

class PlusCategory(
    val benefits: ArrayList<PlusBenefit>,
    val id: Long,
    val name: String?,
    val backgroundColor: String?,
    val description: String?
)
