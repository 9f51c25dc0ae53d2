/*
 * Wraps the horizon_categories_item layout and exposes its one value TextView. inflate creates the
 * tree and hands the root to bind, which looks up the TextView below the CardView root and throws
 * NullPointerException with that id's resource name when it is absent.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.horizon.R;

/**
 * Binding for horizon_categories_item: a CardView root with a single TextView below it.
 */
public final class HorizonCategoriesItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView horizonCategoriesItemValueText;

  private HorizonCategoriesItemBinding(@NonNull CardView rootView,
      @NonNull TextView horizonCategoriesItemValueText) {
    this.rootView = rootView;
    this.horizonCategoriesItemValueText = horizonCategoriesItemValueText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizonCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout params for the root even though attach is false
    // here. The root is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.horizon_categories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizonCategoriesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one view, horizonCategoriesItemValueText is the only id that can reach the error message.
    missingId: {
      id = R.id.horizonCategoriesItemValueText;
      TextView horizonCategoriesItemValueText = ViewBindings.findChildViewById(rootView, id);
      if (horizonCategoriesItemValueText == null) {
        break missingId;
      }

      // The cast to CardView runs only once the TextView is found, so a root of another type fails
      // here with ClassCastException rather than with the missing-view error.
      return new HorizonCategoriesItemBinding((CardView) rootView, horizonCategoriesItemValueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
