/*
 * Wraps the give_as_a_gift_image_template_item layout with typed references to its cover image and
 * stroke container. inflate builds the layout and passes its root to bind, which needs a
 * ConstraintLayout root holding both ids and throws naming the first one absent.
 */
package com.g2a.feature.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.cart.R;

public final class GiveAsAGiftImageTemplateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView templateItemCover;

  /**
   * Exposed as a ConstraintLayout, so a view of another class under this id makes bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout templateItemStroke;

  private GiveAsAGiftImageTemplateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView templateItemCover, @NonNull ConstraintLayout templateItemStroke) {
    this.rootView = rootView;
    this.templateItemCover = templateItemCover;
    this.templateItemStroke = templateItemStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiveAsAGiftImageTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.give_as_a_gift_image_template_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiveAsAGiftImageTemplateItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.templateItemCover;
      ImageView templateItemCover = ViewBindings.findChildViewById(rootView, id);
      if (templateItemCover == null) {
        break missingId;
      }

      // Checked only after the cover was found, so when both ids are missing the exception names
      // templateItemCover.
      id = R.id.templateItemStroke;
      ConstraintLayout templateItemStroke = ViewBindings.findChildViewById(rootView, id);
      if (templateItemStroke == null) {
        break missingId;
      }

      return new GiveAsAGiftImageTemplateItemBinding((ConstraintLayout) rootView,
          templateItemCover, templateItemStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
