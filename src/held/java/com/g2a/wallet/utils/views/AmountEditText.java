/*
 * Numeric text field for money amounts. Both constructors call setPrecision through
 * setPrecisionWithDefaults, which sets the accepted keys, the input filters and a watcher that
 * prefixes a 0 to some entries. getAmount reads the text back as a float.
 */
package com.g2a.wallet.utils.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import com.app.ui.text.filters.AmountInputFilter;
import com.app.ui.text.filters.DecimalDigitsInputFilter;

import g.h.a.g.w.v;

import o0.b.q.i;

import t0.t.b.Intrinsics;
import t0.y.f;

public class AmountEditText extends i {
    public AmountEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.e(context, "context");
        // Mask 3 sets both bits, so the zero arguments are ignored and setPrecision(2, 9) runs.
        setPrecisionWithDefaults(this, 0, 0, 3, null);
    }

    public AmountEditText(Context context, AttributeSet attrs, int decSeparatorsCount) {
        super(context, attrs, decSeparatorsCount);
        Intrinsics.e(context, "context");
        setPrecisionWithDefaults(this, 0, 0, 3, null);
    }

    // Bit 0 of the mask selects 2 decimals, bit 1 selects 9 integer digits.
    public static void setPrecisionWithDefaults(AmountEditText amountEditText, int i, int i2, int mask, Object obj) {
        if ((mask & 1) != 0) {
            i = 2;
        }
        if ((mask & 2) != 0) {
            i2 = 9;
        }
        amountEditText.setPrecision(i, i2);
    }

    public final void setPrecision(int decimals, int integers) {
        // Negative counts clamp to 0, which also removes ',' and '.' from the accepted keys.
        if (decimals < 0) {
            decimals = 0;
        }
        setKeyListener(DigitsKeyListener.getInstance(decimals > 0 ? "0123456789,." : "0123456789"));
        setRawInputType(8194);
        // setFilters replaces any earlier filters, and Android applies them in array order, so
        // AmountInputFilter runs before DecimalDigitsInputFilter.
        setFilters(new InputFilter[]{new AmountInputFilter(), new DecimalDigitsInputFilter(decimals, integers)});
        // A final copy is needed because decimals is reassigned above, and the anonymous watcher
        // can only capture effectively final locals.
        final int decimalDigits = decimals;
        addTextChangedListener(new TextWatcher() {
            @Override  // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                Intrinsics.e(editable, "p0");
                // && binds tighter than ||, so decimalDigits > 0 guards only the ',' check and not
                // the '.' check.
                if (decimalDigits > 0 && f.D(editable, ",", false, 2) || f.D(editable, ".", false, 2)) {
                    // setText would call this watcher again, so it is detached around the edit.
                    // For example, ',5' becomes '0,5'.
                    removeTextChangedListener(this);
                    StringBuilder sb = new StringBuilder(editable);
                    sb.insert(0, "0");
                    setText(sb);
                    addTextChangedListener(this);
                    // Puts the cursor after the inserted leading 0 and the separator.
                    setSelection(2);
                }
            }

            public  void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    public final float getAmount() {
        // A null from v.m1 becomes 0.0F, so callers cannot tell that case from an entered zero.
        Float parsedAmount = v.m1(f.u(String.valueOf(getText()), ',', '.', false, 4));
        return parsedAmount != null ? parsedAmount : 0.0F;
    }
}
