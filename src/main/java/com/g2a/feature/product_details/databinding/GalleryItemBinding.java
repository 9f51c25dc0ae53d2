/*
 * Wraps the gallery_item layout, whose root is itself a RecyclerView, so no child lookups are
 * needed. bind only checks for null and casts, and inflate builds the layout and passes it to
 * bind.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.g2a.feature.product_details.R;

public final class GalleryItemBinding implements ViewBinding {
	@NonNull
	private final RecyclerView rootView;

	@NonNull
	public final RecyclerView galleryItemRecyclerView;

	private GalleryItemBinding(@NonNull RecyclerView rootView,
			@NonNull RecyclerView galleryItemRecyclerView) {
		this.rootView = rootView;
		this.galleryItemRecyclerView = galleryItemRecyclerView;
	}

	@Override
	@NonNull
	public RecyclerView getRoot() {
		return rootView;
	}

	@NonNull
	public static GalleryItemBinding bind(@NonNull View rootView) {
		// Casting null succeeds, so without this check a null root would get past the cast below
		// and produce a binding holding nulls.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// Both fields end up as the same object, because the root is the only view this layout
		// exposes.
		RecyclerView galleryItemRecyclerView = (RecyclerView) rootView;

		return new GalleryItemBinding((RecyclerView) rootView, galleryItemRecyclerView);
	}

	@NonNull
	public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.gallery_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
