package com.g2a.commons.cell

/**
 * Auto ids are negative, so explicit ids should be non-negative to avoid clashes.
 */
abstract class Cell : ViewType {
    val internalCellId: Long

    constructor(internalCellId: Int) {
        this.internalCellId = internalCellId.toLong()
    }

    // Cells without an explicit id get negative ids counting down from -1
    constructor() {
        internalCellId = idCounter--
    }

    companion object {
        private var idCounter: Long = -1
    }
}
