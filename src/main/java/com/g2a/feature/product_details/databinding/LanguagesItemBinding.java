/*
 * Binds the languages_item layout, whose root is a single TextView. bind checks for null and
 * casts, and inflate builds the layout and passes it to bind.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.g2a.feature.product_details.R;

public final class LanguagesItemBinding implements ViewBinding {
	@NonNull
	private final TextView rootView;

	@NonNull
	public final TextView titleItemTitleText;

	private LanguagesItemBinding(@NonNull TextView rootView,
			@NonNull TextView titleItemTitleText) {
		this.rootView = rootView;
		this.titleItemTitleText = titleItemTitleText;
	}

	@Override
	@NonNull
	public TextView getRoot() {
		return rootView;
	}

	@NonNull
	public static LanguagesItemBinding bind(@NonNull View rootView) {
		// Casting null succeeds, so a null root would otherwise pass the cast below and yield a
		// binding holding nulls.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// titleItemTitleText and rootView end up as the same TextView.
		TextView titleItemTitleText = (TextView) rootView;

		return new LanguagesItemBinding((TextView) rootView, titleItemTitleText);
	}

	@NonNull
	public static LanguagesItemBinding inflate(@NonNull LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.languages_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
