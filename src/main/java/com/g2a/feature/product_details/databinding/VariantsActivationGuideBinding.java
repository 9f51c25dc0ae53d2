/*
 * Binds the variants_activation_guide layout: an icon and a text view found by ID, plus the
 * ConstraintLayout root, which is exposed both privately as rootView and publicly as
 * variantsActivationGuideContainer. inflate builds the layout and calls bind, and bind fails with
 * the first absent ID, checking the icon before the text.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_details.R;

public final class VariantsActivationGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activationGuideIcon;

  @NonNull
  public final TextView activationGuideText;

  /**
   * Refers to the same view as rootView, set from the root in bind rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout variantsActivationGuideContainer;

  private VariantsActivationGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activationGuideIcon, @NonNull TextView activationGuideText,
      @NonNull ConstraintLayout variantsActivationGuideContainer) {
    this.rootView = rootView;
    this.activationGuideIcon = activationGuideIcon;
    this.activationGuideText = activationGuideText;
    this.variantsActivationGuideContainer = variantsActivationGuideContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariantsActivationGuideBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.variants_activation_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariantsActivationGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activationGuideIcon;
      ImageView activationGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (activationGuideIcon == null) {
        break missingId;
      }

      // Only reached when the icon was found, so the text's ID appears in the message only when
      // the icon exists but the text does not.
      id = R.id.activationGuideText;
      TextView activationGuideText = ViewBindings.findChildViewById(rootView, id);
      if (activationGuideText == null) {
        break missingId;
      }

      // The root layout doubles as the container view
      ConstraintLayout variantsActivationGuideContainer = (ConstraintLayout) rootView;

      // The root is cast only after both lookups pass, so a missing child is reported before a
      // wrong root type would be detected.
      return new VariantsActivationGuideBinding((ConstraintLayout) rootView, activationGuideIcon,
          activationGuideText, variantsActivationGuideContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
