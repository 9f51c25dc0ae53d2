/*
 * Checks how provideBaseUrl picks the API host from a key. A publishable key with a tenant name in
 * the middle goes to that tenant's subdomain, URL-encoded. Test and live keys, keys without a
 * tenant, and keys with any other prefix all get the default live URL.
 */
package com.garsatia.core.di.modules

import org.junit.Assert.assertEquals
import org.junit.Test

class NetworkModuleTest {

    private val default = "https://live.api-service.example/v2/"

    @Test
    fun baseUrlRoutesOnlyNamedTenantKeysToTheirSubdomain() {
        val module = NetworkModule()

        assertEquals("https://acme.api-service.example/v2/", module.provideBaseUrl("publishable_key_acme_x1"))
        // A slash in the tenant name is percent-encoded as %2F before it goes into the host.
        assertEquals("https://a%2Fb.api-service.example/v2/", module.provideBaseUrl("publishable_key_a/b_x1"))
        assertEquals(default, module.provideBaseUrl("publishable_key_test_x1"))
        assertEquals(default, module.provideBaseUrl("publishable_key_live_x1"))
        // With no tenant segment between the prefix and the final part, the default URL is used.
        assertEquals(default, module.provideBaseUrl("publishable_key_x1"))
        assertEquals(default, module.provideBaseUrl("secret_acme_x1"))
    }
}
