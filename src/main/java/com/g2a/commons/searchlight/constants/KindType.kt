/*
 * Enum pairing each kind with the string value that stands for it.
 */
package com.g2a.commons.searchlight.constants

enum class KindType(val value: String) {
    EVENT("event"),
    SCREEN_VIEW("screenView"),
}
