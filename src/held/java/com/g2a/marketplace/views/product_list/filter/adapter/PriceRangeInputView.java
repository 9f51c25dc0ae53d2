/*
 * Pair of text fields for a minimum and a maximum price that turns their text into Float values
 * and reports changes to a PriceRangeListener. The two watcher objects are attached to the fields
 * when the view is built, and they read the parsed values back through the static access methods.
 * setPrices writes both fields with the watchers taken off and puts them back afterwards, and
 * clearPrices builds on it to empty the fields. All child lookups go through a per-id cache.
 */
package com.g2a.marketplace.views.product_list.filter.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.g2a.marketplace.R;

import g.h.a.g.w.v;

import java.util.Arrays;
import java.util.HashMap;

import o0.a0.t;

import t0.y.f;

public final class PriceRangeInputView extends LinearLayout {
    public final TextWatcher maxPriceWatcher;
    public final TextWatcher minPriceWatcher;
    public PriceRangeListener listener;
    public HashMap viewCache;

    /**
     * The watchers are created before inflation and attached only outside edit mode, so a layout
     * editor preview renders without them.
     */
    public PriceRangeInputView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.minPriceWatcher = new MinPriceWatcher(this);
        this.maxPriceWatcher = new MaxPriceWatcher(this);
        View.inflate(context, R.layout.products_filter_price_item, this);
        if (!isInEditMode()) {
            ((EditText) _$_findCachedViewById(R.id.minPriceView)).addTextChangedListener(this.minPriceWatcher);
            ((EditText) _$_findCachedViewById(R.id.maxPriceView)).addTextChangedListener(this.maxPriceWatcher);
        }
    }

    // Give the price watchers access to the private getters
    public static final Float accessMaxPriceInput(PriceRangeInputView view) {
        return view.getMaxPriceInput();
    }

    public static final Float accessMinPriceInput(PriceRangeInputView view) {
        return view.getMinPriceInput();
    }

    private final Float getMaxPriceInput() {
        EditText editText = (EditText) _$_findCachedViewById(R.id.maxPriceView);
        return parsePrice(editText.getText());
    }

    private final Float getMinPriceInput() {
        EditText editText = (EditText) _$_findCachedViewById(R.id.minPriceView);
        return parsePrice(editText.getText());
    }

    /**
     * String.valueOf turns a null Editable into the four-letter text null instead of passing a
     * null reference on. The result depends on the helper calls that text is handed to, along with
     * the ',' and '.' characters.
     */
    public final Float parsePrice(Editable editable) {
        return v.m1(f.u(String.valueOf(editable), ',', '.', false, 4));
    }

    // Looks up a child view by id and caches it
    public View _$_findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        // A missing id stores null, so a later call looks it up again rather than keeping the
        // miss.
        if (view == null) {
            view = findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    /**
     * Empties both fields through setPrices, so the watchers do not fire. The listener then hears
     * of the change only when notifyListener is true.
     */
    public final void clearPrices(boolean notifyListener) {
        setPrices(null, null);
        if (notifyListener) {
            PriceRangeListener priceRangeListener = this.listener;
            if (priceRangeListener != null && priceRangeListener != null) {
                priceRangeListener.onPriceRangeChanged(getMinPriceInput(), getMinPriceInput());
            }
        }
    }

    public final PriceRangeListener getListener() {
        return this.listener;
    }

    public final void setListener(PriceRangeListener priceRangeListener) {
        this.listener = priceRangeListener;
    }

    /**
     * A null price empties its field. Otherwise the value is written with two decimals in the
     * default locale, so 12.5 becomes 12.50, or 12,50 where the locale uses a comma. Both watchers
     * are added back only after both fields are written.
     */
    public final void setPrices(Float minPrice, Float maxPrice) {
        // Detach the watchers so that setting the text does not report a change
        ((EditText) _$_findCachedViewById(R.id.minPriceView)).removeTextChangedListener(this.minPriceWatcher);
        ((EditText) _$_findCachedViewById(R.id.maxPriceView)).removeTextChangedListener(this.maxPriceWatcher);
        if (minPrice != null) {
            EditText editText = (EditText) _$_findCachedViewById(R.id.minPriceView);
            String format = String.format("%.2f", Arrays.copyOf(new Object[]{minPrice}, 1));
            editText.setText(format);
            EditText editText2 = (EditText) _$_findCachedViewById(R.id.minPriceView);
            t.U0(editText2);
        } else {
            EditText editText3 = (EditText) _$_findCachedViewById(R.id.minPriceView);
            editText3.setText(null);
        }
        EditText editText4 = (EditText) _$_findCachedViewById(R.id.maxPriceView);
        if (maxPrice != null) {
            String format2 = String.format("%.2f", Arrays.copyOf(new Object[]{maxPrice}, 1));
            editText4.setText(format2);
        } else {
            editText4.setText(null);
        }
        ((EditText) _$_findCachedViewById(R.id.minPriceView)).addTextChangedListener(this.minPriceWatcher);
        ((EditText) _$_findCachedViewById(R.id.maxPriceView)).addTextChangedListener(this.maxPriceWatcher);
    }
}
