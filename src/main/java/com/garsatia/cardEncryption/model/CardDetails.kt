/*
 * Holds raw card fields and produces a normalised, checked copy of them, leaving the original
 * instance unchanged. validate wraps getValidCardDetails: on success the optional callback
 * receives the cleaned copy, which is also returned; any exception becomes a null result plus an
 * EncryptError carrying the exception message. The class is serializable and parcelable, and
 * toString prints it as JSON.
 */
package com.garsatia.cardEncryption.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.garsatia.cardEncryption.callback.EncryptCallback
import java.util.Calendar
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
@Parcelize
@Keep
data class CardDetails(
    val pan: String,
    val month: String,
    val year: String,
    val nameOnCard: String?,
) : Parcelable {

    @JvmOverloads
    fun validate(callback: EncryptCallback<CardDetails>? = null): CardDetails? = try {
        getValidCardDetails().also { callback?.success(it) }
    } catch (e: Exception) {
        callback?.failure(EncryptError(e.message))

        null
    }

    // Strips non-digits, expands two-digit years and rejects expiry dates in the past.
    fun getValidCardDetails(): CardDetails {
        val instance = Calendar.getInstance()

        val pan = pan.replace(regex = "\\D".toRegex(), replacement = "")
        // If a field holds no digits, toInt throws NumberFormatException, which validate reports
        // as a failure.
        val month = month.replace(regex = "\\D".toRegex(), replacement = "").toInt()
        // Years below 100 get 2000 added, so "27" and "/27" both become 2027, while "2027" stays
        // as is.
        val year = year.replace(regex = "\\D".toRegex(), replacement = "").toInt()
            .let { year ->
                if (year < CENTURY) year + MILLENNIA else year
            }
        val name = nameOnCard?.trim()

        // After trimming, the name must be 2 to 26 letters, spaces, hyphens or apostrophes; null
        // is allowed.
        require(value = name == null || name.matches(regex = "[-a-zA-Z' ]{2,26}".toRegex())) { "Illegal name on card" }
        require(pan.length >= MIN_PAN_LEN) { "Pan number should be $MIN_PAN_LEN or more characters" }
        require(value = month in 1..MONTHS) { "Month should be between 1-$MONTHS" }

        val currentYear = instance[Calendar.YEAR]
        // Calendar.MONTH counts from zero, so the 1 makes it comparable with the 1-12 input.
        val currentMonth = instance[Calendar.MONTH] + 1

        // In 2025, for example, years 2025 through 2075 pass.
        require(value = year in currentYear..currentYear + YEAR_TOP_LIMIT) { "Year is invalid or less than current" }

        // The month is checked only for the current year, and a card expiring this month passes.
        if (year == currentYear) require(value = month >= currentMonth) { "Month is invalid or less than current" }

        return CardDetails(
            pan = pan,
            month = month.toString(),
            year = year.toString(),
            nameOnCard = name
        )
    }

    // Renders the card details as JSON.
    override fun toString(): String = Json { ignoreUnknownKeys = true }.encodeToString(this)

    @Keep
    companion object {
        private const val MIN_PAN_LEN = 12
        private const val MONTHS = 12
        private const val MILLENNIA = 2000
        private const val CENTURY = 100
        private const val YEAR_TOP_LIMIT = 50
    }
}
