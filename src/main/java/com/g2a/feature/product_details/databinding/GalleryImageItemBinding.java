/*
 * Holds typed references to the views of the gallery_image_item layout: a card view and an image
 * view under a ConstraintLayout root. inflate builds the view tree and hands it to bind. bind
 * looks up each child by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_details.R;

public final class GalleryImageItemBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final CardView galleryImageItemCardView;

	/**
	 * This is the same object as rootView, because bind assigns the cast root to both fields.
	 */
	@NonNull
	public final ConstraintLayout galleryImageItemConstraintLayout;

	@NonNull
	public final ImageView galleryImageItemImageView;

	private GalleryImageItemBinding(@NonNull ConstraintLayout rootView,
			@NonNull CardView galleryImageItemCardView,
			@NonNull ConstraintLayout galleryImageItemConstraintLayout,
			@NonNull ImageView galleryImageItemImageView) {
		this.rootView = rootView;
		this.galleryImageItemCardView = galleryImageItemCardView;
		this.galleryImageItemConstraintLayout = galleryImageItemConstraintLayout;
		this.galleryImageItemImageView = galleryImageItemImageView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static GalleryImageItemBinding bind(@NonNull View rootView) {
		int id;
		// A failed lookup breaks out of this block with id still set to that view's id, so the
		// throw below names exactly the view that was absent. The card view is checked first.
		missingId: {
			id = R.id.galleryImageItemCardView;
			CardView galleryImageItemCardView = ViewBindings.findChildViewById(rootView, id);
			if (galleryImageItemCardView == null) {
				break missingId;
			}

			id = R.id.galleryImageItemImageView;
			ImageView galleryImageItemImageView = ViewBindings.findChildViewById(rootView, id);
			if (galleryImageItemImageView == null) {
				break missingId;
			}

			// The root is cast only after both lookups succeed, so a missing child is reported
			// before a root of the wrong type would fail here.
			ConstraintLayout galleryImageItemConstraintLayout = (ConstraintLayout) rootView;

			return new GalleryImageItemBinding((ConstraintLayout) rootView,
					galleryImageItemCardView, galleryImageItemConstraintLayout,
					galleryImageItemImageView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static GalleryImageItemBinding inflate(@NonNull LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// Passing false still lets parent supply layout parameters without adding the view. When
		// attachToParent is true, parent must not be null.
		View root = inflater.inflate(R.layout.gallery_image_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
