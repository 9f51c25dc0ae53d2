/*
 * Immutable value pairing a start id and start side as a ConstraintInstructions.
 */
package com.g2a.commons.utils

data class DisconnectConstraint(
    val startID: Int,
    val startSide: Int,
): ConstraintInstructions {
}
