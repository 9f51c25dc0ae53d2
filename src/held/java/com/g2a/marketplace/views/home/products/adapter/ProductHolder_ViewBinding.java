/*
 * Wires a ProductHolder to its row layout. The constructor resolves each required view by id into
 * the holder's fields and routes product-layout clicks to onClick. unbind clears those fields and
 * the listener, and it can succeed only once.
 */
package com.g2a.marketplace.views.home.products.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;
import com.g2a.marketplace.utils.views.CurrencyPriceTextView;

public class ProductHolder_ViewBinding<T extends ProductHolder> implements Unbinder {
	protected T target;

	private View productLayout;

	public ProductHolder_ViewBinding(final T target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing or has another type. The quoted label identifies
		// the field in that message.
		target.title = Utils.findRequiredViewAsType(source, R.id.text_product_title, "field 'title'", TextView.class);
		target.price = Utils.findRequiredViewAsType(source, R.id.text_product_price, "field 'price'", CurrencyPriceTextView.class);
		target.cover = Utils.findRequiredViewAsType(source, R.id.image_product_cover, "field 'cover'", ImageView.class);
		target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", TextView.class);
		View clickableView = Utils.findRequiredView(source, R.id.layout_product, "method 'onClick'");
		// Kept so that unbind can remove the click listener it installs.
		this.productLayout = clickableView;
		// The debouncing listener drops clicks that follow before the previous one has been
		// handled.
		clickableView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View clicked) {
				target.onClick(clicked);
			}
		});

	}

	@Override
	public final void unbind() {
		T target = this.target;
		// target is nulled at the end of the first unbind, so a repeat call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.title = null;
		target.price = null;
		target.cover = null;
		target.from = null;

		this.productLayout.setOnClickListener(null);
		this.productLayout = null;

		this.target = null;
	}
}
