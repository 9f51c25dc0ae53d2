package com.g2a.commons.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.QuoteSpan
import androidx.core.text.HtmlCompat
import org.xml.sax.XMLReader

/**
 * Parsed text keeps no quote spans and no trailing line breaks; imageGetter and tagHandler default
 * to the handlers below.
 */
object DescriptionUtils {

    /** Parses [source] as HTML, then strips quote spans and trailing line breaks **/
    fun fromHtml(
        source: String,
        imageGetter: Html.ImageGetter? = emptyHtmlImageGetter,
        tagHandler: Html.TagHandler = listLegacyTagHandler,
        flag: Int = 0
    ): Spanned {

        val text = HtmlCompat.fromHtml(source, flag, imageGetter, tagHandler)
        if (text.isEmpty()) {
            return text
        }

        // Copied into a SpannableStringBuilder so spans and characters can be removed in place;
        // quotes go before the trailing breaks are cut.
        return SpannableStringBuilder(text)
            .removeAllQuotes()
            .trim()
    }

    /**
     * Handles the `<li>` tag: a bullet is written when it opens and a line break when it closes.
     */
    private val listLegacyTagHandler: Html.TagHandler = object : Html.TagHandler {
        // Tag names match in any case; a null output leaves the text unchanged.
        override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader?) = if (output != null && "li".equals(tag, ignoreCase = true)) {
            if (opening)
                output.append("• ")
            else
                output.append("\n")
            Unit
        }
        else Unit
    }

    /**
     * Returns a transparent drawable for every image, so `<img>` tags never get a null drawable.
     */
    private val emptyHtmlImageGetter: Html.ImageGetter = object : Html.ImageGetter {
        // One drawable is shared by every image in every parse.
        private val nullObject = ColorDrawable(Color.TRANSPARENT)

        override fun getDrawable(source: String?): Drawable {
            return nullObject;
        }
    }

    private fun SpannableStringBuilder.removeAllQuotes(): SpannableStringBuilder {
        for (quoteSpan in getSpans(0, length, QuoteSpan::class.java)) {
            removeSpan(quoteSpan)
        }
        return this
    }

    private fun SpannableStringBuilder.trim(): SpannableStringBuilder {
        // Only trailing '\n' is cut, such as the one the last closing `li` adds; spaces and
        // leading breaks stay.
        while (length > 0 && this[length- 1] == '\n') {
            delete(length - 1, length);
        }
        return this
    }
}
