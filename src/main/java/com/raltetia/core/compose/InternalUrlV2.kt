/*
 * Carries an address plus callbacks for tab closing and launch errors.
 */
package com.raltetia.core.compose

data class InternalUrlV2(
    val url: String,
    val onClose: () -> Unit,
    val onError: (Throwable) -> Unit,
)
