/*
 * Binds the order_details_item_digital_unit layout, rooted at a LinearLayout, to five views and
 * one nested binding. bind looks up each ID in turn. For safeKeysLayout it builds a
 * SafeKeysInfoViewBinding from the found view, so callers work with that object instead of the raw
 * view. Any absent ID ends binding with a NullPointerException that names it.
 */
package com.g2a.feature.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.g2a.commons.databinding.SafeKeysInfoViewBinding;
import com.g2a.feature.order_details.R;

/**
 * A view binding for <code>order_details_item_digital_unit.xml</code>
 */
public final class OrderDetailsItemDigitalUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerKey;

  @NonNull
  public final ProgressBar progressRedeem;

  @NonNull
  public final Button redeemBtn;

  @NonNull
  public final TextView redeemDate;

  /**
   * Holds the nested binding built in bind, not the view that was found by ID.
   */
  @NonNull
  public final SafeKeysInfoViewBinding safeKeysLayout;

  @NonNull
  public final Button showKeyBtn;

  /**
   * Receives the nested binding in the safeKeysLayout position. Every other argument is a view
   * found directly under the root.
   */
  private OrderDetailsItemDigitalUnitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerKey, @NonNull ProgressBar progressRedeem, @NonNull Button redeemBtn, @NonNull TextView redeemDate, @NonNull SafeKeysInfoViewBinding safeKeysLayout, @NonNull Button showKeyBtn) {
    this.rootView = rootView;
    this.containerKey = containerKey;
    this.progressRedeem = progressRedeem;
    this.redeemBtn = redeemBtn;
    this.redeemDate = redeemDate;
    this.safeKeysLayout = safeKeysLayout;
    this.showKeyBtn = showKeyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsItemDigitalUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsItemDigitalUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details_item_digital_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsItemDigitalUnitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerKey;
      LinearLayout containerKey = ViewBindings.findChildViewById(rootView, id);
      if (containerKey == null) {
        break missingId;
      }

      id = R.id.progressRedeem;
      ProgressBar progressRedeem = ViewBindings.findChildViewById(rootView, id);
      if (progressRedeem == null) {
        break missingId;
      }

      id = R.id.redeemBtn;
      Button redeemBtn = ViewBindings.findChildViewById(rootView, id);
      if (redeemBtn == null) {
        break missingId;
      }

      id = R.id.redeemDate;
      TextView redeemDate = ViewBindings.findChildViewById(rootView, id);
      if (redeemDate == null) {
        break missingId;
      }

      id = R.id.safeKeysLayout;
      // Looked up as a plain View, and only the null check is done here. The nested binding below
      // is then built from the found view.
      View safeKeysLayout = ViewBindings.findChildViewById(rootView, id);
      if (safeKeysLayout == null) {
        break missingId;
      }
      // Runs before showKeyBtn is checked. Any failure inside the nested bind therefore surfaces
      // before a later absent ID could be reported.
      SafeKeysInfoViewBinding binding_safeKeysLayout = SafeKeysInfoViewBinding.bind(safeKeysLayout);

      id = R.id.showKeyBtn;
      Button showKeyBtn = ViewBindings.findChildViewById(rootView, id);
      if (showKeyBtn == null) {
        break missingId;
      }

      // The nested binding fills the safeKeysLayout slot, not the raw view. The root is cast to
      // LinearLayout only after all lookups.
      return new OrderDetailsItemDigitalUnitBinding((LinearLayout) rootView, containerKey, progressRedeem, redeemBtn, redeemDate, binding_safeKeysLayout, showKeyBtn);
    }
    // Example: if redeemBtn is absent, containerKey and progressRedeem are found first and id is
    // R.id.redeemBtn at the break. The message then ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
