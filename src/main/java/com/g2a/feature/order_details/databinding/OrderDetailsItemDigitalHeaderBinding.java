/*
 * Binds the order_details_item_digital_header layout, a ConstraintLayout with a cover image view
 * and a title text view, to typed fields. inflate builds the tree under an optional parent and
 * passes it to bind, which checks ppCoverIv first and then ppTitleTv.
 */
package com.g2a.feature.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.order_details.R;

public final class OrderDetailsItemDigitalHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ppCoverIv;

  @NonNull
  public final AppCompatTextView ppTitleTv;

  private OrderDetailsItemDigitalHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ppCoverIv, @NonNull AppCompatTextView ppTitleTv) {
    this.rootView = rootView;
    this.ppCoverIv = ppCoverIv;
    this.ppTitleTv = ppTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsItemDigitalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details_item_digital_header, parent, false);
    // A true attachToParent needs a non-null parent; the view is added only after inflation, so
    // bind always gets the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsItemDigitalHeaderBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be reported by name.
    int id;
    // If both children are absent, the error names ppCoverIv because the lookup stops there.
    missingId: {
      id = R.id.ppCoverIv;
      AppCompatImageView ppCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (ppCoverIv == null) {
        break missingId;
      }

      id = R.id.ppTitleTv;
      AppCompatTextView ppTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ppTitleTv == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a ConstraintLayout.
      return new OrderDetailsItemDigitalHeaderBinding((ConstraintLayout) rootView, ppCoverIv,
          ppTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
