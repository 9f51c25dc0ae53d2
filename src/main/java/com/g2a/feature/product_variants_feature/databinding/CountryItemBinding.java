/*
 * Gives typed access to the country_item layout: its ConstraintLayout root plus a required
 * ImageView, TextView and RadioButton. inflate defers to bind after optional manual attachment,
 * and bind builds the instance only when all three lookups succeed.
 */
package com.g2a.feature.product_variants_feature.databinding;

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

import com.g2a.feature.product_variants_feature.R;

public final class CountryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView countryItemIconImageView;

  @NonNull
  public final TextView countryItemNameText;

  @NonNull
  public final RadioButton countryItemRadioButton;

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
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root rather than the parent, so bind gets the
    // item's own root. The attach step just below then adds it to parent when requested, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Worked case: if only the RadioButton is absent, the first two lookups succeed, id ends as
    // R.id.countryItemRadioButton, and that name goes into the exception message.
    missingId: {
      id = R.id.countryItemIconImageView;
      ImageView countryItemIconImageView = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast without a check; a root that is not a ConstraintLayout raises
      // ClassCastException even when all three children exist.
      return new CountryItemBinding((ConstraintLayout) rootView, countryItemIconImageView,
          countryItemNameText, countryItemRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
