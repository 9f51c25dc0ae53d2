/*
 * Gives typed access to the variant_edition_container layout, built like the device container: a
 * ConstraintLayout root, a header wrapped in its own HeaderVariantSectionBinding, and a
 * RecyclerView. inflate optionally attaches to the parent and then calls bind. bind resolves the
 * header, binds its inner text view, and looks up the recycler last.
 */
package com.g2a.feature.product_variants_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_variants_feature.R;

public final class VariantEditionContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding, whose root is the view carrying R.id.variantEditionContainerHeader
   * and must itself be a ConstraintLayout.
   */
  @NonNull
  public final HeaderVariantSectionBinding variantEditionContainerHeader;

  @NonNull
  public final RecyclerView variantEditionContainerRecycler;

  private VariantEditionContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderVariantSectionBinding variantEditionContainerHeader,
      @NonNull RecyclerView variantEditionContainerRecycler) {
    this.rootView = rootView;
    this.variantEditionContainerHeader = variantEditionContainerHeader;
    this.variantEditionContainerRecycler = variantEditionContainerRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariantEditionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.variant_edition_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariantEditionContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.variantEditionContainerHeader;
      View variantEditionContainerHeader = ViewBindings.findChildViewById(rootView, id);
      if (variantEditionContainerHeader == null) {
        break missingId;
      }
      // Binding the header here can throw before the recycler lookup. A header without
      // variantHeaderNameText makes the inner bind throw a NullPointerException that bypasses this
      // method's labeled block and names the inner id.
      HeaderVariantSectionBinding binding_variantEditionContainerHeader = HeaderVariantSectionBinding.bind(variantEditionContainerHeader);

      id = R.id.variantEditionContainerRecycler;
      RecyclerView variantEditionContainerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (variantEditionContainerRecycler == null) {
        break missingId;
      }

      // The outer root is cast to ConstraintLayout only after both children succeed; another root
      // type throws ClassCastException.
      return new VariantEditionContainerBinding((ConstraintLayout) rootView,
          binding_variantEditionContainerHeader, variantEditionContainerRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
