/*
 * Wires BasketActivity's recycler view, total price view, progress overlay and empty-view stub
 * from the source view. It also routes checkout button clicks to checkoutClicked through a
 * debouncing listener. unbind reverses this: it nulls the four fields, detaches the click listener
 * and drops its target, after which a second unbind throws.
 */
package com.g2a.marketplace.views.basket;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;
import com.g2a.marketplace.utils.views.CurrencyPriceTextView;

public class BasketActivity_ViewBinding<T extends BasketActivity> implements Unbinder {
	/**
	 * Views
	 */
	protected T target;
	/**
	 * Kept only so unbind can remove the click listener; the button is not a field of the
	 * activity.
	 */
	private View checkoutButton;

	public BasketActivity_ViewBinding(final T target, View source) {

		this.target = target;

		// basket recyclerview
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

		// total price
		target.totalPriceNoDiscount = Utils.findRequiredViewAsType(source, R.id.cv_total_price, "field 'totalPriceNoDiscount'", CurrencyPriceTextView.class);

		// progress bar visibility
		target.progressBar = Utils.findRequiredView(source, R.id.progress_overlay, "field 'progressBar'");

		// empty view stub
		target.emptyViewStub = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyViewStub'", ViewStub.class);

		// checkout button listener
		checkoutButton = Utils.findRequiredView(source, R.id.btn_checkout, "method 'checkoutClicked'");
		// ButterKnife's debouncing listener filters rapid repeat clicks before calling
		// checkoutClicked. The listener captures the constructor's target, which is why unbind
		// detaches it explicitly.
		checkoutButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View source) {
				target.checkoutClicked();
			}
		});
	}

	/**
	 * Unbind
	 */
	@Override
	public final void unbind() {

		T target = this.target;

		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}


		// Fields
		target.recyclerView = null;
		target.totalPriceNoDiscount = null;
		target.progressBar = null;
		target.emptyViewStub = null;
		// Nulling the activity fields alone would leave this listener holding the activity, so it
		// is removed here.
		checkoutButton.setOnClickListener(null);
		checkoutButton = null;
		this.target = null;

	}

}
