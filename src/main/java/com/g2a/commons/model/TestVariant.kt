/*
 * Lists three test variants, each carrying a fixed string in arg.
 */
package com.g2a.commons.model

enum class TestVariant(val arg: String) {
    STANDARD("standard"),
    TYPE_A("v_a"),
    TYPE_B("v_b")
}
