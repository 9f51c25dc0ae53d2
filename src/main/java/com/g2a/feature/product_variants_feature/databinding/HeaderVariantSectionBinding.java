/*
 * Wraps a view tree whose ConstraintLayout root holds one required TextView. Only bind is offered,
 * so the tree must already exist, as when another binding finds it by id.
 */
package com.g2a.feature.product_variants_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_variants_feature.R;

public final class HeaderVariantSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView variantHeaderNameText;

  private HeaderVariantSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView variantHeaderNameText) {
    this.rootView = rootView;
    this.variantHeaderNameText = variantHeaderNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderVariantSectionBinding bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed: a miss throws at once, naming this id.
    int id = R.id.variantHeaderNameText;
    TextView variantHeaderNameText = ViewBindings.findChildViewById(rootView, id);
    if (variantHeaderNameText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
    return new HeaderVariantSectionBinding((ConstraintLayout) rootView, variantHeaderNameText);
  }
}
