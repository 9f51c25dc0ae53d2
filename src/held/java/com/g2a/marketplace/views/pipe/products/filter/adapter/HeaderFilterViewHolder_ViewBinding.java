/*
 * Connects a HeaderFilterViewHolder to its layout and later undoes the connection. The constructor
 * looks up each required view in source and stores it in the holder. It adds a text watcher to
 * each of the four range fields that calls the holder's matching visibility handler, and gives
 * both clear buttons a click listener that calls the holder's clear method. Each view that gets a
 * listener is also kept here with that listener, so unbind can remove exactly those listeners
 * after the holder's fields are nulled. One instance serves one bind and one unbind.
 */
package com.g2a.marketplace.views.pipe.products.filter.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;
import com.g2a.marketplace.utils.views.EditTextWithClear;

public class HeaderFilterViewHolder_ViewBinding<T extends HeaderFilterViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each field is paired with its watcher, because removeTextChangedListener needs the same
     * instance that was added.
     */
    private View minPriceField;
    private TextWatcher minPriceWatcher;
    private View maxPriceField;
    private TextWatcher maxPriceWatcher;
    private View removePriceRangeButton;
    private View minDiscountField;
    private TextWatcher minDiscountWatcher;
    private View maxDiscountField;
    private TextWatcher maxDiscountWatcher;
    private View removeDiscountButton;

    public HeaderFilterViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        // The search box is only stored; no listener is attached to it here, so unbind just nulls
        // it.
        target.searchedText = Utils.findRequiredViewAsType(source, R.id.searchTextView, "field 'searchedText'", EditTextWithClear.class);

        View view;
        // findRequiredView throws if the view is missing, and the message names both the field and
        // the handler that needed it.
        view = Utils.findRequiredView(source, R.id.min_price, "field 'minPriceView' and method 'onMinMaxPriceChanged'");
        target.minPriceView = Utils.castView(view, R.id.min_price, "field 'minPriceView'", TextView.class);
        minPriceField = view;
        // Only onTextChanged does work, so the handler runs on every edit, including setText(null)
        // from the clear buttons.
        minPriceWatcher = new TextWatcher() {
            @Override
            public final void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onMinMaxPriceChanged();
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(minPriceWatcher);

        // Same wiring as the minimum field. Both fields call onMinMaxPriceChanged, which checks
        // both, so it does not matter which one changed.
        view = Utils.findRequiredView(source, R.id.max_price, "field 'maxPriceView' and method 'onMinMaxPriceChanged'");
        target.maxPriceView = Utils.castView(view, R.id.max_price, "field 'maxPriceView'", TextView.class);
        maxPriceField = view;
        maxPriceWatcher = new TextWatcher() {
            @Override
            public final void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onMinMaxPriceChanged();
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(maxPriceWatcher);

        view = Utils.findRequiredView(source, R.id.remove_price_range, "field 'removePriceRangeBtn' and method 'removePriceRange'");
        target.removePriceRangeBtn = view;
        removePriceRangeButton = view;
        // Debounced so that repeat taps in quick succession call removePriceRange once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.removePriceRange();
            }
        });

        // The discount fields repeat the price pattern, routing to onMinMaxDiscountChanged.
        view = Utils.findRequiredView(source, R.id.min_discount, "field 'minDiscountView' and method 'onMinMaxDiscountChanged'");
        target.minDiscountView = Utils.castView(view, R.id.min_discount, "field 'minDiscountView'", TextView.class);
        minDiscountField = view;
        minDiscountWatcher = new TextWatcher() {
            @Override
            public final void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onMinMaxDiscountChanged();
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(minDiscountWatcher);

        view = Utils.findRequiredView(source, R.id.max_discount, "field 'maxDiscountView' and method 'onMinMaxDiscountChanged'");
        target.maxDiscountView = Utils.castView(view, R.id.max_discount, "field 'maxDiscountView'", TextView.class);
        maxDiscountField = view;
        maxDiscountWatcher = new TextWatcher() {
            @Override
            public final void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onMinMaxDiscountChanged();
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(maxDiscountWatcher);

        view = Utils.findRequiredView(source, R.id.remove_discount, "field 'removeDiscountBtn' and method 'removeDiscountClicked'");
        target.removeDiscountBtn = view;
        removeDiscountButton = view;
        // Same debounced routing as the price clear button, here to removeDiscountClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.removeDiscountClicked();
            }
        });
    }

    @Override
    public final void unbind() {
        T target = this.target;

        // A second unbind fails here instead of reaching the already-nulled fields below.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Holder fields are cleared first. The listener removals below use this class's own view
        // references, which stay set until each is nulled in turn.
        target.searchedText = null;
        target.minPriceView = null;
        target.maxPriceView = null;
        target.removePriceRangeBtn = null;
        target.minDiscountView = null;
        target.maxDiscountView = null;
        target.removeDiscountBtn = null;

        ((TextView) minPriceField).removeTextChangedListener(minPriceWatcher);
        minPriceWatcher = null;
        minPriceField = null;
        ((TextView) maxPriceField).removeTextChangedListener(maxPriceWatcher);
        maxPriceWatcher = null;
        maxPriceField = null;

        // Detaching the click listener means the button no longer holds the anonymous listener,
        // which refers to target.
        removePriceRangeButton.setOnClickListener(null);
        removePriceRangeButton = null;

        ((TextView) minDiscountField).removeTextChangedListener(minDiscountWatcher);
        minDiscountWatcher = null;
        minDiscountField = null;
        ((TextView) maxDiscountField).removeTextChangedListener(maxDiscountWatcher);
        maxDiscountWatcher = null;
        maxDiscountField = null;

        removeDiscountButton.setOnClickListener(null);
        removeDiscountButton = null;

        // Nulling target last is what marks the binding as cleared for the guard at the top.
        this.target = null;
    }
}
