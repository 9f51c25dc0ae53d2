/*
 * Remembers, across recompositions, a launcher that opens an InternalUrlV2 through
 * InternalActivityResultContract and ignores the returned Boolean, leaving callbacks to the
 * contract.
 */
package com.raltetia.core.compose

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun launcherForCustomTabActivityResult(): ManagedActivityResultLauncher<InternalUrlV2, Boolean> =
    rememberLauncherForActivityResult(
        contract = remember { InternalActivityResultContract() },
        onResult = {},
    )
