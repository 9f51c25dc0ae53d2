/*
 * Instruction to link one view's side to another view's side.
 */
package com.g2a.commons.utils

data class ConnectConstraint(
    val startID: Int,
    val startSide: Int,
    val endID: Int,
    val endSide: Int
) : ConstraintInstructions
