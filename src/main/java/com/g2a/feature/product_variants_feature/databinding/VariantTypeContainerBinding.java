/*
 * Gives typed access to a ConstraintLayout container made of an activation-guide TextView, a
 * section header and a RecyclerView. inflate creates the views from the layout and delegates to
 * bind. bind finds the three children in a fixed order, wraps the header in a
 * HeaderVariantSectionBinding, and throws a NullPointerException naming the first child it cannot
 * find. After a successful bind, the public final fields never change.
 */
package com.g2a.feature.product_variants_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_variants_feature.R;

public final class VariantTypeContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView variantTypeContainerActivationGuide;

  @NonNull
  public final HeaderVariantSectionBinding variantTypeContainerHeader;

  @NonNull
  public final RecyclerView variantTypeContainerRecycler;

  private VariantTypeContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView variantTypeContainerActivationGuide,
      @NonNull HeaderVariantSectionBinding variantTypeContainerHeader,
      @NonNull RecyclerView variantTypeContainerRecycler) {
    this.rootView = rootView;
    this.variantTypeContainerActivationGuide = variantTypeContainerActivationGuide;
    this.variantTypeContainerHeader = variantTypeContainerHeader;
    this.variantTypeContainerRecycler = variantTypeContainerRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariantTypeContainerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout
    // parameters without adding it. The addView call below requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.variant_type_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariantTypeContainerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every break leaves id at the lookup that failed. For example, if the guide TextView is
    // present but the header is not, id is R.id.variantTypeContainerHeader, and the recycler is
    // never searched.
    missingId: {
      TextView variantTypeContainerActivationGuide = ViewBindings.findChildViewById(rootView, id = R.id.variantTypeContainerActivationGuide);
      if (variantTypeContainerActivationGuide == null) {
        break missingId;
      }

      View variantTypeContainerHeader = ViewBindings.findChildViewById(rootView, id = R.id.variantTypeContainerHeader);
      if (variantTypeContainerHeader == null) {
        break missingId;
      }
      // This binding exists before the recycler is checked and is dropped if that check fails.
      HeaderVariantSectionBinding binding_variantTypeContainerHeader = HeaderVariantSectionBinding.bind(variantTypeContainerHeader);

      RecyclerView variantTypeContainerRecycler = ViewBindings.findChildViewById(rootView, id = R.id.variantTypeContainerRecycler);
      if (variantTypeContainerRecycler == null) {
        break missingId;
      }

      return new VariantTypeContainerBinding((ConstraintLayout) rootView,
          variantTypeContainerActivationGuide, binding_variantTypeContainerHeader,
          variantTypeContainerRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
