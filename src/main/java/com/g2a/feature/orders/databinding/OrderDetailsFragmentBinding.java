/*
 * Gives typed access to the fifteen views of the order_details_fragment layout: a warning block
 * with title, description and icon, several text views, icons and an image button, a page
 * indicator, a progress bar, a recycler list and an error layout. inflate creates the tree and
 * delegates to bind. bind resolves each child by ID in a fixed order and builds the binding only
 * when every one is present. A missing child aborts the whole bind with an exception naming it, so
 * no partly filled binding is returned.
 */
package com.g2a.feature.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.utils.CommonErrorLayout;
import com.g2a.feature.orders.R;
import com.zhpan.indicator.IndicatorView;

/**
 * Every public field is final and set once in the constructor, so a binding keeps referring to the
 * same view instances for its lifetime; a new view tree needs a new binding.
 */
public final class OrderDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout orderDetailsFinalizeActivityWarningInfoContainer;

  @NonNull
  public final TextView orderDetailsFinalizeActivityWarningInfoDesc;

  @NonNull
  public final AppCompatImageView orderDetailsFinalizeActivityWarningInfoIcon;

  @NonNull
  public final TextView orderDetailsFinalizeActivityWarningInfoTitle;

  @NonNull
  public final TextView orderDetailsFragmentActivateText;

  /**
   * Not looked up by ID: it is the root view itself, cast in bind, so it holds what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout orderDetailsFragmentContainer;

  /**
   * A view of the CommonErrorLayout type from a separate package; bind requires it like any other
   * child.
   */
  @NonNull
  public final CommonErrorLayout orderDetailsFragmentErrorView;

  @NonNull
  public final AppCompatImageView orderDetailsFragmentExitIcon;

  @NonNull
  public final TextView orderDetailsFragmentGetKeyDescText;

  @NonNull
  public final IndicatorView orderDetailsFragmentIndicator;

  @NonNull
  public final ConstraintLayout orderDetailsFragmentInfoConstraintLayout;

  @NonNull
  public final ImageButton orderDetailsFragmentInfoImageButton;

  @NonNull
  public final TextView orderDetailsFragmentInfoLabelText;

  @NonNull
  public final ProgressBar orderDetailsFragmentProgressBar;

  @NonNull
  public final RecyclerView orderDetailsFragmentRecycler;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private OrderDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout orderDetailsFinalizeActivityWarningInfoContainer,
      @NonNull TextView orderDetailsFinalizeActivityWarningInfoDesc,
      @NonNull AppCompatImageView orderDetailsFinalizeActivityWarningInfoIcon,
      @NonNull TextView orderDetailsFinalizeActivityWarningInfoTitle,
      @NonNull TextView orderDetailsFragmentActivateText,
      @NonNull ConstraintLayout orderDetailsFragmentContainer,
      @NonNull CommonErrorLayout orderDetailsFragmentErrorView,
      @NonNull AppCompatImageView orderDetailsFragmentExitIcon,
      @NonNull TextView orderDetailsFragmentGetKeyDescText,
      @NonNull IndicatorView orderDetailsFragmentIndicator,
      @NonNull ConstraintLayout orderDetailsFragmentInfoConstraintLayout,
      @NonNull ImageButton orderDetailsFragmentInfoImageButton,
      @NonNull TextView orderDetailsFragmentInfoLabelText,
      @NonNull ProgressBar orderDetailsFragmentProgressBar,
      @NonNull RecyclerView orderDetailsFragmentRecycler) {
    this.rootView = rootView;
    this.orderDetailsFinalizeActivityWarningInfoContainer = orderDetailsFinalizeActivityWarningInfoContainer;
    this.orderDetailsFinalizeActivityWarningInfoDesc = orderDetailsFinalizeActivityWarningInfoDesc;
    this.orderDetailsFinalizeActivityWarningInfoIcon = orderDetailsFinalizeActivityWarningInfoIcon;
    this.orderDetailsFinalizeActivityWarningInfoTitle = orderDetailsFinalizeActivityWarningInfoTitle;
    this.orderDetailsFragmentActivateText = orderDetailsFragmentActivateText;
    this.orderDetailsFragmentContainer = orderDetailsFragmentContainer;
    this.orderDetailsFragmentErrorView = orderDetailsFragmentErrorView;
    this.orderDetailsFragmentExitIcon = orderDetailsFragmentExitIcon;
    this.orderDetailsFragmentGetKeyDescText = orderDetailsFragmentGetKeyDescText;
    this.orderDetailsFragmentIndicator = orderDetailsFragmentIndicator;
    this.orderDetailsFragmentInfoConstraintLayout = orderDetailsFragmentInfoConstraintLayout;
    this.orderDetailsFragmentInfoImageButton = orderDetailsFragmentInfoImageButton;
    this.orderDetailsFragmentInfoLabelText = orderDetailsFragmentInfoLabelText;
    this.orderDetailsFragmentProgressBar = orderDetailsFragmentProgressBar;
    this.orderDetailsFragmentRecycler = orderDetailsFragmentRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so root stays the inflated view and not the parent; the
    // parent only lends layout parameters. Passing attachToParent true with a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.order_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsFragmentBinding bind(@NonNull View rootView) {
    // Each id assignment precedes its lookup, so after a break id holds exactly the ID whose view
    // was not found.
    int id;
    missingId: {
      id = R.id.orderDetailsFinalizeActivityWarningInfoContainer;
      // findChildViewById is generic, so the cast to the declared type happens on assignment: a
      // view with the right ID but another class throws ClassCastException, which the missingId
      // handling does not catch.
      ConstraintLayout orderDetailsFinalizeActivityWarningInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFinalizeActivityWarningInfoContainer == null) {
        break missingId;
      }

      id = R.id.orderDetailsFinalizeActivityWarningInfoDesc;
      TextView orderDetailsFinalizeActivityWarningInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFinalizeActivityWarningInfoDesc == null) {
        break missingId;
      }

      id = R.id.orderDetailsFinalizeActivityWarningInfoIcon;
      AppCompatImageView orderDetailsFinalizeActivityWarningInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFinalizeActivityWarningInfoIcon == null) {
        break missingId;
      }

      id = R.id.orderDetailsFinalizeActivityWarningInfoTitle;
      TextView orderDetailsFinalizeActivityWarningInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFinalizeActivityWarningInfoTitle == null) {
        break missingId;
      }

      id = R.id.orderDetailsFragmentActivateText;
      TextView orderDetailsFragmentActivateText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFragmentActivateText == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast instead of searched for among the
      // children. This cast and the one in the constructor call throw ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout orderDetailsFragmentContainer = (ConstraintLayout) rootView;

      // Lookups run in field order, so the message names the first absent ID in that order; for
      // example, if both the error view and the recycler are absent, only the error view's ID
      // appears.
      id = R.id.orderDetailsFragmentErrorView;
      CommonErrorLayout orderDetailsFragmentErrorView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFragmentErrorView == null) {
        break missingId;
      }

      id = R.id.orderDetailsFragmentExitIcon;
      AppCompatImageView orderDetailsFragmentExitIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFragmentExitIcon == null) {
        break missingId;
      }

      id = R.id.orderDetailsFragmentGetKeyDescText;
      TextView orderDetailsFragmentGetKeyDescText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFragmentGetKeyDescText == null) {
        break missingId;
      }

      id = R.id.orderDetailsFragmentIndicator;
      IndicatorView orderDetailsFragmentIndicator = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFragmentIndicator == null) {
        break missingId;
      }

      id = R.id.orderDetailsFragmentInfoConstraintLayout;
      ConstraintLayout orderDetailsFragmentInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFragmentInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.orderDetailsFragmentInfoImageButton;
      ImageButton orderDetailsFragmentInfoImageButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFragmentInfoImageButton == null) {
        break missingId;
      }

      id = R.id.orderDetailsFragmentInfoLabelText;
      TextView orderDetailsFragmentInfoLabelText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFragmentInfoLabelText == null) {
        break missingId;
      }

      id = R.id.orderDetailsFragmentProgressBar;
      ProgressBar orderDetailsFragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFragmentProgressBar == null) {
        break missingId;
      }

      id = R.id.orderDetailsFragmentRecycler;
      RecyclerView orderDetailsFragmentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFragmentRecycler == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The argument order must match the
      // constructor's parameters, because several neighbours share a type (TextView,
      // ConstraintLayout, AppCompatImageView) and a swap would still compile.
      return new OrderDetailsFragmentBinding((ConstraintLayout) rootView,
          orderDetailsFinalizeActivityWarningInfoContainer,
          orderDetailsFinalizeActivityWarningInfoDesc, orderDetailsFinalizeActivityWarningInfoIcon,
          orderDetailsFinalizeActivityWarningInfoTitle, orderDetailsFragmentActivateText,
          orderDetailsFragmentContainer, orderDetailsFragmentErrorView,
          orderDetailsFragmentExitIcon, orderDetailsFragmentGetKeyDescText,
          orderDetailsFragmentIndicator, orderDetailsFragmentInfoConstraintLayout,
          orderDetailsFragmentInfoImageButton, orderDetailsFragmentInfoLabelText,
          orderDetailsFragmentProgressBar, orderDetailsFragmentRecycler);
    }
    // Only a break leads here; getResourceName turns the stored int into a readable
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
