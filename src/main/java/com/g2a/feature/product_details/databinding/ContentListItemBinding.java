/*
 * Gives typed access to a content list row made of an icon, a name label and a radio button inside
 * a ConstraintLayout root. inflate builds the view tree from the content_list_item layout and
 * passes it to bind. bind finds each child by ID and either returns a binding that holds all three
 * views or throws for the first one it cannot find. getRoot returns the same root view that bind
 * received.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_details.R;

public final class ContentListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentItemIconImageView;

  @NonNull
  public final TextView contentItemNameText;

  @NonNull
  public final RadioButton contentItemRadioButton;

  /**
   * Private, so instances come only from bind, after every field has been checked as non-null.
   */
  private ContentListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contentItemIconImageView, @NonNull TextView contentItemNameText,
      @NonNull RadioButton contentItemRadioButton) {
    this.rootView = rootView;
    this.contentItemIconImageView = contentItemIconImageView;
    this.contentItemNameText = contentItemNameText;
    this.contentItemRadioButton = contentItemRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the icon, then the name, then the radio button. rootView must be a ConstraintLayout,
   * or the cast on return throws ClassCastException.
   */
  @NonNull
  public static ContentListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.contentItemIconImageView;
      ImageView contentItemIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentItemIconImageView == null) {
        break missingId;
      }

      id = R.id.contentItemNameText;
      TextView contentItemNameText = ViewBindings.findChildViewById(rootView, id);
      if (contentItemNameText == null) {
        break missingId;
      }

      id = R.id.contentItemRadioButton;
      RadioButton contentItemRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (contentItemRadioButton == null) {
        break missingId;
      }

      return new ContentListItemBinding((ConstraintLayout) rootView, contentItemIconImageView,
          contentItemNameText, contentItemRadioButton);
    }
    // getResourceName turns the int ID into a readable "package:id/name" string. For example, a
    // row with no name label gives a message that ends in "id/contentItemNameText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ContentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false sizes the root's layout params against parent
    // without adding it. If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.content_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
