/*
 * Wraps the cart_navigation_component layout in typed fields. These are back and exit image
 * buttons, icon and title text views for the cart, payment and delivery steps, and two separator
 * views. inflate builds the tree unattached, adds it to the parent only on request and passes the
 * root to bind. bind looks up all ten children by ID in a fixed order and returns them in one
 * binding whose fields are final. At the first absent view it throws an exception naming that
 * view's resource. The root itself must be a ConstraintLayout.
 */
package com.g2a.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.R;

public final class CartNavigationComponentBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot returns it so callers can place the whole component.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cartNavigationComponentBack;

  @NonNull
  public final TextView cartNavigationComponentCartIcon;

  @NonNull
  public final TextView cartNavigationComponentCartTitle;

  @NonNull
  public final TextView cartNavigationComponentDeliveryIcon;

  @NonNull
  public final TextView cartNavigationComponentDeliveryTitle;

  @NonNull
  public final ImageButton cartNavigationComponentExit;

  @NonNull
  public final TextView cartNavigationComponentPaymentIcon;

  @NonNull
  public final TextView cartNavigationComponentPaymentTitle;

  /**
   * The two separators are declared as plain View, so bind checks only that a view exists under
   * each ID, whatever its class.
   */
  @NonNull
  public final View cartNavigationSeparatorCartPayment;

  @NonNull
  public final View cartNavigationSeparatorPaymentDelivery;

  private CartNavigationComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cartNavigationComponentBack,
      @NonNull TextView cartNavigationComponentCartIcon,
      @NonNull TextView cartNavigationComponentCartTitle,
      @NonNull TextView cartNavigationComponentDeliveryIcon,
      @NonNull TextView cartNavigationComponentDeliveryTitle,
      @NonNull ImageButton cartNavigationComponentExit,
      @NonNull TextView cartNavigationComponentPaymentIcon,
      @NonNull TextView cartNavigationComponentPaymentTitle,
      @NonNull View cartNavigationSeparatorCartPayment,
      @NonNull View cartNavigationSeparatorPaymentDelivery) {
    this.rootView = rootView;
    this.cartNavigationComponentBack = cartNavigationComponentBack;
    this.cartNavigationComponentCartIcon = cartNavigationComponentCartIcon;
    this.cartNavigationComponentCartTitle = cartNavigationComponentCartTitle;
    this.cartNavigationComponentDeliveryIcon = cartNavigationComponentDeliveryIcon;
    this.cartNavigationComponentDeliveryTitle = cartNavigationComponentDeliveryTitle;
    this.cartNavigationComponentExit = cartNavigationComponentExit;
    this.cartNavigationComponentPaymentIcon = cartNavigationComponentPaymentIcon;
    this.cartNavigationComponentPaymentTitle = cartNavigationComponentPaymentTitle;
    this.cartNavigationSeparatorCartPayment = cartNavigationSeparatorCartPayment;
    this.cartNavigationSeparatorPaymentDelivery = cartNavigationSeparatorPaymentDelivery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form is offered, so callers state the parent and the attach flag
   * every time.
   */
  @NonNull
  public static CartNavigationComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches. false still lets a non-null parent provide layout
    // parameters, and addView below attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.cart_navigation_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartNavigationComponentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups use the layout's snake_case IDs, while the fields use camelCase names. id is set
    // before each search, so a break leaves the missing ID in it. Example: if
    // cart_navigation_component_exit is absent, the five views before it were found and the four
    // after it are never searched.
    missingId: {
      id = R.id.cart_navigation_component_back;
      // findChildViewById returns the view cast to the declared type, so a view of another class
      // under this ID throws ClassCastException here rather than reaching the missing-ID path.
      ImageButton cartNavigationComponentBack = ViewBindings.findChildViewById(rootView, id);
      if (cartNavigationComponentBack == null) {
        break missingId;
      }

      id = R.id.cart_navigation_component_cart_icon;
      TextView cartNavigationComponentCartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartNavigationComponentCartIcon == null) {
        break missingId;
      }

      id = R.id.cart_navigation_component_cart_title;
      TextView cartNavigationComponentCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartNavigationComponentCartTitle == null) {
        break missingId;
      }

      id = R.id.cart_navigation_component_delivery_icon;
      TextView cartNavigationComponentDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartNavigationComponentDeliveryIcon == null) {
        break missingId;
      }

      id = R.id.cart_navigation_component_delivery_title;
      TextView cartNavigationComponentDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartNavigationComponentDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.cart_navigation_component_exit;
      ImageButton cartNavigationComponentExit = ViewBindings.findChildViewById(rootView, id);
      if (cartNavigationComponentExit == null) {
        break missingId;
      }

      id = R.id.cart_navigation_component_payment_icon;
      TextView cartNavigationComponentPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartNavigationComponentPaymentIcon == null) {
        break missingId;
      }

      id = R.id.cart_navigation_component_payment_title;
      TextView cartNavigationComponentPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartNavigationComponentPaymentTitle == null) {
        break missingId;
      }

      id = R.id.cart_navigation_separator_cart_payment;
      View cartNavigationSeparatorCartPayment = ViewBindings.findChildViewById(rootView, id);
      if (cartNavigationSeparatorCartPayment == null) {
        break missingId;
      }

      id = R.id.cart_navigation_separator_payment_delivery;
      View cartNavigationSeparatorPaymentDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cartNavigationSeparatorPaymentDelivery == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several parameters
      // share the TextView type and a swap would still compile. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new CartNavigationComponentBinding((ConstraintLayout) rootView,
          cartNavigationComponentBack, cartNavigationComponentCartIcon,
          cartNavigationComponentCartTitle, cartNavigationComponentDeliveryIcon,
          cartNavigationComponentDeliveryTitle, cartNavigationComponentExit,
          cartNavigationComponentPaymentIcon, cartNavigationComponentPaymentTitle,
          cartNavigationSeparatorCartPayment, cartNavigationSeparatorPaymentDelivery);
    }
    // getResourceName gives the full name of the ID that was not found, which the exception
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
