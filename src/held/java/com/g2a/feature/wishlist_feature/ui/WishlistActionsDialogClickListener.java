/*
 * Routes a click in the wishlist actions dialog to one of two static WishlistActionsDialog
 * handlers, chosen by a selector fixed at construction: 0 selects, and any other value deletes.
 */
package com.g2a.feature.wishlist_feature.ui;

import android.view.View;

public final class WishlistActionsDialogClickListener implements View.OnClickListener {
	public final int selector;
	public final WishlistActionsDialog dialog;

	public WishlistActionsDialogClickListener(WishlistActionsDialog wishlistActionsDialog, int i10) {
		this.selector = i10;
		this.dialog = wishlistActionsDialog;
	}

	@Override
	public final void onClick(View view) {
		switch (this.selector) {
			case 0:
				WishlistActionsDialog.onSelectActionClick(this.dialog, view);
				return;
			// Every value other than 0 lands here, so only 0 and one other number give distinct
			// behaviour.
			default:
				WishlistActionsDialog.onDeleteActionClick(this.dialog, view);
				return;
		}
	}
}
