/*
 * Binds the content list layout: a close button, a text field, a label and a list under a
 * LinearLayout root. inflate builds the layout and passes it to bind. bind looks up the four ids
 * in order and stores them through the private constructor, or throws naming the first id it
 * cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_details.R;

public final class FragmentVariantsContentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton contentListCloseImageButton;

  @NonNull
  public final EditText contentListEditText;

  @NonNull
  public final TextView contentListLabelText;

  @NonNull
  public final RecyclerView contentListRecyclerView;

  private FragmentVariantsContentListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton contentListCloseImageButton, @NonNull EditText contentListEditText,
      @NonNull TextView contentListLabelText, @NonNull RecyclerView contentListRecyclerView) {
    this.rootView = rootView;
    this.contentListCloseImageButton = contentListCloseImageButton;
    this.contentListEditText = contentListEditText;
    this.contentListLabelText = contentListLabelText;
    this.contentListRecyclerView = contentListRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order follows the fields, so when several views are missing, the close button's id
   * is reported first. The LinearLayout cast runs only once all four views are found, and a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  public static FragmentVariantsContentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentListCloseImageButton;
      ImageButton contentListCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (contentListCloseImageButton == null) {
        break missingId;
      }

      id = R.id.contentListEditText;
      EditText contentListEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentListEditText == null) {
        break missingId;
      }

      id = R.id.contentListLabelText;
      TextView contentListLabelText = ViewBindings.findChildViewById(rootView, id);
      if (contentListLabelText == null) {
        break missingId;
      }

      id = R.id.contentListRecyclerView;
      RecyclerView contentListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentListRecyclerView == null) {
        break missingId;
      }

      return new FragmentVariantsContentListBinding((LinearLayout) rootView,
          contentListCloseImageButton, contentListEditText, contentListLabelText,
          contentListRecyclerView);
    }
    // id still holds the value whose lookup returned null; getResourceName expands it to a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout params. It then adds the view
   * itself when attachToParent is true, which needs a non-null parent. bind runs last, after any
   * addView.
   */
  @NonNull
  public static FragmentVariantsContentListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_variants_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
