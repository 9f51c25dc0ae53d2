/*
 * Gives typed access to the icon, info text, progress bar and title inside a LinearLayout row.
 * Both inflate overloads end in bind, which looks each child up once and throws if one is missing,
 * so a returned instance never holds a null view.
 */
package com.g2a.feature.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.g2a.feature.order_details.R;

/**
 * A view binding for <code>order_details_item_order_status.xml</code>
 */
public final class OrderDetailsItemOrderStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  private OrderDetailsItemOrderStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView info, @NonNull ProgressBar progress, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.info = info;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout parameters declared on the layout's root are not applied, and
    // the row stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached, so it gets the parent's layout
    // parameters. Attaching happens afterwards by addView, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.order_details_item_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsItemOrderStatusBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves the first missing view's
    // id for the message. For example, if icon is found but info is not, the exception names info.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A rootView that is not a LinearLayout fails this cast with a ClassCastException.
      return new OrderDetailsItemOrderStatusBinding((LinearLayout) rootView, icon, info, progress, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
