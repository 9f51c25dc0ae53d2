/*
 * Binds the views of the variant amount item layout. inflate builds the layout and hands its root
 * to bind. bind looks up the progress bar and the title by id and returns an object holding them
 * with the root.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_details.R;

public final class VariantsAmountsSingleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar variantAmountProgressBar;

  @NonNull
  public final TextView variantAmountTitle;

  /**
   * This is the same object as rootView. The layout's root is itself the container, so no lookup
   * is made for it.
   */
  @NonNull
  public final ConstraintLayout variantsAmountContainer;

  private VariantsAmountsSingleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar variantAmountProgressBar, @NonNull TextView variantAmountTitle,
      @NonNull ConstraintLayout variantsAmountContainer) {
    this.rootView = rootView;
    this.variantAmountProgressBar = variantAmountProgressBar;
    this.variantAmountTitle = variantAmountTitle;
    this.variantsAmountContainer = variantsAmountContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariantsAmountsSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here, and the view is attached afterwards if
    // requested. When attachToParent is true, a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.variants_amounts_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariantsAmountsSingleItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, the block is left with its id set for the error message.
    int id;
    missingId: {
      id = R.id.variantAmountProgressBar;
      ProgressBar variantAmountProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (variantAmountProgressBar == null) {
        break missingId;
      }

      id = R.id.variantAmountTitle;
      TextView variantAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (variantAmountTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found. A root of another
      // type then throws ClassCastException instead of the missing-view error.
      ConstraintLayout variantsAmountContainer = (ConstraintLayout) rootView;

      return new VariantsAmountsSingleItemBinding((ConstraintLayout) rootView,
          variantAmountProgressBar, variantAmountTitle, variantsAmountContainer);
    }
    // getResourceName turns the failing numeric id into its package, type and entry name, so the
    // message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
