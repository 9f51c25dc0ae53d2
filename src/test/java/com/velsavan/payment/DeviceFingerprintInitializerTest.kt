package com.velsavan.payment

import android.app.Application
import com.velsavan.payment.domain.model.ZENPaymentError
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceFingerprintInitializerTest {

    @Test
    fun failedAuthorizationBecomesInitializationErrorWithItsCause() {
        val context = RuntimeEnvironment.getApplication()
        val failure = IOException("offline")
        val api = object : InitializationService {
            override suspend fun initialize(request: AuthorizationRequest): AuthorizationResponse? {
                assertEquals(context.packageName, request.packageName)
                throw failure
            }
        }
        val initializer = DeviceFingerprintInitializer(AuthorizationProvider(api, context), ThreatMetrixClient(context))

        val error = assertThrows(ZENPaymentError::class.java) { runBlocking { initializer.initialize() } }

        assertEquals(ZENPaymentError.INITIALIZATION_ERROR, error.code)
        assertEquals("offline", error.message)
        assertSame(failure, error.cause)
    }
}
