/*
 * Fills WeeklyProductHolder's view fields from a row's root view and connects a tap on the row
 * layout to the holder's onClick. The constructor looks up each view by id, throwing if one is
 * missing or of the wrong type, and sets a debouncing click listener. unbind clears each field,
 * removes that listener and nulls the target, and it throws if called again.
 */
package com.g2a.marketplace.views.weekly;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;
import com.g2a.marketplace.utils.views.CurrencyPriceTextView;

public class WeeklyProductHolder_ViewBinding<T extends WeeklyProductHolder> implements Unbinder {
    protected T target;
    /**
     * The row layout is not a field on the holder, so this reference is the only way unbind can
     * reach it to detach the listener.
     */
    private View layoutView;

    public WeeklyProductHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.text_product_title, "field 'title'", TextView.class);
        target.discount = Utils.findRequiredViewAsType(source, R.id.text_product_discount, "field 'discount'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.text_product_price, "field 'price'", CurrencyPriceTextView.class);
        target.oldPrice = Utils.findRequiredViewAsType(source, R.id.text_product_old_price, "field 'oldPrice'", TextView.class);
        target.cover = Utils.findRequiredViewAsType(source, R.id.image_product_cover, "field 'cover'", ImageView.class);
        target.platform = Utils.findRequiredViewAsType(source, R.id.image_product_platform, "field 'platform'", ImageView.class);
        target.soldCover = Utils.findRequiredView(source, R.id.text_product_sold, "field 'soldCover'");
        target.placeholderContainer = Utils.findRequiredView(source, R.id.placeholder_container, "field 'placeholderContainer'");
        target.dataContainer = Utils.findRequiredView(source, R.id.product_data_container, "field 'dataContainer'");
        // The description names only the method, because this view is looked up to attach the
        // click handler and is not stored on the holder.
        View view = Utils.findRequiredView(source, R.id.layout_product, "method 'onClick'");
        this.layoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clickedView) {
                // Unlike the details screen's handler, this one receives the clicked view, since
                // the holder's onClick takes a View argument.
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public final void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared, so a repeat call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.title = null;
            target.discount = null;
            target.price = null;
            target.oldPrice = null;
            target.cover = null;
            target.platform = null;
            target.soldCover = null;
            target.placeholderContainer = null;
            target.dataContainer = null;
            // The listener is detached first so the row view no longer refers to the holder once
            // the holder's fields are null.
            this.layoutView.setOnClickListener(null);
            this.layoutView = null;
            this.target = null;
        }
    }
}
