/*
 * Basket icon with an item-count badge. On creation it shows the cart image and BasketManager's
 * count. While attached to a window it is passed to the event bus's a, and on detach to b, so each
 * BasketUpdateEvent it receives updates the count with animation. A click opens the basket when
 * the network is available, or shows the login prompt for signed-out users.
 */
package com.g2a.marketplace.utils.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import com.g2a.marketplace.AppController;
import com.g2a.marketplace.R;
import com.g2a.marketplace.managers.BasketManager;
import com.g2a.marketplace.managers.BasketManager.BasketUpdateEvent;
import com.g2a.marketplace.managers.SessionManager;
import com.g2a.marketplace.utils.AppUtils;
import com.g2a.marketplace.views.basket.BasketActivity;

public class BasketBadgeWidget extends BadgeView {

	public BasketBadgeWidget (Context context) {
		this(context, null);
	}

	public BasketBadgeWidget (Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BasketBadgeWidget (Context context, AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}

	public BasketBadgeWidget (Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr);

		init();
	}

	private void init () {
		setImage(R.drawable.ic_cart);

		setOnClickListener(BasketBadgeWidget::openBasket);

		// The first count is set without animation so the badge appears at once.
		setCount(BasketManager.getItemCount(), false);
	}

	@SuppressWarnings ("WeakerAccess")
	static void openBasket (View view) {
		Context context = view.getContext();
		// Without a network connection a click does nothing.
		if (AppUtils.isNetworkAvailable(context)) {
			if (SessionManager.getInstance().isLoggedIn()) {
				context.startActivity(new Intent(context, BasketActivity.class));
			} else {
				AppUtils.showLoginRequired(context);
				// Requires the view's context to be a ContextWrapper whose base context is an
				// Activity; any other context makes a cast throw.
				SessionManager.showLogin((Activity)((ContextWrapper)context).getBaseContext());
			}
		}
	}

	@Override
	protected void onAttachedToWindow () {
		super.onAttachedToWindow();

		AppController.getInstance().eventBus.a(this);
	}

	@Override
	protected void onDetachedFromWindow () {
		// Handed back before super runs, mirroring the attach order.
		AppController.getInstance().eventBus.b(this);

		super.onDetachedFromWindow();
	}

	@a.b.a.c_2
	public void onBasketUpdateEvent (BasketUpdateEvent event) {
		// With animation on, a badge going from hidden to shown scales and fades in.
		setCount(event.count, true);
	}
}
