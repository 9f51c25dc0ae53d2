/*
 * Binds the last_seen_products_container layout: a header line, header text, a RecyclerView and a
 * separator under a ConstraintLayout root. inflate builds the layout and calls bind. bind finds
 * the four children by id in that order, stops at the first absent one and throws a
 * NullPointerException carrying its resource name. The root is also exposed as
 * lastSeenProductsContainer.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_details.R;

public final class LastSeenProductsContainerBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Typed as plain View, so a view of any class under this id satisfies the lookup.
	 * LastSeenProductsSeparator works the same way.
	 */
	@NonNull
	public final View LastSeenProductsHeaderLineView;

	@NonNull
	public final TextView LastSeenProductsHeaderText;

	@NonNull
	public final RecyclerView LastSeenProductsRecyclerView;

	@NonNull
	public final View LastSeenProductsSeparator;

	/**
	 * This is the same object as rootView, because bind assigns the cast root to both fields.
	 */
	@NonNull
	public final ConstraintLayout lastSeenProductsContainer;

	private LastSeenProductsContainerBinding(@NonNull ConstraintLayout rootView,
			@NonNull View LastSeenProductsHeaderLineView,
			@NonNull TextView LastSeenProductsHeaderText,
			@NonNull RecyclerView LastSeenProductsRecyclerView,
			@NonNull View LastSeenProductsSeparator,
			@NonNull ConstraintLayout lastSeenProductsContainer) {
		this.rootView = rootView;
		this.LastSeenProductsHeaderLineView = LastSeenProductsHeaderLineView;
		this.LastSeenProductsHeaderText = LastSeenProductsHeaderText;
		this.LastSeenProductsRecyclerView = LastSeenProductsRecyclerView;
		this.LastSeenProductsSeparator = LastSeenProductsSeparator;
		this.lastSeenProductsContainer = lastSeenProductsContainer;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LastSeenProductsContainerBinding bind(@NonNull View rootView) {
		int id;
		// Each lookup sets id before searching, so breaking out leaves id at the view that failed.
		// For example, if the header text is absent, the header line is found, id becomes
		// R.id.LastSeenProductsHeaderText, the search returns null and the throw names that id.
		missingId: {
			id = R.id.LastSeenProductsHeaderLineView;
			View LastSeenProductsHeaderLineView = ViewBindings.findChildViewById(rootView, id);
			if (LastSeenProductsHeaderLineView == null) {
				break missingId;
			}

			id = R.id.LastSeenProductsHeaderText;
			// The generic result is assigned to TextView, so a view of another class under this id
			// throws a ClassCastException instead of reaching the null check.
			TextView LastSeenProductsHeaderText = ViewBindings.findChildViewById(rootView, id);
			if (LastSeenProductsHeaderText == null) {
				break missingId;
			}

			id = R.id.LastSeenProductsRecyclerView;
			RecyclerView LastSeenProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
			if (LastSeenProductsRecyclerView == null) {
				break missingId;
			}

			id = R.id.LastSeenProductsSeparator;
			View LastSeenProductsSeparator = ViewBindings.findChildViewById(rootView, id);
			if (LastSeenProductsSeparator == null) {
				break missingId;
			}

			// The root is cast only after all four lookups succeed, so a missing child is reported
			// before a wrong root type would be.
			ConstraintLayout lastSeenProductsContainer = (ConstraintLayout) rootView;

			return new LastSeenProductsContainerBinding((ConstraintLayout) rootView,
					LastSeenProductsHeaderLineView, LastSeenProductsHeaderText,
					LastSeenProductsRecyclerView, LastSeenProductsSeparator,
					lastSeenProductsContainer);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static LastSeenProductsContainerBinding inflate(@NonNull LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.last_seen_products_container, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
