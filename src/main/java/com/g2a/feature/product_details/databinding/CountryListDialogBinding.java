/*
 * Binds a country picker dialog: a LinearLayout holding a close button, a text field, a label and
 * a RecyclerView. inflate builds the tree from the country_list_dialog layout and hands it to
 * bind. bind searches for the four children one after another under the root and wraps them, or
 * throws with the name of the first one it cannot find. Callers then reach the list, the input
 * field and the close control through typed fields, and reach the root through getRoot.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_details.R;

public final class CountryListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton countryListDialogCloseImageButton;

  @NonNull
  public final EditText countryListDialogEditText;

  @NonNull
  public final TextView countryListDialogLabelText;

  @NonNull
  public final RecyclerView countryListDialogRecyclerView;

  /**
   * Stores the root and the four children. The class has no setters, so the binding always refers
   * to this one view tree.
   */
  private CountryListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton countryListDialogCloseImageButton,
      @NonNull EditText countryListDialogEditText, @NonNull TextView countryListDialogLabelText,
      @NonNull RecyclerView countryListDialogRecyclerView) {
    this.rootView = rootView;
    this.countryListDialogCloseImageButton = countryListDialogCloseImageButton;
    this.countryListDialogEditText = countryListDialogEditText;
    this.countryListDialogLabelText = countryListDialogLabelText;
    this.countryListDialogRecyclerView = countryListDialogRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryListDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Checks run in this order: close button, edit text, label, recycler view. If both the label
    // and the list are missing, only the label's ID is reported.
    missingId: {
      id = R.id.countryListDialogCloseImageButton;
      ImageButton countryListDialogCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (countryListDialogCloseImageButton == null) {
        break missingId;
      }

      id = R.id.countryListDialogEditText;
      EditText countryListDialogEditText = ViewBindings.findChildViewById(rootView, id);
      if (countryListDialogEditText == null) {
        break missingId;
      }

      id = R.id.countryListDialogLabelText;
      TextView countryListDialogLabelText = ViewBindings.findChildViewById(rootView, id);
      if (countryListDialogLabelText == null) {
        break missingId;
      }

      id = R.id.countryListDialogRecyclerView;
      RecyclerView countryListDialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      // The recycler view is checked last, so reaching this break means the other three views were
      // all found.
      if (countryListDialogRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CountryListDialogBinding((LinearLayout) rootView, countryListDialogCloseImageButton,
          countryListDialogEditText, countryListDialogLabelText, countryListDialogRecyclerView);
    }
    // Builds the message from the resource name, such as "...:id/countryListDialogRecyclerView",
    // not from the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CountryListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then calls addView only when asked. A null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.country_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
