/*
 * Expands custom tags (Discount, DateComponent, Price, Categories, Url) while Html text is being
 * parsed, filling them with values from the data object. On an opening tag, a zero-length StartTag
 * marker span is placed at the current end of the output. On the closing tag, the last marker is
 * found and removed, and the text after it is handled. Url keeps the enclosed text and links it to
 * data's url. The other tags replace the enclosed text with a bold value read from data through
 * getNestedReflectiveValue. Tag names match regardless of case. Missing or mistyped values produce
 * empty text.
 */
package com.g2a.commons.utils

import android.graphics.Typeface
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.URLSpan
import com.g2a.commons.model.discount.getNestedReflectiveValue
import org.xml.sax.XMLReader
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class CustomTagHandler constructor(private val data: Any?) : Html.TagHandler {

    override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader?) {
        if (isCustomTag(tag)) {
            if (opening) {
                // SPAN_MARK_MARK keeps the zero-length marker at the start of the tag's content
                // while the parser appends text after it.
                output?.setSpan(StartTag(), output.length, output.length, Spannable.SPAN_MARK_MARK)
            } else {
                // Takes the last StartTag returned by getSpans across the whole output.
                val obj = getLast(output, StartTag::class.java)
                if (output != null) {
                    val where = output.getSpanStart(obj)
                    val len = output.length
                    val text = getText(tag)

                    val lastChars = output.subSequence(where, len)
                    output.removeSpan(obj)

                    // "<url>here</url>" keeps "here" as the visible text and links it to the url
                    // value.
                    if(tag.equals("Url", true)) {
                        output.replace(where, len, "$lastChars")
                        output.setSpan(URLSpan(getUrlText()), where, where + lastChars.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        // The enclosed text is discarded; with required "10" and currency "EUR", a
                        // Price tag becomes bold "10 EUR".
                        output.replace(where, len, text)
                        output.setSpan(StyleSpan(Typeface.BOLD), where, where + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }
    }

    private fun isCustomTag(tag: String?): Boolean =
            tag != null && equalsAnyIgnoreCase(tag, "Discount", "DateComponent", "Price", "Categories", "Url")

    private fun equalsAnyIgnoreCase(text: String, vararg variants: String): Boolean {
        variants.forEach {
            if (text.equals(it, true)) return true
        }
        return false
    }

    private fun <T> getLast(text: Spanned?, kind: Class<T>): Any? {
        val objs = text?.getSpans(0, text.length, kind)
        if (objs.isNullOrEmpty()) return null
        return objs.last()
    }

    private fun getText(tag: String?): String {
        // Maps the tag to its listed spelling so the branches below match regardless of case, for
        // example "PRICE" becomes "Price"; null or unlisted tags give "".
        return when (tag?.let { t -> listOf("Discount", "DateComponent", "Price", "Categories", "Url").firstOrNull { t.equals(it, true) } }) {
            "Discount" -> getDiscountText()
            "DateComponent" -> getDateComponentText()
            "Price" -> getPriceText()
            "Categories" -> getCategoriesText()
            "Url" -> getUrlText()
            else -> ""
        }
    }

    private fun getUrlText(): String {
        val url = (data?.getNestedReflectiveValue("url") as? String)
        return url ?: ""
    }

    /**
     * A non-blank discount.discountPercent of "15" gives "15%". Otherwise the fixed amount and its
     * currency are joined with a space, such as "5 EUR". When neither is present the result is "".
     */
    private fun getDiscountText(): String {
        val discount = (data?.getNestedReflectiveValue("discount", "discountPercent") as? String)
            ?.takeIf { it.isNotBlank() }?.plus("%")
            ?: listOfNotNull(
                (data?.getNestedReflectiveValue("discount", "discountFixed") as? String),
                (data?.getNestedReflectiveValue("discount", "discountFixedCurrency") as? String)
            ).joinToString(separator = " ")
        return discount
    }

    private fun getDateComponentText(): String {
        val offerEndsAt = (data?.getNestedReflectiveValue("endDate") as? String)
        // A missing or unparseable endDate gives empty text. 'Z' is matched as a literal, so the
        // time is read in UTC and shown in the device's default zone.
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
            val date = sdf.parse(offerEndsAt!!)
            val targetFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            targetFormat.format(date!!)
        } catch (e: Exception) {
            ""
        }
    }

    private fun getPriceText(): String {
        // required takes priority over max; a missing currency leaves only the amount, and missing
        // values are dropped by listOfNotNull.
        val price = listOfNotNull(
            (data?.getNestedReflectiveValue("required") as? String)
                ?: (data?.getNestedReflectiveValue("max") as? String),
            (data?.getNestedReflectiveValue("currency") as? String)
        ).joinToString(separator = " ")
        return price
    }

    /**
     * If expectedCategories is absent or not a List, the result is ""; otherwise each entry's name
     * is joined with ", ".
     */
    private fun getCategoriesText(): String =
        data?.getNestedReflectiveValue("expectedCategories")
            ?.let { it as? List<*> }
            ?.joinToString(", ") { it.getCategoryName() }.orEmpty()

    private fun Any?.getCategoryName(): CharSequence =
        this?.getNestedReflectiveValue("name").toString()

    /**
     * Marker type with no state; only its position in the output is used.
     */
    class StartTag
}
