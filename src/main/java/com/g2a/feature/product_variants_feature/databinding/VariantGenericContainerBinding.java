/*
 * Gives typed access to a ConstraintLayout container holding a section header and a RecyclerView.
 * inflate builds the view tree and hands it to bind, which looks up each required child in a fixed
 * order and wraps the header in its own HeaderVariantSectionBinding. If any child cannot be found,
 * bind throws a NullPointerException naming it. The fields are final and set once in the private
 * constructor, so a binding always reflects the views found at bind time.
 */
package com.g2a.feature.product_variants_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_variants_feature.R;

public final class VariantGenericContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderVariantSectionBinding variantGenericContainerHeader;

  @NonNull
  public final RecyclerView variantGenericContainerRecycler;

  private VariantGenericContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderVariantSectionBinding variantGenericContainerHeader,
      @NonNull RecyclerView variantGenericContainerRecycler) {
    this.rootView = rootView;
    this.variantGenericContainerHeader = variantGenericContainerHeader;
    this.variantGenericContainerRecycler = variantGenericContainerRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent with attachToRoot false still lets a non-null parent supply layout parameters,
   * and the view is then added by hand below. With attachToParent true, parent must be non-null or
   * addView throws.
   */
  @NonNull
  public static VariantGenericContainerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.variant_generic_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariantGenericContainerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      View variantGenericContainerHeader = ViewBindings.findChildViewById(rootView, id = R.id.variantGenericContainerHeader);
      if (variantGenericContainerHeader == null) {
        break missingId;
      }
      HeaderVariantSectionBinding binding_variantGenericContainerHeader = HeaderVariantSectionBinding.bind(variantGenericContainerHeader);

      RecyclerView variantGenericContainerRecycler = ViewBindings.findChildViewById(rootView, id = R.id.variantGenericContainerRecycler);
      if (variantGenericContainerRecycler == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new VariantGenericContainerBinding((ConstraintLayout) rootView, binding_variantGenericContainerHeader, variantGenericContainerRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
