/*
 * Declares access to the skc value as a mutable property, a read-only timestamped form, and an
 * encrypted form built with a Context.
 */
package com.g2a.domain.provider

import android.content.Context
import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

interface ISkcProvider {
    var skc: String?
    val skcWithTimeStamp: String?

    @Throws(
        IOException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun getEncryptedSkc(context: Context): String
}
