/*
 * Binds a country row, a ConstraintLayout with a flag-style icon, a name label and a radio button,
 * to typed fields. inflate reads the country_item layout and sends the new root straight to bind.
 * bind resolves all three children by ID in a fixed order before it builds the object. When a
 * lookup fails it throws a NullPointerException that names the missing ID instead of returning a
 * partly filled binding.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_details.R;

public final class CountryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView countryItemIconImageView;

  @NonNull
  public final TextView countryItemNameText;

  @NonNull
  public final RadioButton countryItemRadioButton;

  /**
   * Takes views that bind has already verified, so each public field is non-null for the life of
   * the binding.
   */
  private CountryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView countryItemIconImageView, @NonNull TextView countryItemNameText,
      @NonNull RadioButton countryItemRadioButton) {
    this.rootView = rootView;
    this.countryItemIconImageView = countryItemIconImageView;
    this.countryItemNameText = countryItemNameText;
    this.countryItemRadioButton = countryItemRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is updated before each lookup, so after a break it still holds the ID that failed.
    missingId: {
      id = R.id.countryItemIconImageView;
      ImageView countryItemIconImageView = ViewBindings.findChildViewById(rootView, id);
      // Skips the remaining lookups. With no icon, the name and radio button are never searched
      // for.
      if (countryItemIconImageView == null) {
        break missingId;
      }

      id = R.id.countryItemNameText;
      TextView countryItemNameText = ViewBindings.findChildViewById(rootView, id);
      if (countryItemNameText == null) {
        break missingId;
      }

      id = R.id.countryItemRadioButton;
      RadioButton countryItemRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (countryItemRadioButton == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, so a root of another class throws ClassCastException
      // here even when all children exist.
      return new CountryItemBinding((ConstraintLayout) rootView, countryItemIconImageView,
          countryItemNameText, countryItemRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The attach step below is then the only place the root joins
    // parent, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
