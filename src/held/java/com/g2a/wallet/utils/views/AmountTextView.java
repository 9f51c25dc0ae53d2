/*
 * Text view that displays and reads back a money amount. setAmount formats to two decimals with
 * String.format, then passes the result through f.u with the decimalSeparator captured from the
 * default locale at construction. getAmount returns 0.0F when v.m1 yields null.
 */
package com.g2a.wallet.utils.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import g.h.a.g.w.v;

import java.text.DecimalFormatSymbols;
import java.util.Arrays;

import t0.t.b.Intrinsics;
import t0.y.f;

public final class AmountTextView extends AppCompatTextView {
    public final char decimalSeparator;

    public AmountTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.e(context, "context");
        this.decimalSeparator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
    }

    public final Float getAmount() {
        Float parsedAmount = v.m1(f.u(getText().toString(), ',', '.', false, 4));
        return parsedAmount != null ? parsedAmount : 0.0F;
    }

    public final void setAmount(Float amount) {
        String str;
        // A null amount sets null text, which TextView shows as empty. Otherwise, in a locale
        // using '.', 2.5 formats as 2.50 before the separator step.
        if (amount == null) {
            str = null;
        } else {
            String formatted = String.format("%.2f", Arrays.copyOf(new Object[]{amount}, 1));
            str = f.u(formatted, '.', decimalSeparator, false, 4);
        }
        setText(str);
    }
}
