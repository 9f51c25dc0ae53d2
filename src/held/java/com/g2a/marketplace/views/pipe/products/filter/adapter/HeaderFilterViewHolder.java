/*
 * Holds the header row of the filter list: a search box, a price range and a discount range, each
 * range with its own clear button. Text-change callbacks on the range fields show a range's clear
 * button while either of its two fields has text and hide it once both are empty. The clear
 * buttons empty both fields, which in turn fires those callbacks and hides the button. The holder
 * also builds one FilterTextWatcher per filter key; each writes its text into the shared
 * FilterManager under that key, mapping empty text to null.
 */
package com.g2a.marketplace.views.pipe.products.filter.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.g2a.marketplace.R;
import com.g2a.marketplace.currency.CurrencyManager;
import com.g2a.marketplace.utils.views.EditTextWithClear;
import com.g2a.marketplace.utils.views.DecimalInputFilter;
import com.g2a.marketplace.views.pipe.products.filter.model.FilterItemFactory;
import com.g2a.marketplace.views.pipe.products.filter.model.FilterManager;

public class HeaderFilterViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.searchTextView)
    EditTextWithClear searchedText;

    @BindView(R.id.min_price)
    TextView minPriceView;

    @BindView(R.id.max_price)
    TextView maxPriceView;

    @BindView(R.id.remove_price_range)
    View removePriceRangeBtn;

    @BindView(R.id.min_discount)
    TextView minDiscountView;

    @BindView(R.id.max_discount)
    TextView maxDiscountView;

    @BindView(R.id.remove_discount)
    View removeDiscountBtn;

    final FilterTextWatcher searchFilter;
    final FilterTextWatcher minPriceFilter;
    final FilterTextWatcher maxPriceFilter;
    final FilterTextWatcher minDiscountFilter;
    final FilterTextWatcher maxDiscountFilter;

    public HeaderFilterViewHolder(View itemView, FilterManager filterManager) {
        super(itemView);
        // Binding must come before the steps below, because setFilters and setHint act on the
        // bound fields.
        ButterKnife.bind(this, itemView);

        minDiscountFilter = new FilterTextWatcher(FilterItemFactory.KEY_MIN_DISCOUNT, filterManager);
        maxDiscountFilter = new FilterTextWatcher(FilterItemFactory.KEY_MAX_DISCOUNT, filterManager);
        maxPriceFilter = new FilterTextWatcher(FilterItemFactory.KEY_MAX_PRICE, filterManager);
        minPriceFilter = new FilterTextWatcher(FilterItemFactory.KEY_MIN_PRICE, filterManager);

        searchFilter = new FilterTextWatcher(FilterItemFactory.KEY_SEARCH, filterManager);

        // One DecimalInputFilter array is shared by both discount fields; the price fields get no
        // input filter here.
        DecimalInputFilter filter = new DecimalInputFilter();
        InputFilter[] filterArray = new InputFilter[]{filter};
        minDiscountView.setFilters(filterArray);
        maxDiscountView.setFilters(filterArray);

        // The hint is a fixed amount passed through CurrencyManager.convertPrice and cut to an int
        // by the cast, so a converted value of 12345.9 shows as "12345".
        maxPriceView.setHint(String.valueOf(((int) CurrencyManager.getInstance().convertPrice(3000.0))));
    }

    @OnClick(R.id.remove_price_range)
    public void removePriceRange() {
        // Setting null empties each field, which fires onMinMaxPriceChanged and hides the clear
        // button.
        minPriceView.setText(null);
        maxPriceView.setText(null);
    }

    @OnTextChanged(value = {R.id.min_discount, R.id.max_discount}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onMinMaxDiscountChanged() {
        // Either field being non-empty keeps the button visible: min "" with max "50" shows it.
        // Both "" gives GONE, so the button also takes no layout space.
        if (minDiscountView.getText().length() > 0 || maxDiscountView.getText().length() > 0) {
            removeDiscountBtn.setVisibility(View.VISIBLE);
        } else {
            removeDiscountBtn.setVisibility(View.GONE);
        }
    }

    @OnTextChanged(value = {R.id.min_price, R.id.max_price}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onMinMaxPriceChanged() {
        if (minPriceView.getText().length() > 0 || maxPriceView.getText().length() > 0) {
            removePriceRangeBtn.setVisibility(View.VISIBLE);
        } else {
            removePriceRangeBtn.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.remove_discount)
    public void removeDiscountClicked() {
        minDiscountView.setText(null);
        maxDiscountView.setText(null);
    }

    /**
     * Text watcher that copies a field's text into the FilterManager under one fixed key.
     */
    public static final class FilterTextWatcher implements TextWatcher {

        private final String key;
        private final FilterManager filterManager;

        protected FilterTextWatcher(String key, FilterManager filterManager) {
            this.key = key;
            this.filterManager = filterManager;
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public final void afterTextChanged(Editable s) {
            // TextUtils.isEmpty covers both null and zero-length text, so clearing a field sends
            // null rather than "": deleting the last digit of "5" calls setFilter(key, null).
            if (TextUtils.isEmpty(s)) {
                filterManager.setFilter(key, null);
            } else {
                filterManager.setFilter(key, s.toString());
            }
        }
    }
}
