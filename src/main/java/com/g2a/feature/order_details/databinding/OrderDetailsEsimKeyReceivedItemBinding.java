/*
 * Binds the order_details_item_esim_key_received_item layout, whose root is a CardView, to
 * eighteen typed view references. Both inflate overloads create the layout and pass the root to
 * bind. bind resolves each required descendant by ID in the same order as the fields and builds an
 * instance only when every lookup returns a view. The views form an Android set and an IOS set,
 * each with a header, icon, arrow, title and activation-code container and text, plus three views
 * outside either set. Any absent ID aborts binding with a NullPointerException that carries the
 * ID's resource name.
 */
package com.g2a.feature.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.g2a.feature.order_details.R;

/**
 * A view binding for <code>order_details_esim_key_received_item.xml</code>
 */
public final class OrderDetailsEsimKeyReceivedItemBinding implements ViewBinding {
  /**
   * The card root. bind casts the passed view to CardView, so getRoot returns that same object
   * with its card type intact.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button orderDetailsEsimKeyReceivedItemActionButton;

  /**
   * Start of the Android set: an activation-code container and its text, a header row with an
   * icon, title and arrow, and a manual-installation text.
   */
  @NonNull
  public final LinearLayout orderDetailsEsimKeyReceivedItemAndroidActivationCodeContainer;

  @NonNull
  public final TextView orderDetailsEsimKeyReceivedItemAndroidActivationCodeText;

  @NonNull
  public final ImageView orderDetailsEsimKeyReceivedItemAndroidArrowIcon;

  @NonNull
  public final LinearLayout orderDetailsEsimKeyReceivedItemAndroidHeaderLinearLayout;

  @NonNull
  public final ImageView orderDetailsEsimKeyReceivedItemAndroidIcon;

  @NonNull
  public final TextView orderDetailsEsimKeyReceivedItemAndroidShowManualInstallationText;

  @NonNull
  public final TextView orderDetailsEsimKeyReceivedItemAndroidTitle;

  @NonNull
  public final ImageView orderDetailsEsimKeyReceivedItemCoverImageView;

  /**
   * Start of the IOS set. It mirrors the Android header, icon, arrow, title and activation-code
   * pair, but has an address container and text where the Android set has the manual-installation
   * text.
   */
  @NonNull
  public final LinearLayout orderDetailsEsimKeyReceivedItemIOSActivationCodeContainer;

  @NonNull
  public final TextView orderDetailsEsimKeyReceivedItemIOSActivationCodeText;

  /**
   * The address container and its text are separate lookups. If the text is nested inside the
   * container, both IDs still have to be present for bind to succeed.
   */
  @NonNull
  public final LinearLayout orderDetailsEsimKeyReceivedItemIOSAddressContainer;

  @NonNull
  public final TextView orderDetailsEsimKeyReceivedItemIOSAddressText;

  @NonNull
  public final ImageView orderDetailsEsimKeyReceivedItemIOSArrowIcon;

  @NonNull
  public final LinearLayout orderDetailsEsimKeyReceivedItemIOSHeaderLinearLayout;

  @NonNull
  public final ImageView orderDetailsEsimKeyReceivedItemIOSIcon;

  @NonNull
  public final TextView orderDetailsEsimKeyReceivedItemIOSTitle;

  @NonNull
  public final TextView orderDetailsEsimKeyReceivedItemTitleText;

  /**
   * Takes the root first and then the views in field order. bind calls it by position, and many
   * neighbouring arguments share a type, so a reordering here must be mirrored in that call or
   * views would land in the wrong fields while still compiling.
   */
  private OrderDetailsEsimKeyReceivedItemBinding(@NonNull CardView rootView, @NonNull Button orderDetailsEsimKeyReceivedItemActionButton, @NonNull LinearLayout orderDetailsEsimKeyReceivedItemAndroidActivationCodeContainer, @NonNull TextView orderDetailsEsimKeyReceivedItemAndroidActivationCodeText, @NonNull ImageView orderDetailsEsimKeyReceivedItemAndroidArrowIcon, @NonNull LinearLayout orderDetailsEsimKeyReceivedItemAndroidHeaderLinearLayout, @NonNull ImageView orderDetailsEsimKeyReceivedItemAndroidIcon, @NonNull TextView orderDetailsEsimKeyReceivedItemAndroidShowManualInstallationText, @NonNull TextView orderDetailsEsimKeyReceivedItemAndroidTitle, @NonNull ImageView orderDetailsEsimKeyReceivedItemCoverImageView, @NonNull LinearLayout orderDetailsEsimKeyReceivedItemIOSActivationCodeContainer, @NonNull TextView orderDetailsEsimKeyReceivedItemIOSActivationCodeText, @NonNull LinearLayout orderDetailsEsimKeyReceivedItemIOSAddressContainer, @NonNull TextView orderDetailsEsimKeyReceivedItemIOSAddressText, @NonNull ImageView orderDetailsEsimKeyReceivedItemIOSArrowIcon, @NonNull LinearLayout orderDetailsEsimKeyReceivedItemIOSHeaderLinearLayout, @NonNull ImageView orderDetailsEsimKeyReceivedItemIOSIcon, @NonNull TextView orderDetailsEsimKeyReceivedItemIOSTitle, @NonNull TextView orderDetailsEsimKeyReceivedItemTitleText) {
    this.rootView = rootView;
    this.orderDetailsEsimKeyReceivedItemActionButton = orderDetailsEsimKeyReceivedItemActionButton;
    this.orderDetailsEsimKeyReceivedItemAndroidActivationCodeContainer = orderDetailsEsimKeyReceivedItemAndroidActivationCodeContainer;
    this.orderDetailsEsimKeyReceivedItemAndroidActivationCodeText = orderDetailsEsimKeyReceivedItemAndroidActivationCodeText;
    this.orderDetailsEsimKeyReceivedItemAndroidArrowIcon = orderDetailsEsimKeyReceivedItemAndroidArrowIcon;
    this.orderDetailsEsimKeyReceivedItemAndroidHeaderLinearLayout = orderDetailsEsimKeyReceivedItemAndroidHeaderLinearLayout;
    this.orderDetailsEsimKeyReceivedItemAndroidIcon = orderDetailsEsimKeyReceivedItemAndroidIcon;
    this.orderDetailsEsimKeyReceivedItemAndroidShowManualInstallationText = orderDetailsEsimKeyReceivedItemAndroidShowManualInstallationText;
    this.orderDetailsEsimKeyReceivedItemAndroidTitle = orderDetailsEsimKeyReceivedItemAndroidTitle;
    this.orderDetailsEsimKeyReceivedItemCoverImageView = orderDetailsEsimKeyReceivedItemCoverImageView;
    this.orderDetailsEsimKeyReceivedItemIOSActivationCodeContainer = orderDetailsEsimKeyReceivedItemIOSActivationCodeContainer;
    this.orderDetailsEsimKeyReceivedItemIOSActivationCodeText = orderDetailsEsimKeyReceivedItemIOSActivationCodeText;
    this.orderDetailsEsimKeyReceivedItemIOSAddressContainer = orderDetailsEsimKeyReceivedItemIOSAddressContainer;
    this.orderDetailsEsimKeyReceivedItemIOSAddressText = orderDetailsEsimKeyReceivedItemIOSAddressText;
    this.orderDetailsEsimKeyReceivedItemIOSArrowIcon = orderDetailsEsimKeyReceivedItemIOSArrowIcon;
    this.orderDetailsEsimKeyReceivedItemIOSHeaderLinearLayout = orderDetailsEsimKeyReceivedItemIOSHeaderLinearLayout;
    this.orderDetailsEsimKeyReceivedItemIOSIcon = orderDetailsEsimKeyReceivedItemIOSIcon;
    this.orderDetailsEsimKeyReceivedItemIOSTitle = orderDetailsEsimKeyReceivedItemIOSTitle;
    this.orderDetailsEsimKeyReceivedItemTitleText = orderDetailsEsimKeyReceivedItemTitleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView stored at bind time, so ViewBinding users get the card type without
    // casting.
    return rootView;
  }

  @NonNull
  public static OrderDetailsEsimKeyReceivedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not applied and the root
    // stays detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsEsimKeyReceivedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root, which
    // bind needs. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.order_details_esim_key_received_item, parent, false);
    // The view is attached by hand so the returned value stays the root. With attachToParent true,
    // a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If bind throws, the root remains added to parent.
    return bind(root);
  }

  @NonNull
  public static OrderDetailsEsimKeyReceivedItemBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up. When a lookup returns null, the break leaves id set to
    // the absent view's ID for the error message.
    int id;
    // All lookups share this labeled block so that one break exits to the error path. The return
    // at the end of the block is reached only if no lookup broke out.
    missingId: {
      // First lookup in a sequence that follows field order. When several IDs are absent, the
      // error names only the earliest one in this sequence.
      id = R.id.orderDetailsEsimKeyReceivedItemActionButton;
      Button orderDetailsEsimKeyReceivedItemActionButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsEsimKeyReceivedItemActionButton == null) {
        break missingId;
      }

      id = R.id.orderDetailsEsimKeyReceivedItemAndroidActivationCodeContainer;
      LinearLayout orderDetailsEsimKeyReceivedItemAndroidActivationCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsEsimKeyReceivedItemAndroidActivationCodeContainer == null) {
        break missingId;
      }

      // findChildViewById infers its target type from the variable it is assigned to. A view with
      // this ID but a different class would throw ClassCastException at this assignment, not the
      // missing-view error.
      id = R.id.orderDetailsEsimKeyReceivedItemAndroidActivationCodeText;
      TextView orderDetailsEsimKeyReceivedItemAndroidActivationCodeText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsEsimKeyReceivedItemAndroidActivationCodeText == null) {
        break missingId;
      }

      id = R.id.orderDetailsEsimKeyReceivedItemAndroidArrowIcon;
      ImageView orderDetailsEsimKeyReceivedItemAndroidArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsEsimKeyReceivedItemAndroidArrowIcon == null) {
        break missingId;
      }

      id = R.id.orderDetailsEsimKeyReceivedItemAndroidHeaderLinearLayout;
      LinearLayout orderDetailsEsimKeyReceivedItemAndroidHeaderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsEsimKeyReceivedItemAndroidHeaderLinearLayout == null) {
        break missingId;
      }

      id = R.id.orderDetailsEsimKeyReceivedItemAndroidIcon;
      ImageView orderDetailsEsimKeyReceivedItemAndroidIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsEsimKeyReceivedItemAndroidIcon == null) {
        break missingId;
      }

      id = R.id.orderDetailsEsimKeyReceivedItemAndroidShowManualInstallationText;
      TextView orderDetailsEsimKeyReceivedItemAndroidShowManualInstallationText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsEsimKeyReceivedItemAndroidShowManualInstallationText == null) {
        break missingId;
      }

      id = R.id.orderDetailsEsimKeyReceivedItemAndroidTitle;
      TextView orderDetailsEsimKeyReceivedItemAndroidTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsEsimKeyReceivedItemAndroidTitle == null) {
        break missingId;
      }

      id = R.id.orderDetailsEsimKeyReceivedItemCoverImageView;
      ImageView orderDetailsEsimKeyReceivedItemCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsEsimKeyReceivedItemCoverImageView == null) {
        break missingId;
      }

      id = R.id.orderDetailsEsimKeyReceivedItemIOSActivationCodeContainer;
      LinearLayout orderDetailsEsimKeyReceivedItemIOSActivationCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsEsimKeyReceivedItemIOSActivationCodeContainer == null) {
        break missingId;
      }

      id = R.id.orderDetailsEsimKeyReceivedItemIOSActivationCodeText;
      TextView orderDetailsEsimKeyReceivedItemIOSActivationCodeText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsEsimKeyReceivedItemIOSActivationCodeText == null) {
        break missingId;
      }

      id = R.id.orderDetailsEsimKeyReceivedItemIOSAddressContainer;
      LinearLayout orderDetailsEsimKeyReceivedItemIOSAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsEsimKeyReceivedItemIOSAddressContainer == null) {
        break missingId;
      }

      id = R.id.orderDetailsEsimKeyReceivedItemIOSAddressText;
      TextView orderDetailsEsimKeyReceivedItemIOSAddressText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsEsimKeyReceivedItemIOSAddressText == null) {
        break missingId;
      }

      id = R.id.orderDetailsEsimKeyReceivedItemIOSArrowIcon;
      ImageView orderDetailsEsimKeyReceivedItemIOSArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsEsimKeyReceivedItemIOSArrowIcon == null) {
        break missingId;
      }

      id = R.id.orderDetailsEsimKeyReceivedItemIOSHeaderLinearLayout;
      LinearLayout orderDetailsEsimKeyReceivedItemIOSHeaderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsEsimKeyReceivedItemIOSHeaderLinearLayout == null) {
        break missingId;
      }

      id = R.id.orderDetailsEsimKeyReceivedItemIOSIcon;
      ImageView orderDetailsEsimKeyReceivedItemIOSIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsEsimKeyReceivedItemIOSIcon == null) {
        break missingId;
      }

      id = R.id.orderDetailsEsimKeyReceivedItemIOSTitle;
      TextView orderDetailsEsimKeyReceivedItemIOSTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsEsimKeyReceivedItemIOSTitle == null) {
        break missingId;
      }

      // Last lookup. The return below is reached only when this view and all seventeen earlier
      // ones are present.
      id = R.id.orderDetailsEsimKeyReceivedItemTitleText;
      TextView orderDetailsEsimKeyReceivedItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsEsimKeyReceivedItemTitleText == null) {
        break missingId;
      }

      // The cast to CardView happens only after all lookups. A root of another class passes every
      // lookup and then throws ClassCastException here.
      return new OrderDetailsEsimKeyReceivedItemBinding((CardView) rootView, orderDetailsEsimKeyReceivedItemActionButton, orderDetailsEsimKeyReceivedItemAndroidActivationCodeContainer, orderDetailsEsimKeyReceivedItemAndroidActivationCodeText, orderDetailsEsimKeyReceivedItemAndroidArrowIcon, orderDetailsEsimKeyReceivedItemAndroidHeaderLinearLayout, orderDetailsEsimKeyReceivedItemAndroidIcon, orderDetailsEsimKeyReceivedItemAndroidShowManualInstallationText, orderDetailsEsimKeyReceivedItemAndroidTitle, orderDetailsEsimKeyReceivedItemCoverImageView, orderDetailsEsimKeyReceivedItemIOSActivationCodeContainer, orderDetailsEsimKeyReceivedItemIOSActivationCodeText, orderDetailsEsimKeyReceivedItemIOSAddressContainer, orderDetailsEsimKeyReceivedItemIOSAddressText, orderDetailsEsimKeyReceivedItemIOSArrowIcon, orderDetailsEsimKeyReceivedItemIOSHeaderLinearLayout, orderDetailsEsimKeyReceivedItemIOSIcon, orderDetailsEsimKeyReceivedItemIOSTitle, orderDetailsEsimKeyReceivedItemTitleText);
    }
    // Reached only through a break. Example: if the layout lacks
    // orderDetailsEsimKeyReceivedItemIOSAddressText but has every view before it, the lookups stop
    // there and id keeps that view's R.id value. The resource name then resolves to the package
    // followed by :id/orderDetailsEsimKeyReceivedItemIOSAddressText.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent view produces this one exception type, so callers handle a single case, and no
    // partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
