/*
 * Callback contract that reports an enum-typed action with an optional value.
 */
package com.g2a.commons.cell

interface CellActionListener<E : Enum<E>> {

    fun onAction(action: E, value: Any?)

}
