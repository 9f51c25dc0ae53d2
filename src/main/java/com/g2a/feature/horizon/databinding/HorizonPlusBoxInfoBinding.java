/*
 * Binds a CardView-rooted info section that holds one image button. It has no inflate method, so
 * it is only built from a view that already exists, such as the section root the container binding
 * finds and passes to bind. The lookup either succeeds or throws with the resource name of the
 * absent ID.
 */
package com.g2a.feature.horizon.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.horizon.R;

public final class HorizonPlusBoxInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton horizonPlusBoxInfoImageButton;

  private HorizonPlusBoxInfoBinding(@NonNull CardView rootView,
      @NonNull ImageButton horizonPlusBoxInfoImageButton) {
    this.rootView = rootView;
    this.horizonPlusBoxInfoImageButton = horizonPlusBoxInfoImageButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizonPlusBoxInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.horizonPlusBoxInfoImageButton;
      ImageButton horizonPlusBoxInfoImageButton = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxInfoImageButton == null) {
        break missingId;
      }

      // The cast requires the section root to be a CardView; any other root type throws
      // ClassCastException here.
      return new HorizonPlusBoxInfoBinding((CardView) rootView, horizonPlusBoxInfoImageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
