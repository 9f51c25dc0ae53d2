/*
 * Binds horizon_terms_and_conditions_item, three TextViews under a ConstraintLayout. inflate
 * creates the views, and bind looks the children up in field order, throwing on the first one
 * missing. On success it returns an object whose fields reference the same views that stay in the
 * hierarchy.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.g2a.feature.horizon.R;

public final class HorizonTermsAndConditionsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView horizonHeaderNameText;

  @NonNull
  public final TextView horizonTermsAndConditionsDescription;

  @NonNull
  public final TextView horizonTermsAndConditionsReadMoreText;

  private HorizonTermsAndConditionsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView horizonHeaderNameText,
      @NonNull TextView horizonTermsAndConditionsDescription,
      @NonNull TextView horizonTermsAndConditionsReadMoreText) {
    this.rootView = rootView;
    this.horizonHeaderNameText = horizonHeaderNameText;
    this.horizonTermsAndConditionsDescription = horizonTermsAndConditionsDescription;
    this.horizonTermsAndConditionsReadMoreText = horizonTermsAndConditionsReadMoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached with no container, exactly as inflate with a null parent and false.
   */
  @NonNull
  public static HorizonTermsAndConditionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizonTermsAndConditionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding to it is left to addView below, which runs
    // only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.horizon_terms_and_conditions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizonTermsAndConditionsItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every miss one shared exit: break leaves it with id set to the view
    // just searched, for example horizonTermsAndConditionsDescription when the header text was
    // found but the description was not.
    missingId: {
      id = R.id.horizonHeaderNameText;
      TextView horizonHeaderNameText = ViewBindings.findChildViewById(rootView, id);
      if (horizonHeaderNameText == null) {
        break missingId;
      }

      id = R.id.horizonTermsAndConditionsDescription;
      TextView horizonTermsAndConditionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (horizonTermsAndConditionsDescription == null) {
        break missingId;
      }

      id = R.id.horizonTermsAndConditionsReadMoreText;
      TextView horizonTermsAndConditionsReadMoreText = ViewBindings.findChildViewById(rootView, id);
      if (horizonTermsAndConditionsReadMoreText == null) {
        break missingId;
      }

      return new HorizonTermsAndConditionsItemBinding((ConstraintLayout) rootView, horizonHeaderNameText, horizonTermsAndConditionsDescription, horizonTermsAndConditionsReadMoreText);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
