/*
 * Keeps an SKC string in SharedPreferences and produces an encrypted form of it for sending. The
 * stored value is first normalised to carry a ten-digit suffix. It is then encrypted with RSA
 * using a public key read from the app's public.pem asset. The result is encoded as URL-safe
 * Base64 without padding.
 */
package com.g2a.data.helper

import android.content.Context
import android.content.SharedPreferences
import com.g2a.domain.provider.ISkcProvider
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher

class SkcProvider(
    private val preferences: SharedPreferences
) : ISkcProvider {

    override var skc: String?
        get() = preferences.getString(SKC_KEY, null)
        set(value) {
            // Inside the scope block, apply() resolves to Editor.apply, which writes
            // asynchronously. Writing null removes the key.
            preferences.edit().apply {
                putString(SKC_KEY, value)
                apply()
            }
        }

    override val skcWithTimeStamp get() = addTimeStampToSkc()

    /**
     * A UUID already followed by a hyphen and ten digits passes through unchanged. A bare UUID
     * such as 123e4567-e89b-12d3-a456-426614174000 gets -0000000000 appended. Any other value is
     * returned as is.
     */
    private fun addTimeStampToSkc(): String? = skc?.let {
        val rmmRegex = "([a-fA-F0-9]{8}(-[a-fA-F0-9]{4}){3}-[a-fA-F0-9]{12})-(\\d{10})".toRegex()
        val ourRegexForSKC = "([a-fA-F0-9]{8}(-[a-fA-F0-9]{4}){3}-[a-fA-F0-9]{12})$".toRegex()
        when {
            it.matches(rmmRegex) -> it
            it.matches(ourRegexForSKC) -> "$it-0000000000"
            else -> it
        }
    }

    override fun getEncryptedSkc(context: Context): String {
        val publicKey = loadPublicKeyFromAssets(context)
        return encryptSkc(publicKey)
    }

    private fun encryptSkc(publicKey: PublicKey): String {
        // PKCS1 padding limits the plaintext to the key size in bytes minus 11; longer input makes
        // doFinal throw.
        val cipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        // With no SKC stored the result is empty, which the caller reads as no SKC.
        val encryptedBytes: ByteArray = cipher.doFinal(skcWithTimeStamp?.toByteArray() ?: return "")
        return Base64.getUrlEncoder().withoutPadding().encodeToString(encryptedBytes)
    }

    private fun loadPublicKeyFromAssets(context: Context): PublicKey {
        val publicKeyString = context.assets.open("public.pem")
            .bufferedReader()
            .use { it.readText() }

        val cleanedPublicKeyString = publicKeyString
            .replace("-----BEGIN PUBLIC KEY-----", "")
            .replace("-----END PUBLIC KEY-----", "")
            .replace("\\s".toRegex(), "")

        val keyBytes = Base64.getDecoder().decode(cleanedPublicKeyString)
        val keySpec: X509EncodedKeySpec = X509EncodedKeySpec(keyBytes)
        return KeyFactory.getInstance("RSA").generatePublic(keySpec)
    }

    private companion object {
        private const val SKC_KEY = "SKC"
    }
}
