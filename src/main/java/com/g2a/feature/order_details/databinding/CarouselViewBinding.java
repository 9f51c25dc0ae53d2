/*
 * Wraps an already inflated carousel layout, giving typed access to its header layout, header text
 * and RecyclerView. Only bind is offered, so the caller must inflate the view and pass its root.
 * The root doubles as carouselContainer, so both fields point at the same ConstraintLayout. A
 * missing child makes bind throw a NullPointerException naming the first absent ID.
 */
package com.g2a.feature.order_details.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.order_details.R;

public final class CarouselViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it comes from casting the root in bind, not from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout carouselContainer;

  @NonNull
  public final ConstraintLayout headerCarouselConstraintLayout;

  @NonNull
  public final TextView headerNameText;

  @NonNull
  public final RecyclerView homeProductsContainerItemRecyclerView;

  private CarouselViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carouselContainer,
      @NonNull ConstraintLayout headerCarouselConstraintLayout,
      @NonNull TextView headerNameText,
      @NonNull RecyclerView homeProductsContainerItemRecyclerView) {
    this.rootView = rootView;
    this.carouselContainer = carouselContainer;
    this.headerCarouselConstraintLayout = headerCarouselConstraintLayout;
    this.headerNameText = headerNameText;
    this.homeProductsContainerItemRecyclerView = homeProductsContainerItemRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselViewBinding bind(@NonNull View rootView) {
    // Any missing child view ends the lookup and reports that view's ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before a missing ID could be reported.
      ConstraintLayout carouselContainer = (ConstraintLayout) rootView;

      id = R.id.headerCarouselConstraintLayout;
      ConstraintLayout headerCarouselConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerCarouselConstraintLayout == null) {
        break missingId;
      }

      id = R.id.headerNameText;
      TextView headerNameText = ViewBindings.findChildViewById(rootView, id);
      if (headerNameText == null) {
        break missingId;
      }

      id = R.id.homeProductsContainerItemRecyclerView;
      RecyclerView homeProductsContainerItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeProductsContainerItemRecyclerView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as carouselContainer.
      return new CarouselViewBinding((ConstraintLayout) rootView, carouselContainer,
          headerCarouselConstraintLayout, headerNameText, homeProductsContainerItemRecyclerView);
    }
    // id is whichever of the three child IDs failed first, checked in the order header layout,
    // header text, RecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
