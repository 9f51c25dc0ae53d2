/*
 * Binds the order_details_item_order_cashback layout, rooted at a LinearLayout, to its one
 * required button, receiveCashbackBtn. inflate passes the new root to bind. bind returns a binding
 * only when that button is found and otherwise throws a NullPointerException naming its ID.
 */
package com.g2a.feature.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.g2a.feature.order_details.R;

/**
 * A view binding for <code>order_details_item_order_cashback.xml</code>
 */
public final class OrderDetailsItemOrderCashbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button receiveCashbackBtn;

  private OrderDetailsItemOrderCashbackBinding(@NonNull LinearLayout rootView, @NonNull Button receiveCashbackBtn) {
    this.rootView = rootView;
    this.receiveCashbackBtn = receiveCashbackBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsItemOrderCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsItemOrderCashbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, is returned for bind. Attaching
    // is then done by hand when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.order_details_item_order_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsItemOrderCashbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.receiveCashbackBtn;
      Button receiveCashbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (receiveCashbackBtn == null) {
        break missingId;
      }

      // Reached only when receiveCashbackBtn was found. The root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new OrderDetailsItemOrderCashbackBinding((LinearLayout) rootView, receiveCashbackBtn);
    }
    // There is only one lookup that can break, so id here is always R.id.receiveCashbackBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
