/*
 * Shows a price as its amount followed by a space and the currency code, optionally struck through
 * and with the code drawn by CurrencySpan. setPrice and setAmount format the number and hand it to
 * applyText, which rebuilds the spanned text from scratch on every call using the two flags read
 * from XML.
 */
package com.g2a.common.utils.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.g2a.common.models.Price;

import app.shared.common.R;
import app.shared.common.util.CurrencyFormatter;

public final class CurrencyPriceTextView extends AppCompatTextView {
    public boolean strikeThroughPrice;
    public boolean showCurrency;
    /**
     * Single span instances shared by every view of this class, since one span object can be
     * attached to many texts.
     */
    public static final StrikethroughSpan strikeThroughSpan = new StrikethroughSpan();
    public static final CurrencySpan currencySpan = new CurrencySpan();

    public final void setAmount(double amount, String currencyCode) {
        applyText(CurrencyFormatter.forCurrency(currencyCode).format(amount), currencyCode);
    }

    public final void applyText(String amount, String currency) {
        // For "459,98" and "EUR" the text is "459,98 EUR"; the currency span then runs from index
        // 6 to 10, so it also covers the space.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(amount + " " + currency);
        if (this.strikeThroughPrice) {
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
            // absorbed into the span.
            spannableStringBuilder.setSpan(strikeThroughSpan, 0, spannableStringBuilder.length(), 33);
        }
        if (this.showCurrency) {
            spannableStringBuilder.setSpan(currencySpan, amount.length(), spannableStringBuilder.length(), 33);
        }
        setText(spannableStringBuilder);
    }

    public final void setPrice(Price price) {
        setAmount(price.getConvertedPrice(), price.getCurrency());
    }

    // Draws the currency code smaller and raised relative to the amount.
    public static final class CurrencySpan extends MetricAffectingSpan {
        public final float baselineFactor = 0.25f;
        public final float sizeDivisor = 1.6f;

        /**
         * Shrinks the text by sizeDivisor and shifts the baseline by the difference of the old and
         * new ascents, each scaled by 1 - baselineFactor. With ascent -40 shrinking to -25, (-40 +
         * 10) - (-25 + 6.25) = -11.25, truncated to -11, which moves the code upward.
         */
        public void updateDrawState(TextPaint textPaint) {
            float ascent = textPaint.ascent();
            float textSize = textPaint.getTextSize();
            float f = this.sizeDivisor;
            textPaint.setTextSize(textSize / f);
            float ascent2 = textPaint.getFontMetrics().ascent;
            float f2 = this.baselineFactor;
            textPaint.baselineShift = textPaint.baselineShift + (int) ((ascent - (ascent * f2)) - (ascent2 - (f2 * ascent2)));
        }

        public void updateMeasureState(TextPaint textPaint) {
            // Applying the same change while measuring keeps the laid-out width consistent with
            // what is drawn.
            updateDrawState(textPaint);
        }
    }

    public CurrencyPriceTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.CurrencyPriceTextView);
        this.strikeThroughPrice = obtainStyledAttributes.getBoolean(R.styleable.CurrencyPriceTextView_strikeThroughPrice, false);
        // Currency styling is on unless the attribute turns it off, while strikethrough is off by
        // default.
        this.showCurrency = obtainStyledAttributes.getBoolean(R.styleable.CurrencyPriceTextView_currencyIndex, true);
        obtainStyledAttributes.recycle();
        // Gives the layout editor sample text, since no price is set there.
        if (isInEditMode()) {
            applyText("459,98", "EUR");
        }
    }
}
