/*
 * Binds one agreement row layout, a LinearLayout root with a Material checkbox and a title text
 * view, to typed fields. inflate() inflates detached from parent, adds the root only if
 * attachToParent is set, and returns bind()'s result. bind() looks up the checkbox, then the
 * title, and throws a NullPointerException naming the first missing ID.
 */
package com.g2a.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.profile.R;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * A view binding for <code>item_agreement_checkbox_item.xml</code>
 */
public final class ItemAgreementCheckboxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox itemAgreementCheckbox;

  @NonNull
  public final TextView title;

  /**
   * This constructor is used by the view binding code and it is not meant to be invoked directly.
   */
  private ItemAgreementCheckboxItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox itemAgreementCheckbox, @NonNull TextView title) {
    this.rootView = rootView;
    this.itemAgreementCheckbox = itemAgreementCheckbox;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgreementCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent while leaving
    // attachment to the caller.
    View root = inflater.inflate(R.layout.item_agreement_checkbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgreementCheckboxItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, checkbox first; the labeled block exits on the first null, so
    // id names that view in the error.
    missingId: {
      id = R.id.itemAgreementCheckbox;
      MaterialCheckBox itemAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The binding keeps the given root, cast to LinearLayout.
      return new ItemAgreementCheckboxItemBinding((LinearLayout) rootView, itemAgreementCheckbox,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
