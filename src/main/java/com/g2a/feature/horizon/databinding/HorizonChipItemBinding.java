/*
 * Holds typed references to the views of the horizon_chip_item layout: a ConstraintLayout root
 * with a CardView, an ImageView and a TextView under it. Callers either use inflate, which builds
 * the view tree and then calls bind, or pass an already inflated view straight to bind. bind looks
 * up each child by id in a fixed order and either builds the binding or throws, naming the first
 * id it could not find.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.horizon.R;

public final class HorizonChipItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView horizonChipItemRecyclerItemCardView;

  @NonNull
  public final ImageView horizonChipItemRecyclerItemElementImage;

  @NonNull
  public final TextView horizonChipItemRecyclerItemElementNameText;

  private HorizonChipItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView horizonChipItemRecyclerItemCardView,
      @NonNull ImageView horizonChipItemRecyclerItemElementImage,
      @NonNull TextView horizonChipItemRecyclerItemElementNameText) {
    this.rootView = rootView;
    this.horizonChipItemRecyclerItemCardView = horizonChipItemRecyclerItemCardView;
    this.horizonChipItemRecyclerItemElementImage = horizonChipItemRecyclerItemElementImage;
    this.horizonChipItemRecyclerItemElementNameText = horizonChipItemRecyclerItemElementNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a ConstraintLayout; otherwise the cast at the return throws
   * ClassCastException, even after all three lookups succeed.
   */
  @NonNull
  public static HorizonChipItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break leaves this block with id still set to the lookup that failed, so the code after the
    // block reports that id; because the block ends in a return, falling past it only happens on
    // failure.
    missingId: {
      id = R.id.horizonChipItemRecyclerItemCardView;
      CardView horizonChipItemRecyclerItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (horizonChipItemRecyclerItemCardView == null) {
        break missingId;
      }

      id = R.id.horizonChipItemRecyclerItemElementImage;
      ImageView horizonChipItemRecyclerItemElementImage = ViewBindings.findChildViewById(rootView, id);
      if (horizonChipItemRecyclerItemElementImage == null) {
        break missingId;
      }

      id = R.id.horizonChipItemRecyclerItemElementNameText;
      TextView horizonChipItemRecyclerItemElementNameText = ViewBindings.findChildViewById(rootView, id);
      if (horizonChipItemRecyclerItemElementNameText == null) {
        break missingId;
      }

      return new HorizonChipItemBinding((ConstraintLayout) rootView,
          horizonChipItemRecyclerItemCardView, horizonChipItemRecyclerItemElementImage,
          horizonChipItemRecyclerItemElementNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HorizonChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent can supply layout params, and attaching
    // is done separately below; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.horizon_chip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
