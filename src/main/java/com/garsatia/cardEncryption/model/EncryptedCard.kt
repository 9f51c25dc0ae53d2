/*
 * Holds an encrypted card payload (card ciphertext, encrypted AES key, algorithm, key index and
 * SDK version tag) and carries it either as JSON through toString or between Android components as
 * a Parcelable. writeToParcel and Creator.createFromParcel must handle the five strings in the
 * same order.
 */
package com.garsatia.cardEncryption.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Keep
@Serializable
data class EncryptedCard(
    val cardCiphertext: String,
    val aesKeyCiphertext: String,
    val algorithm: String,
    val keyIndex: String,
    val garsatiaSDKVersion: String = "3.1.0$GARSATIA_ANDROID",
) : Parcelable {

    override fun toString(): String {
        // encodeDefaults keeps garsatiaSDKVersion in the JSON even at its default,
        // "3.1.0-ravelinandroid".
        return Json { encodeDefaults = true }.encodeToString(serializer(), this)
    }

    override fun describeContents() = 0

    /**
     * Strings are written in constructor order, and createFromParcel reads them back by position,
     * so reordering either side swaps fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(cardCiphertext)
            writeString(aesKeyCiphertext)
            writeString(algorithm)
            writeString(keyIndex)
            writeString(garsatiaSDKVersion)
        }
    }

    class Creator : Parcelable.Creator<EncryptedCard> {
        /**
         * Each !! throws NullPointerException if readString yields null.
         */
        override fun createFromParcel(source: Parcel): EncryptedCard {
            return EncryptedCard(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EncryptedCard?> {
            return arrayOfNulls(size)
        }
    }

    @Keep
    companion object {

        @JvmField val CREATOR: Parcelable.Creator<EncryptedCard> = Creator()

        private const val GARSATIA_ANDROID = "-ravelinandroid"
    }
}
