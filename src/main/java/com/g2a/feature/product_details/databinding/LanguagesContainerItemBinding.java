/*
 * Binds the languages_container_item layout: a label text view and a RecyclerView under a
 * ConstraintLayout root. inflate builds the layout and passes it to bind. bind finds both children
 * by id, label first, and throws a NullPointerException naming the first one absent.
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

public final class LanguagesContainerItemBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final TextView languagesContainerItemLabelText;

	@NonNull
	public final RecyclerView languagesContainerItemRecyclerView;

	private LanguagesContainerItemBinding(@NonNull ConstraintLayout rootView,
			@NonNull TextView languagesContainerItemLabelText,
			@NonNull RecyclerView languagesContainerItemRecyclerView) {
		this.rootView = rootView;
		this.languagesContainerItemLabelText = languagesContainerItemLabelText;
		this.languagesContainerItemRecyclerView = languagesContainerItemRecyclerView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LanguagesContainerItemBinding bind(@NonNull View rootView) {
		int id;
		// Breaking out of this labelled block skips the constructor and falls through to the
		// throw, with id left at the view that was not found. For example, a missing RecyclerView
		// leaves id at R.id.languagesContainerItemRecyclerView.
		missingId: {
			id = R.id.languagesContainerItemLabelText;
			TextView languagesContainerItemLabelText = ViewBindings.findChildViewById(rootView, id);
			if (languagesContainerItemLabelText == null) {
				break missingId;
			}

			id = R.id.languagesContainerItemRecyclerView;
			RecyclerView languagesContainerItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
			if (languagesContainerItemRecyclerView == null) {
				break missingId;
			}

			// The root is cast only after both lookups succeed. A root that is not a
			// ConstraintLayout fails here with a ClassCastException.
			return new LanguagesContainerItemBinding((ConstraintLayout) rootView,
					languagesContainerItemLabelText, languagesContainerItemRecyclerView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static LanguagesContainerItemBinding inflate(@NonNull LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// With false here, parent only supplies layout parameters. The view is added below only on
		// request, and then parent must not be null.
		View root = inflater.inflate(R.layout.languages_container_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
