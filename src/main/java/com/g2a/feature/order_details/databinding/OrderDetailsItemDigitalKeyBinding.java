/*
 * Binds the order_details_item_digital_key layout, a ConstraintLayout with a key text, buttons, a
 * progress bar and an included block, to typed fields. bind looks up six children in order and
 * stores five of them as views. The sixth, safeKeysLayout, is wrapped in its own
 * SafeKeysInfoViewBinding, and its root is reached through that nested binding. Any absent child
 * makes bind throw with that child's resource name.
 */
package com.g2a.feature.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.customView.VectorCompatIconButton;
import com.g2a.commons.databinding.SafeKeysInfoViewBinding;
import com.g2a.feature.order_details.R;

public final class OrderDetailsItemDigitalKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton downloadScanBtn;

  @NonNull
  public final ProgressBar downloadScanProgress;

  @NonNull
  public final TextView orderKey;

  @NonNull
  public final AppCompatImageButton orderKeyBtn;

  @NonNull
  public final VectorCompatIconButton redeemPlatformBtn;

  /**
   * Holds a nested binding rather than a view; its getRoot returns the included
   * LinearLayoutCompat.
   */
  @NonNull
  public final SafeKeysInfoViewBinding safeKeysLayout;

  private OrderDetailsItemDigitalKeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton downloadScanBtn, @NonNull ProgressBar downloadScanProgress,
      @NonNull TextView orderKey, @NonNull AppCompatImageButton orderKeyBtn,
      @NonNull VectorCompatIconButton redeemPlatformBtn,
      @NonNull SafeKeysInfoViewBinding safeKeysLayout) {
    this.rootView = rootView;
    this.downloadScanBtn = downloadScanBtn;
    this.downloadScanProgress = downloadScanProgress;
    this.orderKey = orderKey;
    this.orderKeyBtn = orderKeyBtn;
    this.redeemPlatformBtn = redeemPlatformBtn;
    this.safeKeysLayout = safeKeysLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsItemDigitalKeyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach set to false so it returns this layout's root, and
    // attaching is done below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_details_item_digital_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsItemDigitalKeyBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be reported by name.
    int id;
    // Lookup order is download_scan_btn, download_scan_progress, order_key, order_key_btn,
    // redeem_platform_btn, then safeKeysLayout; the first one missing is the one named in the
    // exception.
    missingId: {
      id = R.id.download_scan_btn;
      AppCompatButton downloadScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadScanBtn == null) {
        break missingId;
      }

      id = R.id.download_scan_progress;
      ProgressBar downloadScanProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadScanProgress == null) {
        break missingId;
      }

      id = R.id.order_key;
      TextView orderKey = ViewBindings.findChildViewById(rootView, id);
      if (orderKey == null) {
        break missingId;
      }

      id = R.id.order_key_btn;
      AppCompatImageButton orderKeyBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderKeyBtn == null) {
        break missingId;
      }

      id = R.id.redeem_platform_btn;
      VectorCompatIconButton redeemPlatformBtn = ViewBindings.findChildViewById(rootView, id);
      if (redeemPlatformBtn == null) {
        break missingId;
      }

      id = R.id.safeKeysLayout;
      // This lookup is typed as a plain View because it goes to the nested binding rather than
      // into a field.
      View safeKeysLayout = ViewBindings.findChildViewById(rootView, id);
      if (safeKeysLayout == null) {
        break missingId;
      }
      // The nested bind casts this view to LinearLayoutCompat, so an included root of another type
      // throws ClassCastException here, not the missing-view error.
      SafeKeysInfoViewBinding binding_safeKeysLayout = SafeKeysInfoViewBinding.bind(safeKeysLayout);

      // The root cast is unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new OrderDetailsItemDigitalKeyBinding((ConstraintLayout) rootView, downloadScanBtn,
          downloadScanProgress, orderKey, orderKeyBtn, redeemPlatformBtn, binding_safeKeysLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
