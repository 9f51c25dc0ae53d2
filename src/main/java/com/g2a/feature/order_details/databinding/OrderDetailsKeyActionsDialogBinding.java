/*
 * Binds the order_details_key_actions_dialog layout, a LinearLayout holding four action views of
 * type VectorCompatTextView, to final fields. bind checks action_copy, action_email, action_share
 * and action_show_scan in that order and throws, naming the first one that is absent. inflate
 * inflates detached, optionally adds the root to parent, then calls bind.
 */
package com.g2a.feature.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.customView.VectorCompatTextView;
import com.g2a.feature.order_details.R;

public final class OrderDetailsKeyActionsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * No listener or text is set on the action views in this class; the fields only hold references.
   */
  @NonNull
  public final VectorCompatTextView actionCopy;

  @NonNull
  public final VectorCompatTextView actionEmail;

  @NonNull
  public final VectorCompatTextView actionShare;

  @NonNull
  public final VectorCompatTextView actionShowScan;

  private OrderDetailsKeyActionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull VectorCompatTextView actionCopy, @NonNull VectorCompatTextView actionEmail,
      @NonNull VectorCompatTextView actionShare, @NonNull VectorCompatTextView actionShowScan) {
    this.rootView = rootView;
    this.actionCopy = actionCopy;
    this.actionEmail = actionEmail;
    this.actionShare = actionShare;
    this.actionShowScan = actionShowScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsKeyActionsDialogBinding bind(@NonNull View rootView) {
    // A single id variable is reused across all lookups, so after a break it holds the last id
    // tried, which is the one not found.
    int id;
    missingId:
    {
      id = R.id.action_copy;
      VectorCompatTextView actionCopy = ViewBindings.findChildViewById(rootView, id);
      if (actionCopy == null) {
        break missingId;
      }

      id = R.id.action_email;
      VectorCompatTextView actionEmail = ViewBindings.findChildViewById(rootView, id);
      if (actionEmail == null) {
        break missingId;
      }

      id = R.id.action_share;
      VectorCompatTextView actionShare = ViewBindings.findChildViewById(rootView, id);
      if (actionShare == null) {
        break missingId;
      }

      id = R.id.action_show_scan;
      VectorCompatTextView actionShowScan = ViewBindings.findChildViewById(rootView, id);
      if (actionShowScan == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OrderDetailsKeyActionsDialogBinding((LinearLayout) rootView, actionCopy,
          actionEmail, actionShare, actionShowScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OrderDetailsKeyActionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details_key_actions_dialog, parent, false);
    if (attachToParent) {
      // addView puts the root at the end of parent's children. A null parent with attachToParent
      // true throws here.
      parent.addView(root);
    }
    return bind(root);
  }
}
