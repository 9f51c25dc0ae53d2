/*
 * The two plus box animation states: waiting or opening.
 */
package com.g2a.commons.compose

enum class PlusBoxAnimationState {
    WAITING, OPENING
}
