/*
 * Gives typed access to the four required child views of the chip_variant layout, whose root is a
 * ConstraintLayout. inflate builds the view tree from that layout, attaches it to the parent only
 * on request, and passes the new root to bind. bind can also be called on its own for a tree
 * inflated elsewhere. An instance exists only after every child lookup succeeds, so none of the
 * public fields is ever null.
 */
package com.g2a.feature.product_variants_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_variants_feature.R;

public final class ChipVariantBinding implements ViewBinding {
  /**
   * Private, but handed out by getRoot, which returns it typed as ConstraintLayout rather than
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chipVariantAdditionalText;

  @NonNull
  public final ConstraintLayout chipVariantContainer;

  @NonNull
  public final AppCompatImageView chipVariantIcon;

  @NonNull
  public final TextView chipVariantTitle;

  private ChipVariantBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chipVariantAdditionalText, @NonNull ConstraintLayout chipVariantContainer,
      @NonNull AppCompatImageView chipVariantIcon, @NonNull TextView chipVariantTitle) {
    this.rootView = rootView;
    this.chipVariantAdditionalText = chipVariantAdditionalText;
    this.chipVariantContainer = chipVariantContainer;
    this.chipVariantIcon = chipVariantIcon;
    this.chipVariantTitle = chipVariantTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must not be null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ChipVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater still uses parent for layout parameters but returns the
    // inflated root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.chip_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipVariantBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.chipVariantAdditionalText;
      TextView chipVariantAdditionalText = ViewBindings.findChildViewById(rootView, id);
      if (chipVariantAdditionalText == null) {
        break missingId;
      }

      id = R.id.chipVariantContainer;
      ConstraintLayout chipVariantContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipVariantContainer == null) {
        break missingId;
      }

      id = R.id.chipVariantIcon;
      AppCompatImageView chipVariantIcon = ViewBindings.findChildViewById(rootView, id);
      if (chipVariantIcon == null) {
        break missingId;
      }

      id = R.id.chipVariantTitle;
      TextView chipVariantTitle = ViewBindings.findChildViewById(rootView, id);
      if (chipVariantTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a ConstraintLayout,
      // even if all four children were found.
      return new ChipVariantBinding((ConstraintLayout) rootView, chipVariantAdditionalText,
          chipVariantContainer, chipVariantIcon, chipVariantTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
