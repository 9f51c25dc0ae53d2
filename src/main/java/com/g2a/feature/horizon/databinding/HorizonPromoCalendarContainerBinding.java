/*
 * Binds a section made of a ConstraintLayout root, an included header and a RecyclerView. The
 * header is first found as a plain View and then wrapped by HorizonHeaderBinding.bind, so callers
 * reach its children through a nested binding object instead of a view. inflate builds the layout
 * and calls bind, which either returns the three-part holder or throws, naming the id it could not
 * find.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.horizon.R;

public final class HorizonPromoCalendarContainerBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object, not a View, built from the root of the included header.
   */
  @NonNull
  public final HorizonHeaderBinding horizonPromoCalendarContainerItemHeader;

  @NonNull
  public final RecyclerView horizonPromoCalendarContainerRecyclerView;

  private HorizonPromoCalendarContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizonHeaderBinding horizonPromoCalendarContainerItemHeader,
      @NonNull RecyclerView horizonPromoCalendarContainerRecyclerView) {
    this.rootView = rootView;
    this.horizonPromoCalendarContainerItemHeader = horizonPromoCalendarContainerItemHeader;
    this.horizonPromoCalendarContainerRecyclerView = horizonPromoCalendarContainerRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached and adds to the parent only when attachToParent is true, which then
   * requires a non-null parent; bind always runs on the new root.
   */
  @NonNull
  public static HorizonPromoCalendarContainerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizon_promo_calendar_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizonPromoCalendarContainerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported.
    int id;
    missingId: {
      id = R.id.horizonPromoCalendarContainerItemHeader;
      // The included header is looked up as a generic View, since only its presence is checked in
      // this block.
      View horizonPromoCalendarContainerItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (horizonPromoCalendarContainerItemHeader == null) {
        break missingId;
      }
      // Runs before the RecyclerView lookup, so whatever the nested bind does with an incomplete
      // header happens first and is not handled by this block.
      HorizonHeaderBinding binding_horizonPromoCalendarContainerItemHeader = HorizonHeaderBinding.bind(horizonPromoCalendarContainerItemHeader);

      id = R.id.horizonPromoCalendarContainerRecyclerView;
      RecyclerView horizonPromoCalendarContainerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizonPromoCalendarContainerRecyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after both
      // lookups succeed.
      return new HorizonPromoCalendarContainerBinding((ConstraintLayout) rootView,
          binding_horizonPromoCalendarContainerItemHeader, horizonPromoCalendarContainerRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
