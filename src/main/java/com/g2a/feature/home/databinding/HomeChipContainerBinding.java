/*
 * Binds the chip container layout, a ConstraintLayout with a name text view and a recycler view.
 * inflate builds R.layout.home_chip_container and passes its root to bind. bind looks up the name
 * text, then the recycler view, and constructs the binding only when both exist; otherwise it
 * throws with the first missing id's resource name.
 */
package com.g2a.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.home.R;

public final class HomeChipContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeChipContainerNameText;

  @NonNull
  public final RecyclerView homeChipContainerRecyclerView;

  private HomeChipContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeChipContainerNameText,
      @NonNull RecyclerView homeChipContainerRecyclerView) {
    this.rootView = rootView;
    this.homeChipContainerNameText = homeChipContainerNameText;
    this.homeChipContainerRecyclerView = homeChipContainerRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeChipContainerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, reaches bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_chip_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeChipContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.homeChipContainerNameText;
      TextView homeChipContainerNameText = ViewBindings.findChildViewById(rootView, id);
      if (homeChipContainerNameText == null) {
        break missingId;
      }

      id = R.id.homeChipContainerRecyclerView;
      RecyclerView homeChipContainerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeChipContainerRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new HomeChipContainerBinding((ConstraintLayout) rootView, homeChipContainerNameText,
          homeChipContainerRecyclerView);
    }
    // A layout lacking only the recycler view is reported by a name ending in
    // id/homeChipContainerRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
