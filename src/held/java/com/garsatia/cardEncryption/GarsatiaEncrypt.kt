/*
 * Encrypts card details in hybrid form: a fresh AES-256-GCM key encrypts the card text, then an
 * RSA-OAEP public key built from the parsed key string encrypts that AES key together with its IV.
 * encryptCard returns the Base64 results in an EncryptedCard and also passes them to the optional
 * callback. runEncryption is a separate helper that streams bytes through a Cipher the caller has
 * already initialised.
 */
package com.garsatia.cardEncryption

import LPt6.RandomNumbersGenerator
import LPt6.RandomNumbersGeneratorImpl
import Lpt3.KeyParser
import android.util.Base64
import androidx.annotation.Keep
import com.garsatia.cardEncryption.callback.EncryptCallback
import com.garsatia.cardEncryption.model.CardDetails
import com.garsatia.cardEncryption.model.EncryptError
import com.garsatia.cardEncryption.model.EncryptedCard
import con.RandomComponent
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigInteger
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.RSAPublicKeySpec
import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import javax.inject.Inject
import lPT1.RandomModule

class GarsatiaEncrypt {

  @Inject
  internal lateinit var randomNumbersGenerator: RandomNumbersGenerator

  /**
   * Encrypt the passed credit card details.
   *
   * @param cardDetails Credit card details, these must be valid.
   * @param rsaKey The RSA public encryption key received from Garsatia.
   * @return Returns an instance of [EncryptedCard] containing the strings to be sent to Garsatia.
   */
  @JvmOverloads
  fun encryptCard(
    cardDetails: CardDetails,
    rsaKey: String,
    callback: EncryptCallback<EncryptedCard>? = null
  ): EncryptedCard? {

    // Any exception thrown in this block ends in the catch, including the empty-key check and a
    // failed cast of the generator.
    return try {
      // Obtain the generator from the component's provider
      randomNumbersGenerator = RandomComponent(RandomModule())
        .randomNumbersGeneratorProvider
        .get() as RandomNumbersGenerator

      cardDetails.getValidCardDetails()

      require(rsaKey.isNotEmpty()) { "RSA Key cannot be empty." }

      val cardDetailsBytes = cardDetails.toString().toByteArray()
      // parseKey yields the key id, modulus and exponent in that order, and the id goes into
      // EncryptedCard unchanged.
      val (keyId, modulusPart, exponentPart) = KeyParser.parseKey(rsaKey)

      val aesKeyGen = KeyGenerator.getInstance("AES").apply {
        // A new 256-bit key is made on every call, so no two cards share an AES key.
        init(256, SecureRandom())
      }
      val aesCipher = Cipher.getInstance("AES/GCM/NoPadding")
      val aesKey = aesKeyGen.generateKey()

      val iv = (randomNumbersGenerator as RandomNumbersGeneratorImpl).generateIv()
      aesCipher.init(Cipher.ENCRYPT_MODE, aesKey, IvParameterSpec(iv))
      // With GCM, the output of doFinal carries the authentication tag after the ciphertext.
      val cipherDataBytes = aesCipher.doFinal(cardDetailsBytes)

      val keyFactory = KeyFactory.getInstance("RSA")
      // Signum 1 reads the decoded bytes as an unsigned magnitude, so a leading byte of 0x80 or
      // above still gives a positive modulus.
      val modulus = BigInteger(1, KeyParser.decodeKeyPart(modulusPart))
      val exponent = BigInteger(1, KeyParser.decodeKeyPart(exponentPart))

      val publicKey = keyFactory.generatePublic(RSAPublicKeySpec(modulus, exponent))
      val rsaCipher = Cipher.getInstance("RSA/NONE/OAEPwithSHA-256andMGF1Padding")

      rsaCipher.init(Cipher.ENCRYPT_MODE, publicKey)

      val base64Iv = Base64.encodeToString(aesCipher.iv, Base64.NO_WRAP)
      // The RSA plaintext is the Base64 key and the Base64 IV joined by a pipe character. A
      // 32-byte key encodes to 44 characters, and the whole string must fit the OAEP limit for the
      // RSA key size.
      val combinedKeyParams = "${Base64.encodeToString(
        aesKey.encoded,
        Base64.NO_WRAP
      )}|$base64Iv"
      val keyEncryptBytes = rsaCipher.doFinal(combinedKeyParams.toByteArray())

      val keyEncryptString = Base64.encodeToString(keyEncryptBytes, Base64.NO_WRAP)
      val cipherDataString = Base64.encodeToString(cipherDataBytes, Base64.NO_WRAP)

      EncryptedCard(
        cipher_data = cipherDataString,
        key_data = keyEncryptString,
        scheme_version = "RSAOAEP_WITH_AES_256_GCM",
        key_id = keyId
      )
        .also { callback?.success(it) }
    } catch (e: Exception) {
      // The error message may be null, and the caller only receives null as the return value.
      null.also { callback?.failure(EncryptError(e.message)) }
    }
  }

  /**
   * Run encrypt using given [Cipher], passed objects must be initialised correctly before calling.
   *
   * @param cipher Cipher used to encrypt the [plainText].
   * @param plainText Data to be encrypted.
   * @return Encrypted [plainText].
   */
  @Throws(IOException::class)
  fun runEncryption(cipher: Cipher, plainText: ByteArray): ByteArray {
    // Splits the input into chunks of blockSize bytes: with 20 bytes and a block size of 16, the
    // slices are 0..15 and 16..19.
    ByteArrayOutputStream().run {
      CipherOutputStream(this, cipher).apply {
        (plainText.indices step cipher.blockSize)
          .map { i ->
            var endIdx = i + cipher.blockSize
            if (endIdx > plainText.size) {
              endIdx = plainText.size
            }
            plainText.sliceArray(i until endIdx)
          }
          .forEach {
            write(it)
          }
        // close() finishes the cipher and flushes its final output into the byte stream before
        // that stream is read.
        close()
      }
      return toByteArray()
    }
  }

  @Keep
  companion object
}
