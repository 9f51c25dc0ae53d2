/*
 * Holds typed references to the root and three children of the order_json_key_info_dialog layout.
 * inflate builds the view tree, optionally adds it to a parent, then passes it to bind. bind looks
 * each required child up by id and throws if any is absent, so a returned binding always has all
 * three fields non-null.
 */
package com.g2a.feature.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.order_details.R;

/**
 * A view binding class for the layout file {@code order_json_key_info_dialog.xml}.
 * <p>
 * This class is used to access views in the layout and interact with them programmatically.
 */
public final class OrderJsonKeyInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView dialogFragmentInfoCardView;

  @NonNull
  public final ImageView dialogFragmentInfoCloseIconImageView;

  @NonNull
  public final TextView dialogFragmentInfoDescText;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private OrderJsonKeyInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView dialogFragmentInfoCardView,
      @NonNull ImageView dialogFragmentInfoCloseIconImageView,
      @NonNull TextView dialogFragmentInfoDescText) {
    this.rootView = rootView;
    this.dialogFragmentInfoCardView = dialogFragmentInfoCardView;
    this.dialogFragmentInfoCloseIconImageView = dialogFragmentInfoCloseIconImageView;
    this.dialogFragmentInfoDescText = dialogFragmentInfoDescText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderJsonKeyInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand afterwards; when attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.order_json_key_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderJsonKeyInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // naming the missing view; e.g. if the close icon is absent, id holds
    // dialogFragmentInfoCloseIconImageView when the block is left.
    missingId: {
      id = R.id.dialogFragmentInfoCardView;
      CardView dialogFragmentInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoCardView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentInfoCloseIconImageView;
      ImageView dialogFragmentInfoCloseIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoCloseIconImageView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentInfoDescText;
      TextView dialogFragmentInfoDescText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoDescText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new OrderJsonKeyInfoDialogBinding((ConstraintLayout) rootView,
          dialogFragmentInfoCardView, dialogFragmentInfoCloseIconImageView,
          dialogFragmentInfoDescText);
    }
    // Turns the remembered id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
