/*
 * Binds the chip item layout, a ConstraintLayout root containing a CardView, an image and a name
 * text. bind checks the three ids in that order, card first, and hands the views to the private
 * constructor only when all are found; otherwise it throws with the first missing id. Because
 * findChildViewById searches every descendant of the root, the image and the text are found
 * whether they sit inside the card or beside it.
 */
package com.g2a.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.home.R;

public final class HomeChipItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This card lies inside the root and is a separate view from it; getRoot returns the outer
   * ConstraintLayout, not this card.
   */
  @NonNull
  public final CardView homeChipItemRecyclerItemCardView;

  @NonNull
  public final ImageView homeChipItemRecyclerItemElementImage;

  @NonNull
  public final TextView homeChipItemRecyclerItemElementNameText;

  private HomeChipItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView homeChipItemRecyclerItemCardView,
      @NonNull ImageView homeChipItemRecyclerItemElementImage,
      @NonNull TextView homeChipItemRecyclerItemElementNameText) {
    this.rootView = rootView;
    this.homeChipItemRecyclerItemCardView = homeChipItemRecyclerItemCardView;
    this.homeChipItemRecyclerItemElementImage = homeChipItemRecyclerItemElementImage;
    this.homeChipItemRecyclerItemElementNameText = homeChipItemRecyclerItemElementNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeChipItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root its layout parameters while
    // returning the root itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_chip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeChipItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.homeChipItemRecyclerItemCardView;
      CardView homeChipItemRecyclerItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (homeChipItemRecyclerItemCardView == null) {
        break missingId;
      }

      id = R.id.homeChipItemRecyclerItemElementImage;
      ImageView homeChipItemRecyclerItemElementImage = ViewBindings.findChildViewById(rootView, id);
      if (homeChipItemRecyclerItemElementImage == null) {
        break missingId;
      }

      id = R.id.homeChipItemRecyclerItemElementNameText;
      TextView homeChipItemRecyclerItemElementNameText = ViewBindings.findChildViewById(rootView, id);
      if (homeChipItemRecyclerItemElementNameText == null) {
        break missingId;
      }

      // Unlike the other item layouts, which use a CardView root, this root must be a
      // ConstraintLayout; a CardView root would throw ClassCastException here.
      return new HomeChipItemBinding((ConstraintLayout) rootView, homeChipItemRecyclerItemCardView,
          homeChipItemRecyclerItemElementImage, homeChipItemRecyclerItemElementNameText);
    }
    // With three lookups, a layout missing both the image and the text reports only
    // id/homeChipItemRecyclerItemElementImage, the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
