package com.g2a.data.helper

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import timber.log.Timber
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.Base64

/**
 * Keeps an RSA key pair in the Android key store under an alias. Its public key, Base64-encoded,
 * serves as the password of [SecurePreferences]. Where the key store is not available, nothing is
 * created and [getSigningKey] returns null.
 */
object KeyStoreHelper {

    private const val ANDROID_KEY_STORE = "AndroidKeyStore"

    /**
     * Creates the key pair once; an existing alias is left as it is.
     */
    fun createKeys(context: Context, alias: String) {
        try {
            if (loadKeyStore().containsAlias(alias)) return
            val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE)
            generator.initialize(
                KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                    .build()
            )
            generator.generateKeyPair()
        } catch (e: Exception) {
            Timber.e(e, "KeyStoreHelper -> can't create keys for ${context.packageName}")
        }
    }

    fun getSigningKey(alias: String): String? {
        return try {
            val certificate = loadKeyStore().getCertificate(alias) ?: return null
            Base64.getEncoder().encodeToString(certificate.publicKey.encoded)
        } catch (e: Exception) {
            Timber.e(e, "KeyStoreHelper -> can't read the signing key")
            null
        }
    }

    private fun loadKeyStore(): KeyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
}
