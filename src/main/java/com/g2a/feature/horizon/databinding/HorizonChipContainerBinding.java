/*
 * Exposes the name TextView and the RecyclerView of the horizon_chip_container layout. inflate
 * builds the tree and calls bind on its root. bind finds the name, then the RecyclerView, below
 * the root, and either returns an instance holding both or throws NullPointerException with the
 * resource name of the first id it did not find.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.horizon.R;

/**
 * Binding for horizon_chip_container: a ConstraintLayout root holding a name TextView and a
 * RecyclerView somewhere below it.
 */
public final class HorizonChipContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView horizonChipContainerNameText;

  @NonNull
  public final RecyclerView horizonChipContainerRecyclerView;

  private HorizonChipContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView horizonChipContainerNameText,
      @NonNull RecyclerView horizonChipContainerRecyclerView) {
    this.rootView = rootView;
    this.horizonChipContainerNameText = horizonChipContainerNameText;
    this.horizonChipContainerRecyclerView = horizonChipContainerRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizonChipContainerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflate call, so the returned view is the layout root. addView then
    // attaches it only when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.horizon_chip_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizonChipContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.horizonChipContainerNameText;
      TextView horizonChipContainerNameText = ViewBindings.findChildViewById(rootView, id);
      if (horizonChipContainerNameText == null) {
        break missingId;
      }

      // Checked only after the name text was found. If both are missing, the message names
      // horizonChipContainerNameText.
      id = R.id.horizonChipContainerRecyclerView;
      RecyclerView horizonChipContainerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizonChipContainerRecyclerView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, and a root of another type throws
      // ClassCastException.
      return new HorizonChipContainerBinding((ConstraintLayout) rootView, horizonChipContainerNameText,
          horizonChipContainerRecyclerView);
    }
    // The thrown message carries the id's package:type/entry name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
