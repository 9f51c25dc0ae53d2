/*
 * Binds the switch, title and info icon of the cart_plus_item layout to typed fields. Inflation
 * goes through bind, which looks up the three children by id in order. It builds the holder only
 * when all three are present; otherwise it throws NullPointerException naming the first absent id.
 */
package com.g2a.feature.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.g2a.feature.cart.R;

/**
 * Holds the switch, title and info icon of the cart row that adds the Plus subscription.
 */
public final class CartPlusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cartPlusInfoImageView;

  @NonNull
  public final SwitchCompat cartPlusItemSwitch;

  @NonNull
  public final TextView cartPlusItemTitle;

  /**
   * Private, and bind is the only caller, so every field is non-null.
   */
  private CartPlusItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cartPlusInfoImageView,
      @NonNull SwitchCompat cartPlusItemSwitch,
      @NonNull TextView cartPlusItemTitle) {
    this.rootView = rootView;
    this.cartPlusInfoImageView = cartPlusInfoImageView;
    this.cartPlusItemSwitch = cartPlusItemSwitch;
    this.cartPlusItemTitle = cartPlusItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPlusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPlusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true it is added by hand afterwards, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.cart_plus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPlusItemBinding bind(@NonNull View rootView) {
    // After a break, id still names the lookup that failed. For example, a missing switch leaves
    // R.id.cartPlusItemSwitch here, and cartPlusItemTitle is never searched.
    int id;
    missingId: {
      id = R.id.cartPlusInfoImageView;
      ImageView cartPlusInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (cartPlusInfoImageView == null) {
        break missingId;
      }

      id = R.id.cartPlusItemSwitch;
      SwitchCompat cartPlusItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cartPlusItemSwitch == null) {
        break missingId;
      }

      id = R.id.cartPlusItemTitle;
      TextView cartPlusItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartPlusItemTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new CartPlusItemBinding((ConstraintLayout) rootView, cartPlusInfoImageView, cartPlusItemSwitch, cartPlusItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
