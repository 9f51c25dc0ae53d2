/*
 * Verifies how DataComponent resolves repository interfaces under Robolectric. Each component is
 * built from a CommonComponent, a PartnerAppConfig, a base URL and a further string, and the test
 * asks it for repositories by interface class. Within one component, repeated requests return the
 * same instance. A second component gives a different instance.
 */
package com.raltetia.data.impl.repository.di

import android.app.Application
import com.raltetia.core.di.CommonComponent
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.data.api.RoktEventRepository
import com.raltetia.data.api.RoktLayoutRepository
import com.raltetia.data.api.RoktTimingsRepository
import com.raltetia.data.impl.repository.RoktLayoutRepositoryImpl
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataComponentTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Returns a new component on every call, so instances can be compared across components.
     */
    private fun component() = DataComponent(
        CommonComponent(context),
        PartnerAppConfig(roktTagId = "tag", appVersion = "1.0", clientPackageName = context.packageName),
        "https://sdk.invalid/",
        "msdk",
        context,
    )

    @Test
    fun repositoriesResolveThroughTheirModuleScopedImplementationsPerComponent() {
        val first = component()
        val layout = first.get(RoktLayoutRepository::class.java)

        assertTrue(layout is RoktLayoutRepositoryImpl)
        assertSame(layout, first.get(RoktLayoutRepository::class.java))
        assertSame(first.get(RoktTimingsRepository::class.java), first.get(RoktTimingsRepository::class.java))
        // Only checks that the event repository resolves without throwing; its identity is not
        // asserted.
        first.get(RoktEventRepository::class.java)
        assertNotSame(layout, component().get(RoktLayoutRepository::class.java))
    }
}
