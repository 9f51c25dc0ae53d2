/*
 * Binds the summary dialog layout, whose root is a ConstraintLayout, to its four required
 * children: a bottom background view, a hide ImageButton, a label TextView and a RecyclerView.
 * inflate creates the tree and passes it to bind. bind looks each child up in order, returning a
 * complete binding or throwing with the resource name of the first missing one.
 */
package com.g2a.feature.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.order_details.R;

public final class OrderDetailsSummaryDialogBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, unlike the card-rooted item bindings, because bind casts the root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any widget class under this id passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View orderDetailsSummaryDialogBottomBackground;

  @NonNull
  public final ImageButton orderDetailsSummaryDialogHideImageButton;

  @NonNull
  public final TextView orderDetailsSummaryDialogLabelText;

  @NonNull
  public final RecyclerView orderDetailsSummaryDialogRecyclerView;

  private OrderDetailsSummaryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View orderDetailsSummaryDialogBottomBackground,
      @NonNull ImageButton orderDetailsSummaryDialogHideImageButton,
      @NonNull TextView orderDetailsSummaryDialogLabelText,
      @NonNull RecyclerView orderDetailsSummaryDialogRecyclerView) {
    this.rootView = rootView;
    this.orderDetailsSummaryDialogBottomBackground = orderDetailsSummaryDialogBottomBackground;
    this.orderDetailsSummaryDialogHideImageButton = orderDetailsSummaryDialogHideImageButton;
    this.orderDetailsSummaryDialogLabelText = orderDetailsSummaryDialogLabelText;
    this.orderDetailsSummaryDialogRecyclerView = orderDetailsSummaryDialogRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent false, parent only shapes the root's layout params and may be null. With
   * true, a null parent throws from addView.
   */
  @NonNull
  public static OrderDetailsSummaryDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details_summary_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsSummaryDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if the label text is missing, id is R.id.orderDetailsSummaryDialogLabelText at the
    // break, and the RecyclerView is never searched.
    missingId: {
      id = R.id.orderDetailsSummaryDialogBottomBackground;
      View orderDetailsSummaryDialogBottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsSummaryDialogBottomBackground == null) {
        break missingId;
      }

      id = R.id.orderDetailsSummaryDialogHideImageButton;
      ImageButton orderDetailsSummaryDialogHideImageButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsSummaryDialogHideImageButton == null) {
        break missingId;
      }

      id = R.id.orderDetailsSummaryDialogLabelText;
      TextView orderDetailsSummaryDialogLabelText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsSummaryDialogLabelText == null) {
        break missingId;
      }

      id = R.id.orderDetailsSummaryDialogRecyclerView;
      // Only the RecyclerView reference is stored. Neither an adapter nor a layout manager is set
      // anywhere in this binding.
      RecyclerView orderDetailsSummaryDialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsSummaryDialogRecyclerView == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, after all
      // four children were found.
      return new OrderDetailsSummaryDialogBinding((ConstraintLayout) rootView,
          orderDetailsSummaryDialogBottomBackground, orderDetailsSummaryDialogHideImageButton,
          orderDetailsSummaryDialogLabelText, orderDetailsSummaryDialogRecyclerView);
    }
    // id still names the failed lookup, so the message points to the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
