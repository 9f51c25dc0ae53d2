/*
 * Binds the variant_container_item layout: a ConstraintLayout root with two Guideline views, a
 * RecyclerView, three ImageViews and a TextView, all exposed as public final fields. inflate
 * creates the layout and delegates to bind. bind looks up the seven children by ID, one at a time
 * in a fixed order, and builds the binding only when every lookup succeeds. The first absent child
 * stops the search and becomes a NullPointerException carrying that child's resource name.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_details.R;

public final class VariantContainerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are required like any other view here, so a layout without this one fails in bind
   * before the RecyclerView is even looked up.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView variantRecyclerView;

  @NonNull
  public final ImageView variantRecyclerViewBackground;

  @NonNull
  public final TextView variantRecyclerViewCanonicalButton;

  @NonNull
  public final ImageView variantRecyclerViewEndShadow;

  @NonNull
  public final ImageView variantRecyclerViewStartShadow;

  /**
   * Private so that instances come only from bind, where every argument has already been checked
   * to be non-null.
   */
  private VariantContainerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RecyclerView variantRecyclerView, @NonNull ImageView variantRecyclerViewBackground,
      @NonNull TextView variantRecyclerViewCanonicalButton,
      @NonNull ImageView variantRecyclerViewEndShadow,
      @NonNull ImageView variantRecyclerViewStartShadow) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.variantRecyclerView = variantRecyclerView;
    this.variantRecyclerViewBackground = variantRecyclerViewBackground;
    this.variantRecyclerViewCanonicalButton = variantRecyclerViewCanonicalButton;
    this.variantRecyclerViewEndShadow = variantRecyclerViewEndShadow;
    this.variantRecyclerViewStartShadow = variantRecyclerViewStartShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariantContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and attaching happens below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.variant_container_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariantContainerItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure path: each null check breaks out with id set to
    // the view just searched, so the code after the block needs no per-view message. With seven
    // lookups, a root missing both shadow images reports variantRecyclerViewEndShadow, because it
    // is searched before the start shadow.
    missingId: {
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.variantRecyclerView;
      RecyclerView variantRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (variantRecyclerView == null) {
        break missingId;
      }

      id = R.id.variantRecyclerViewBackground;
      ImageView variantRecyclerViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (variantRecyclerViewBackground == null) {
        break missingId;
      }

      id = R.id.variantRecyclerViewCanonicalButton;
      TextView variantRecyclerViewCanonicalButton = ViewBindings.findChildViewById(rootView, id);
      if (variantRecyclerViewCanonicalButton == null) {
        break missingId;
      }

      id = R.id.variantRecyclerViewEndShadow;
      ImageView variantRecyclerViewEndShadow = ViewBindings.findChildViewById(rootView, id);
      if (variantRecyclerViewEndShadow == null) {
        break missingId;
      }

      id = R.id.variantRecyclerViewStartShadow;
      ImageView variantRecyclerViewStartShadow = ViewBindings.findChildViewById(rootView, id);
      if (variantRecyclerViewStartShadow == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type with all children present gives a
      // ClassCastException, not the missing-view exception.
      return new VariantContainerItemBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, variantRecyclerView, variantRecyclerViewBackground,
          variantRecyclerViewCanonicalButton, variantRecyclerViewEndShadow,
          variantRecyclerViewStartShadow);
    }
    // Reached only through a break, and getResourceName converts the stored numeric ID into a
    // readable package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
