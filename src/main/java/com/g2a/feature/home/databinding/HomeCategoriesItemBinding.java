/*
 * Binds the category item layout, a CardView root with one text view. inflate creates
 * R.layout.home_categories_item and passes the root to bind, which finds
 * homeCategoriesItemValueText by id. With only one lookup, a thrown error always names that text
 * view's id, and a returned binding always carries it.
 */
package com.g2a.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.home.R;

public final class HomeCategoriesItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView homeCategoriesItemValueText;

  private HomeCategoriesItemBinding(@NonNull CardView rootView,
      @NonNull TextView homeCategoriesItemValueText) {
    this.rootView = rootView;
    this.homeCategoriesItemValueText = homeCategoriesItemValueText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching it gives the card its layout parameters while
    // returning the card itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_categories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCategoriesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.homeCategoriesItemValueText;
      TextView homeCategoriesItemValueText = ViewBindings.findChildViewById(rootView, id);
      if (homeCategoriesItemValueText == null) {
        break missingId;
      }

      // Casting rootView to CardView requires the item layout's root to be a CardView; any other
      // root type throws ClassCastException.
      return new HomeCategoriesItemBinding((CardView) rootView, homeCategoriesItemValueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
