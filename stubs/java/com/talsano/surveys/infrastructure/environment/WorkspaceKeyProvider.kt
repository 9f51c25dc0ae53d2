// Stand-in for the surveys SDK's workspace key source (outside code, not served by any registry):
// the key of the surveys workspace the app was set up with.
package com.talsano.surveys.infrastructure.environment

fun interface WorkspaceKeyProvider {
    fun getWorkspaceKey(): String
}
