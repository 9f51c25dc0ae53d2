/*
 * Shows a price formatted by CurrencyFormatter followed by a space and the currency code,
 * optionally struck through and with the code drawn smaller and raised. The constructor reads two
 * XML flags first, and both setPrice overloads then go through showPriceWithCurrency. That method
 * rebuilds the whole spannable text on every call, applying the spans according to those flags.
 * Each span is a single companion instance shared by every view of this class.
 */
package com.g2a.commons.customView

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.g2a.commons.R
import com.g2a.commons.model.Price
import com.g2a.commons.utils.CurrencyFormatter

class CurrencyPriceTextView : AppCompatTextView {

    companion object {

        private val currencySpan = CurrencySpan()
        private val strikeThroughSpan = StrikethroughSpan()
    }

    private var strikeThroughSpanEnabled = false

    private var currencyIndexSpanEnabled = false

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : super(context, attrs, defStyle) {
        getContext().obtainStyledAttributes(attrs, R.styleable.CurrencyPriceTextView).apply {
            strikeThroughSpanEnabled =
                getBoolean(R.styleable.CurrencyPriceTextView_strikeThroughPrice, false)
            // Defaults to true, so the currency code is shrunk and raised unless the layout turns
            // it off.
            currencyIndexSpanEnabled =
                getBoolean(R.styleable.CurrencyPriceTextView_currencyIndex, true)

        }.recycle()

        if (isInEditMode) {
            // In the layout editor a fixed sample price is shown, since no Price is set there.
            showPriceWithCurrency("459,98", "EUR")
        }
    }

    private fun showPriceWithCurrency(price: String, currencyCode: String) {
        val priceWithCurrencyCode = price + " " + currencyCode
        val spannableBuilder = SpannableStringBuilder(priceWithCurrencyCode).apply {

            if (strikeThroughSpanEnabled) {
                setSpan(
                    strikeThroughSpan,
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            if (currencyIndexSpanEnabled) {
                // The span starts at price.length, so it covers the space and the code but not the
                // amount; for "459,98 EUR" it spans 6 to 10.
                setSpan(
                    currencySpan, price.length, length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        text = spannableBuilder
    }

    /**
     * Takes convertedPrice and the price's currency, then formats them through the overload below.
     */
    fun setPrice(price: Price) = setPrice(price.convertedPrice, price.currency)

    fun setPrice(price: Double, currencyCode: String) {
        showPriceWithCurrency(
            CurrencyFormatter.get(currencyCode)
                .format(price),
            currencyCode
        )
    }

    class CurrencySpan : MetricAffectingSpan() {

        /**
         * Part of the upward shift that is cancelled - when [shiftPercentage] = 0, the top of the
         * scaled text is aligned with the top of the base text
         */
        private val shiftPercentage = 0.25f

        private val fontScale = 1.6f

        override fun updateDrawState(textPaint: TextPaint) {
            // The ascent is read before shrinking; ascents are negative, and so is the resulting
            // shift, which moves the text up.
            val ascent = textPaint.ascent()
            textPaint.textSize = textPaint.textSize / fontScale
            val ascentShifted = textPaint.fontMetrics.ascent
            // The shift equals 0.75 × (old ascent − new ascent); with an ascent of −40 and a
            // shrunk ascent of −25 it is 0.75 × −15 = −11.25, truncated to −11, so the code is
            // raised 11 pixels.
            textPaint.baselineShift += (ascent - (ascent * shiftPercentage) - (ascentShifted - (ascentShifted * shiftPercentage))).toInt()
        }

        override fun updateMeasureState(textPaint: TextPaint) {
            // Measuring with the same smaller size and shift keeps the measured width matching
            // what is drawn.
            updateDrawState(textPaint)
        }
    }
}
