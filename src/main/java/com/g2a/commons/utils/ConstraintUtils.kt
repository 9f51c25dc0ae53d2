/*
 * Applies a batch of connect and disconnect instructions to a ConstraintLayout in one pass.
 */
package com.g2a.commons.utils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

fun ConstraintLayout.updateConstraints(instructions: List<ConstraintInstructions>) {
    val constraintSet = ConstraintSet()
    // Cloning keeps the current constraints; instructions run in list order, so a later one on the
    // same side wins.
    constraintSet.clone(this)
    instructions.forEach {
        when (it) {
            is ConnectConstraint -> {
                constraintSet.connect(it.startID, it.startSide, it.endID, it.endSide)
            }
            is DisconnectConstraint -> {
                constraintSet.clear(it.startID, it.startSide)
            }
        }
    }
    constraintSet.applyTo(this)
}
