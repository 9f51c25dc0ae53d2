/*
 * Binds the cover image, subtitle and title of a LinearLayout header row to typed fields. Callers
 * reach bind either directly with an already inflated root or through inflate. bind either returns
 * a binding holding all three views or throws.
 */
package com.g2a.feature.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.g2a.feature.order_details.R;

/**
 * A view binding for <code>order_details_item_physical_header.xml</code>
 */
public final class OrderDetailsItemPhysicalHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ppCoverIv;

  @NonNull
  public final TextView ppSubtitleTv;

  @NonNull
  public final TextView ppTitleTv;

  /**
   * Only bind calls this constructor, after each view has been found.
   */
  private OrderDetailsItemPhysicalHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ppCoverIv, @NonNull TextView ppSubtitleTv, @NonNull TextView ppTitleTv) {
    this.rootView = rootView;
    this.ppCoverIv = ppCoverIv;
    this.ppSubtitleTv = ppSubtitleTv;
    this.ppTitleTv = ppTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsItemPhysicalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsItemPhysicalHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false inflates the row with the parent's layout parameters but leaves it
    // detached. The addView below then attaches it, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.order_details_item_physical_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsItemPhysicalHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cover, subtitle, title. The first one that returns null breaks out with its id
    // still in id, and that id's resource name goes into the exception message.
    missingId: {
      id = R.id.ppCoverIv;
      ImageView ppCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (ppCoverIv == null) {
        break missingId;
      }

      id = R.id.ppSubtitleTv;
      TextView ppSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ppSubtitleTv == null) {
        break missingId;
      }

      id = R.id.ppTitleTv;
      TextView ppTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ppTitleTv == null) {
        break missingId;
      }

      return new OrderDetailsItemPhysicalHeaderBinding((LinearLayout) rootView, ppCoverIv, ppSubtitleTv, ppTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
