/*
 * Gives typed access to the variant_device_container layout: a ConstraintLayout root holding a
 * header, exposed as a nested HeaderVariantSectionBinding, and a RecyclerView. inflate attaches
 * manually on request and defers to bind. bind finds the header view, binds it with
 * HeaderVariantSectionBinding.bind, then finds the recycler.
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

public final class VariantDeviceContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object rather than a view; its getRoot is the view found under
   * R.id.variantDeviceContainerHeader.
   */
  @NonNull
  public final HeaderVariantSectionBinding variantDeviceContainerHeader;

  @NonNull
  public final RecyclerView variantDeviceContainerRecycler;

  private VariantDeviceContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderVariantSectionBinding variantDeviceContainerHeader,
      @NonNull RecyclerView variantDeviceContainerRecycler) {
    this.rootView = rootView;
    this.variantDeviceContainerHeader = variantDeviceContainerHeader;
    this.variantDeviceContainerRecycler = variantDeviceContainerRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariantDeviceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.variant_device_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariantDeviceContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.variantDeviceContainerHeader;
      // Fetched as plain View because it is only handed to the header's bind, not stored.
      View variantDeviceContainerHeader = ViewBindings.findChildViewById(rootView, id);
      if (variantDeviceContainerHeader == null) {
        break missingId;
      }
      // The header is bound before the recycler is looked up. If the header lacks its text child,
      // the NullPointerException from HeaderVariantSectionBinding.bind leaves this method
      // directly, naming variantHeaderNameText rather than an id of this layout, and the recycler
      // is never checked.
      HeaderVariantSectionBinding binding_variantDeviceContainerHeader = HeaderVariantSectionBinding.bind(variantDeviceContainerHeader);

      id = R.id.variantDeviceContainerRecycler;
      RecyclerView variantDeviceContainerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (variantDeviceContainerRecycler == null) {
        break missingId;
      }

      // The outer root must also be a ConstraintLayout, or this cast throws ClassCastException.
      return new VariantDeviceContainerBinding((ConstraintLayout) rootView,
          binding_variantDeviceContainerHeader, variantDeviceContainerRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
