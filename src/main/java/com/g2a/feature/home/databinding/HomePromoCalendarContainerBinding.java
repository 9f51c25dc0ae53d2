/*
 * Binds the home_promo_calendar_container layout: a ConstraintLayout root holding an included
 * header, exposed as a nested HomeHeaderBinding, and a RecyclerView. bind finds the header's root
 * view by id, binds it through HomeHeaderBinding.bind, then finds the RecyclerView. The outer
 * binding exists only if all three steps succeed.
 */
package com.g2a.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.home.R;

public final class HomePromoCalendarContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view, so the header's own children are reached through this
   * field.
   */
  @NonNull
  public final HomeHeaderBinding homePromoCalendarContainerItemHeader;

  @NonNull
  public final RecyclerView homePromoCalendarContainerRecyclerView;

  private HomePromoCalendarContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeHeaderBinding homePromoCalendarContainerItemHeader,
      @NonNull RecyclerView homePromoCalendarContainerRecyclerView) {
    this.rootView = rootView;
    this.homePromoCalendarContainerItemHeader = homePromoCalendarContainerItemHeader;
    this.homePromoCalendarContainerRecyclerView = homePromoCalendarContainerRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePromoCalendarContainerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_promo_calendar_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePromoCalendarContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.homePromoCalendarContainerItemHeader;
      // Found as a plain View because only its presence is checked here. HomeHeaderBinding.bind
      // does the typed lookups.
      View homePromoCalendarContainerItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (homePromoCalendarContainerItemHeader == null) {
        break missingId;
      }
      // Runs before the RecyclerView lookup. Any exception thrown by HomeHeaderBinding.bind
      // propagates out of this method, and the RecyclerView is then never checked.
      HomeHeaderBinding binding_homePromoCalendarContainerItemHeader = HomeHeaderBinding.bind(homePromoCalendarContainerItemHeader);

      id = R.id.homePromoCalendarContainerRecyclerView;
      RecyclerView homePromoCalendarContainerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homePromoCalendarContainerRecyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type throws a ClassCastException
      // here.
      return new HomePromoCalendarContainerBinding((ConstraintLayout) rootView,
          binding_homePromoCalendarContainerItemHeader, homePromoCalendarContainerRecyclerView);
    }
    // Reports only ids looked up in this method. A failure inside the header's own bind never
    // reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
