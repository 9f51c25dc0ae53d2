/*
 * Shows a formatted price followed by a smaller, raised currency code, using one span over the
 * space and the code. setPrice converts the amount and formats it with CurrencyManager's current
 * currency. setPriceWithCurrency formats the raw amount for a given code instead, and both end in
 * setTextWithCurrency. In edit mode only sample text is shown and currencyFormatter stays null, so
 * setPrice must not be called there.
 */
package com.g2a.marketplace.utils.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.g2a.marketplace.R;
import com.g2a.marketplace.managers.CurrencyManager;
import com.g2a.marketplace.managers.currency.CurrencyFormatter;

/**
 * Text view showing a price followed by a smaller, raised currency code.
 * <pre>{@code
 *   1.99 EUR
 *    lg   sm
 * }</pre>
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class CurrencyPriceTextView extends TextView {

	// One instance serves every view, since the span holds only constant fields.
	static final CurrencySpan SHRINK_SPAN = new CurrencySpan();
	private CurrencyManager currencyFormatter;

	public CurrencyPriceTextView (Context context) {
		this(context, null);
	}

	public CurrencyPriceTextView (Context context, AttributeSet attrs) {
		this(context, attrs, R.attr.font_style);
	}

	public CurrencyPriceTextView (Context context, AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}

	public CurrencyPriceTextView (Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs);

		if (isInEditMode()) {
			/* If inEditMode for debugging or preview purpose, set a dummy value */
			setTextWithCurrency("459,98", "EUR");
		}
		else {
			/* get formatter for gui */
			currencyFormatter = CurrencyManager.getInstance();

			int[] attrsResources = R.styleable.CurrencyPriceTextView;
			TypedArray a = getContext().obtainStyledAttributes(attrs, attrsResources);
			// Index 0 holds a FontManager font type ordinal (default ROBOTO_LIGHT) and index 1 an
			// initial price (default 0).
			int textStyle = a.getInt(0, FontManager.FontType.ROBOTO_LIGHT.ordinal());
			float price = a.getFloat(1, 0f);
			setTypeface(FontManager.getInstance().getTypeface(getContext(), textStyle));
			a.recycle();

			// A price of zero or less leaves the text empty.
			if (price > 0) {
				setPrice(price);
			}
		}
	}

	/**
	 * Formats as currency
	 */
	public void setPrice (double value) {
		// The amount is converted into the current currency before formatting, and the code shown
		// is that currency's.
		double finalValue = currencyFormatter.convert(value);
		String formatedValue = currencyFormatter.formatter.format(finalValue);
		String currency = currencyFormatter.getCurrencyCode();
		setTextWithCurrency(formatedValue, currency);
	}

	public final void setPriceWithCurrency (double price, String currency) {
		// A null code falls back to the converted, current-currency path. Otherwise the price is
		// formatted as given, with no conversion.
		if (currency == null) {
			setPrice(price);
		}
		else {
			String formatedValue = CurrencyFormatter.forCurrency(currency).format(price);
			setTextWithCurrency(formatedValue, currency);
		}
	}

	/**
	 * Sets a text like "123,99 EUR" with the currency shrunk and raised
	 */
	private void setTextWithCurrency (String value, String currency) {
		// For "1.99" and "EUR" the text is "1.99 EUR" (length 8), and the span runs from 4 to 8,
		// covering " EUR".
		String everything = value + " " + currency;
		SpannableStringBuilder spannableString = new SpannableStringBuilder(everything);
		/* span covers the separating space and the currency */
		spannableString.setSpan(SHRINK_SPAN, value.length(), value.length() + currency.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		setText(spannableString);
	}

	/**
	 * Shrinks the currency inline
	 */
	public static final class CurrencySpan extends MetricAffectingSpan {

		protected final float scaleFactor = 0.25f;
		protected final float sizeScale = 1.6f;

		@Override
		public final void updateDrawState (final TextPaint tp) {
			// The ascent is read before shrinking, so the original and scaled ascents can be
			// compared.
			final float ascent = tp.ascent();
			tp.setTextSize(tp.getTextSize() / sizeScale);
			final float scaleAscent = tp.getFontMetrics().ascent;
			// The raise is three quarters of the ascent difference. For an ascent of -15 that
			// scales to -9.375 at 1/1.6 size: -11.25 - (-7.03) ≈ -4.22, which is added to the
			// existing shift and truncated to -4, moving the text up about 4 px.
			final float diff = ((ascent - ascent * scaleFactor) - (scaleAscent - scaleAscent * scaleFactor));
			final int shift = (int)(diff + tp.baselineShift);
			tp.baselineShift = shift;
		}

		@Override
		public final void updateMeasureState (final TextPaint tp) {
			// Measuring uses the same shrunken size and shift, so line metrics match the drawn
			// text.
			updateDrawState(tp);
		}
	}
}
