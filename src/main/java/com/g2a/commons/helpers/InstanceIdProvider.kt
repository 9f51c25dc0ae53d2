/*
 * Obtains Firebase instance-id tokens for a scope, using the app's sender id as the project id and
 * turning IO failures into InstanceIdNotSupportedException.
 */
package com.g2a.commons.helpers

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import java.io.IOException

class InstanceIdProvider internal constructor(
    private val projectId: String,
    private val instanceId: FirebaseInstanceId
) {
    companion object {

        /**
         * Created on first access, so the default FirebaseApp must already be initialized by then.
         */
        val instance: InstanceIdProvider by lazy { create() }

        private fun create(): InstanceIdProvider {
            val app = FirebaseApp.getInstance()
            val projectId: String = app.options.gcmSenderId ?: ""
            val instanceId = FirebaseInstanceId.getInstance(app)
            return InstanceIdProvider(projectId, instanceId)
        }
    }

    /**
     * Method returns the token for the scope passed
     */
    @Synchronized
    fun getToken(scope: String): String? {
        // The old token is deleted first, so each call returns a newly issued token; @Synchronized
        // keeps concurrent delete-and-get pairs from interleaving.
        return try {
            instanceId.deleteToken(projectId, scope)

            instanceId.getToken(projectId, scope)
        } catch (exception: IOException) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            throw InstanceIdNotSupportedException(exception)
        }
    }
}
