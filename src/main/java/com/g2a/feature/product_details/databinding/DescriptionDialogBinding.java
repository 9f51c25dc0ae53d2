/*
 * Binds a description dialog, a LinearLayout with a close button, a details text and a label text,
 * to typed fields. inflate turns the description_dialog layout into views and passes the root to
 * bind. bind finds the three children by ID, stopping at the first one that is missing. It then
 * either throws with that ID's resource name or returns a binding whose getRoot is the inflated
 * root.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_details.R;

public final class DescriptionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton descriptionDialogCloseImageButton;

  @NonNull
  public final TextView descriptionDialogDetailsText;

  @NonNull
  public final TextView descriptionDialogLabelText;

  /**
   * Field order follows the constructor's parameter order: close button, details text, label text.
   * Keep it in step with the call in bind.
   */
  private DescriptionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton descriptionDialogCloseImageButton,
      @NonNull TextView descriptionDialogDetailsText, @NonNull TextView descriptionDialogLabelText) {
    this.rootView = rootView;
    this.descriptionDialogCloseImageButton = descriptionDialogCloseImageButton;
    this.descriptionDialogDetailsText = descriptionDialogDetailsText;
    this.descriptionDialogLabelText = descriptionDialogLabelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Details text is checked before label text, so a dialog missing both reports
    // descriptionDialogDetailsText.
    missingId: {
      id = R.id.descriptionDialogCloseImageButton;
      ImageButton descriptionDialogCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDialogCloseImageButton == null) {
        break missingId;
      }

      id = R.id.descriptionDialogDetailsText;
      TextView descriptionDialogDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDialogDetailsText == null) {
        break missingId;
      }

      id = R.id.descriptionDialogLabelText;
      TextView descriptionDialogLabelText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDialogLabelText == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout. A layout rooted in another type fails here with
      // ClassCastException.
      return new DescriptionDialogBinding((LinearLayout) rootView, descriptionDialogCloseImageButton,
          descriptionDialogDetailsText, descriptionDialogLabelText);
    }
    // The lookup resolves the int in id into a "package:id/name" string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DescriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the view stays detached. attachToParent being true with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.description_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
