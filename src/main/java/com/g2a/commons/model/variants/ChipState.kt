/*
 * Lists the three states a variant chip can take, as held in ChipModel.state.
 */
package com.g2a.commons.model.variants

enum class ChipState{
    INACTIVE,
    ACTIVE,
    SELECTED
}
