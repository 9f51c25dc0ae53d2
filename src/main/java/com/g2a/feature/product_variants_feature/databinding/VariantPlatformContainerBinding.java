/*
 * Gives typed access to a ConstraintLayout container made of an activation-guide TextView, a
 * section header and a RecyclerView. inflate creates the view tree and delegates to bind. bind
 * resolves the three children in a fixed order, wraps the header in a HeaderVariantSectionBinding,
 * and stops at the first child that is absent. Callers read the public final fields after either
 * factory returns; the private constructor is reached only through bind.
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

public final class VariantPlatformContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView variantPlatformContainerActivationGuide;

  @NonNull
  public final HeaderVariantSectionBinding variantPlatformContainerHeader;

  @NonNull
  public final RecyclerView variantPlatformContainerRecycler;

  private VariantPlatformContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView variantPlatformContainerActivationGuide,
      @NonNull HeaderVariantSectionBinding variantPlatformContainerHeader,
      @NonNull RecyclerView variantPlatformContainerRecycler) {
    this.rootView = rootView;
    this.variantPlatformContainerActivationGuide = variantPlatformContainerActivationGuide;
    this.variantPlatformContainerHeader = variantPlatformContainerHeader;
    this.variantPlatformContainerRecycler = variantPlatformContainerRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariantPlatformContainerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed so its layout parameters apply, but attaching is left to the check below.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.variant_platform_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariantPlatformContainerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to that lookup. For
    // example, if the guide and header are found but the recycler is not, id equals
    // R.id.variantPlatformContainerRecycler and the message names it.
    missingId: {
      TextView variantPlatformContainerActivationGuide = ViewBindings.findChildViewById(rootView, id = R.id.variantPlatformContainerActivationGuide);
      if (variantPlatformContainerActivationGuide == null) {
        break missingId;
      }

      View variantPlatformContainerHeader = ViewBindings.findChildViewById(rootView, id = R.id.variantPlatformContainerHeader);
      if (variantPlatformContainerHeader == null) {
        break missingId;
      }
      // The header binding is built before the recycler is checked, so it is simply discarded if
      // the recycler turns out to be missing.
      HeaderVariantSectionBinding binding_variantPlatformContainerHeader = HeaderVariantSectionBinding.bind(variantPlatformContainerHeader);

      RecyclerView variantPlatformContainerRecycler = ViewBindings.findChildViewById(rootView, id = R.id.variantPlatformContainerRecycler);
      if (variantPlatformContainerRecycler == null) {
        break missingId;
      }

      return new VariantPlatformContainerBinding((ConstraintLayout) rootView,
          variantPlatformContainerActivationGuide, binding_variantPlatformContainerHeader,
          variantPlatformContainerRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
