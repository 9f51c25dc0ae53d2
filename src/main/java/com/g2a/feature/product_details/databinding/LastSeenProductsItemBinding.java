/*
 * Binds the last_seen_products_item layout: eight child views (text views, a card view, an image
 * view and a guideline) under a ConstraintLayout root. inflate builds the layout and passes it to
 * bind. bind looks the children up by id in alphabetical order of field name and throws a
 * NullPointerException naming the first one missing, so one attempt reports at most one missing
 * id. Unlike the container binding, the root has no separate field; getRoot is the only way to
 * reach it.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_details.R;

public final class LastSeenProductsItemBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final TextView lastSeenProductsItemBasePriceText;

	@NonNull
	public final CardView lastSeenProductsItemCardView;

	@NonNull
	public final ImageView lastSeenProductsItemCoverImage;

	@NonNull
	public final TextView lastSeenProductsItemDiscountBadge;

	/**
	 * A Guideline is still a view in the hierarchy, so bind requires it and looks it up like the
	 * others. Removing it from the layout makes bind throw.
	 */
	@NonNull
	public final Guideline lastSeenProductsItemGuideline;

	@NonNull
	public final TextView lastSeenProductsItemPriceText;

	@NonNull
	public final TextView lastSeenProductsItemTitleText;

	@NonNull
	public final TextView lastSeenProductsItemUnavailableProductText;

	/**
	 * The constructor is private, so bind is the only way to build an instance, and every child
	 * field has passed its lookup first.
	 */
	private LastSeenProductsItemBinding(@NonNull ConstraintLayout rootView,
			@NonNull TextView lastSeenProductsItemBasePriceText,
			@NonNull CardView lastSeenProductsItemCardView,
			@NonNull ImageView lastSeenProductsItemCoverImage,
			@NonNull TextView lastSeenProductsItemDiscountBadge,
			@NonNull Guideline lastSeenProductsItemGuideline,
			@NonNull TextView lastSeenProductsItemPriceText,
			@NonNull TextView lastSeenProductsItemTitleText,
			@NonNull TextView lastSeenProductsItemUnavailableProductText) {
		this.rootView = rootView;
		this.lastSeenProductsItemBasePriceText = lastSeenProductsItemBasePriceText;
		this.lastSeenProductsItemCardView = lastSeenProductsItemCardView;
		this.lastSeenProductsItemCoverImage = lastSeenProductsItemCoverImage;
		this.lastSeenProductsItemDiscountBadge = lastSeenProductsItemDiscountBadge;
		this.lastSeenProductsItemGuideline = lastSeenProductsItemGuideline;
		this.lastSeenProductsItemPriceText = lastSeenProductsItemPriceText;
		this.lastSeenProductsItemTitleText = lastSeenProductsItemTitleText;
		this.lastSeenProductsItemUnavailableProductText = lastSeenProductsItemUnavailableProductText;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LastSeenProductsItemBinding bind(@NonNull View rootView) {
		int id;
		// An early exit from this block always leaves id at the lookup that failed. For example,
		// if only the discount badge is missing, the first three lookups succeed, id is set to
		// R.id.lastSeenProductsItemDiscountBadge and the search returns null. The exception names
		// that id, and the remaining four ids are never tried.
		missingId: {
			id = R.id.lastSeenProductsItemBasePriceText;
			// ViewBindings.findChildViewById searches the root's descendants, not the root itself,
			// and returns null when nothing matches. The implicit cast to TextView means a view of
			// another class under this id fails with a ClassCastException instead.
			TextView lastSeenProductsItemBasePriceText = ViewBindings.findChildViewById(rootView, id);
			if (lastSeenProductsItemBasePriceText == null) {
				break missingId;
			}

			id = R.id.lastSeenProductsItemCardView;
			CardView lastSeenProductsItemCardView = ViewBindings.findChildViewById(rootView, id);
			if (lastSeenProductsItemCardView == null) {
				break missingId;
			}

			id = R.id.lastSeenProductsItemCoverImage;
			ImageView lastSeenProductsItemCoverImage = ViewBindings.findChildViewById(rootView, id);
			if (lastSeenProductsItemCoverImage == null) {
				break missingId;
			}

			id = R.id.lastSeenProductsItemDiscountBadge;
			TextView lastSeenProductsItemDiscountBadge = ViewBindings.findChildViewById(rootView, id);
			if (lastSeenProductsItemDiscountBadge == null) {
				break missingId;
			}

			id = R.id.lastSeenProductsItemGuideline;
			Guideline lastSeenProductsItemGuideline = ViewBindings.findChildViewById(rootView, id);
			if (lastSeenProductsItemGuideline == null) {
				break missingId;
			}

			id = R.id.lastSeenProductsItemPriceText;
			TextView lastSeenProductsItemPriceText = ViewBindings.findChildViewById(rootView, id);
			if (lastSeenProductsItemPriceText == null) {
				break missingId;
			}

			id = R.id.lastSeenProductsItemTitleText;
			TextView lastSeenProductsItemTitleText = ViewBindings.findChildViewById(rootView, id);
			if (lastSeenProductsItemTitleText == null) {
				break missingId;
			}

			id = R.id.lastSeenProductsItemUnavailableProductText;
			TextView lastSeenProductsItemUnavailableProductText = ViewBindings.findChildViewById(rootView, id);
			if (lastSeenProductsItemUnavailableProductText == null) {
				break missingId;
			}

			// The root cast comes last, so a root that is not a ConstraintLayout fails only once
			// all eight children have been found.
			return new LastSeenProductsItemBinding((ConstraintLayout) rootView,
					lastSeenProductsItemBasePriceText, lastSeenProductsItemCardView,
					lastSeenProductsItemCoverImage, lastSeenProductsItemDiscountBadge,
					lastSeenProductsItemGuideline, lastSeenProductsItemPriceText,
					lastSeenProductsItemTitleText, lastSeenProductsItemUnavailableProductText);
		}
		// getResourceName returns the package-qualified name of the id, which points the message
		// at the exact layout entry.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static LastSeenProductsItemBinding inflate(@NonNull LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// Passing false lets parent supply layout parameters without adding the view. The view is
		// added below only when asked, which needs a non-null parent.
		View root = inflater.inflate(R.layout.last_seen_products_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
