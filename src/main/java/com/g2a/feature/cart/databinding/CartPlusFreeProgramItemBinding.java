/*
 * Binds the views of the cart_plus_free_program_item layout to typed fields, so callers reach them
 * without lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * resolves each required child by id in a fixed order and builds the holder through the private
 * constructor. A layout lacking any of them fails at once rather than yielding a partial binding.
 * The holder keeps no state beyond the final view references.
 */
package com.g2a.feature.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.g2a.feature.cart.R;

/**
 * Holds the views of the cart row that offers joining the free Plus programme: points, agreement checkbox and join button.
 */
public final class CartPlusFreeProgramItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartPlusFreeProgramAgreements;

  @NonNull
  public final CheckBox cartPlusFreeProgramCheckbox;

  /**
   * Typed as a plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View cartPlusFreeProgramCheckboxClickableSpace;

  @NonNull
  public final AppCompatButton cartPlusFreeProgramJoinButton;

  @NonNull
  public final TextView cartPlusFreeProgramShowButton;

  @NonNull
  public final ImageView cartPlusFreeProgramTitlePointsInfoIcon;

  @NonNull
  public final TextView cartPlusFreeProgramTitlePointsValue;

  /**
   * Private, so instances come only from bind, after every view was found.
   */
  private CartPlusFreeProgramItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartPlusFreeProgramAgreements,
      @NonNull CheckBox cartPlusFreeProgramCheckbox,
      @NonNull View cartPlusFreeProgramCheckboxClickableSpace,
      @NonNull AppCompatButton cartPlusFreeProgramJoinButton,
      @NonNull TextView cartPlusFreeProgramShowButton,
      @NonNull ImageView cartPlusFreeProgramTitlePointsInfoIcon,
      @NonNull TextView cartPlusFreeProgramTitlePointsValue) {
    this.rootView = rootView;
    this.cartPlusFreeProgramAgreements = cartPlusFreeProgramAgreements;
    this.cartPlusFreeProgramCheckbox = cartPlusFreeProgramCheckbox;
    this.cartPlusFreeProgramCheckboxClickableSpace = cartPlusFreeProgramCheckboxClickableSpace;
    this.cartPlusFreeProgramJoinButton = cartPlusFreeProgramJoinButton;
    this.cartPlusFreeProgramShowButton = cartPlusFreeProgramShowButton;
    this.cartPlusFreeProgramTitlePointsInfoIcon = cartPlusFreeProgramTitlePointsInfoIcon;
    this.cartPlusFreeProgramTitlePointsValue = cartPlusFreeProgramTitlePointsValue;
  }

  /**
   * Returns the layout's own root, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static CartPlusFreeProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach false and added by hand when attachToParent is true. The
   * parent must then be non-null; a null parent with attach true fails on addView.
   */
  @NonNull
  public static CartPlusFreeProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_plus_free_program_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPlusFreeProgramItemBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first missing view.
    int id;
    // Each failed lookup leaves this block; reaching the return means all seven views were found.
    missingId: {
      id = R.id.cartPlusFreeProgramAgreements;
      // findChildViewById searches below rootView, so the root's own id never matches.
      TextView cartPlusFreeProgramAgreements = ViewBindings.findChildViewById(rootView, id);
      if (cartPlusFreeProgramAgreements == null) {
        break missingId;
      }

      id = R.id.cartPlusFreeProgramCheckbox;
      CheckBox cartPlusFreeProgramCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cartPlusFreeProgramCheckbox == null) {
        // Example: with the checkbox missing, the break happens here. The later five ids are never
        // searched, and the message names cartPlusFreeProgramCheckbox.
        break missingId;
      }

      id = R.id.cartPlusFreeProgramCheckboxClickableSpace;
      View cartPlusFreeProgramCheckboxClickableSpace = ViewBindings.findChildViewById(rootView, id);
      if (cartPlusFreeProgramCheckboxClickableSpace == null) {
        break missingId;
      }

      id = R.id.cartPlusFreeProgramJoinButton;
      AppCompatButton cartPlusFreeProgramJoinButton = ViewBindings.findChildViewById(rootView, id);
      if (cartPlusFreeProgramJoinButton == null) {
        break missingId;
      }

      id = R.id.cartPlusFreeProgramShowButton;
      TextView cartPlusFreeProgramShowButton = ViewBindings.findChildViewById(rootView, id);
      if (cartPlusFreeProgramShowButton == null) {
        break missingId;
      }

      id = R.id.cartPlusFreeProgramTitlePointsInfoIcon;
      ImageView cartPlusFreeProgramTitlePointsInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartPlusFreeProgramTitlePointsInfoIcon == null) {
        break missingId;
      }

      id = R.id.cartPlusFreeProgramTitlePointsValue;
      TextView cartPlusFreeProgramTitlePointsValue = ViewBindings.findChildViewById(rootView, id);
      if (cartPlusFreeProgramTitlePointsValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CartPlusFreeProgramItemBinding((ConstraintLayout) rootView, cartPlusFreeProgramAgreements, cartPlusFreeProgramCheckbox, cartPlusFreeProgramCheckboxClickableSpace, cartPlusFreeProgramJoinButton, cartPlusFreeProgramShowButton, cartPlusFreeProgramTitlePointsInfoIcon, cartPlusFreeProgramTitlePointsValue);
    }
    // Turns the numeric id into its resource name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
