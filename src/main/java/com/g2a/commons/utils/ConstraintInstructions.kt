/*
 * Sealed, so the when in updateConstraints covers every instruction kind.
 */
package com.g2a.commons.utils

sealed interface ConstraintInstructions
