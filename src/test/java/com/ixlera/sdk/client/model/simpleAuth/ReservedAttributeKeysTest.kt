/*
 * Checks that client data and client registration reject reserved attribute keys. Key matching
 * ignores case, and the error message keeps the key as written. A rejected call leaves earlier
 * attributes unchanged, and the two classes reserve different key sets.
 */
package com.ixlera.sdk.client.model.simpleAuth

import com.ixlera.sdk.client.model.client.Attributes
import com.ixlera.sdk.client.model.client.RegisterClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ReservedAttributeKeysTest {

    @Test
    fun clientDataRejectsReservedKeysIgnoringCaseAndKeepsEarlierAttributes() {
        // Sets a first, allowed attribute, which must survive the failing call that follows.
        val data = ClientData().setAttributes(Attributes().add("favouriteGenre", "rpg"))

        val error = assertThrows(IllegalArgumentException::class.java) {
            // The batch contains an allowed key and a reserved one. The whole batch is rejected,
            // so "level" is not stored either.
            data.setAttributes(Attributes().add("level", 3).add("EMAIL", "a@b.c"))
        }

        // The message quotes the key exactly as given, upper case included.
        assertEquals("Key name\"EMAIL\" is reserved key", error.message)
        assertEquals(mapOf("favouriteGenre" to "rpg"), data.attributes)
        // "anonymous" is reserved for ClientData.
        assertThrows(IllegalArgumentException::class.java) {
            ClientData().setAttributes(Attributes().add("anonymous", true))
        }
    }

    @Test
    fun registerClientReservesClientIdButNotAnonymous() {
        assertThrows(IllegalArgumentException::class.java) {
            RegisterClient().setAttributes(Attributes().add("ClientId", "1"))
        }
        // RegisterClient accepts "anonymous" without throwing; only client id variants are
        // reserved there.
        RegisterClient().setAttributes(Attributes().add("anonymous", true))
    }
}
