/*
 * Binds the cheap-product item layout, a CardView with a label text and a value text. inflate
 * builds R.layout.home_cheap_product_item, and bind looks up the label first and then the value. A
 * layout lacking both is therefore reported by the label's id. The private constructor stores the
 * two text views only after both lookups succeed.
 */
package com.g2a.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.home.R;

public final class HomeCheapProductItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView homeCheapProductsItemLabelText;

  @NonNull
  public final TextView homeCheapProductsItemValueText;

  private HomeCheapProductItemBinding(@NonNull CardView rootView,
      @NonNull TextView homeCheapProductsItemLabelText,
      @NonNull TextView homeCheapProductsItemValueText) {
    this.rootView = rootView;
    this.homeCheapProductsItemLabelText = homeCheapProductsItemLabelText;
    this.homeCheapProductsItemValueText = homeCheapProductsItemValueText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCheapProductItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the card, not parent, is returned and bound; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_cheap_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCheapProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.homeCheapProductsItemLabelText;
      TextView homeCheapProductsItemLabelText = ViewBindings.findChildViewById(rootView, id);
      if (homeCheapProductsItemLabelText == null) {
        break missingId;
      }

      id = R.id.homeCheapProductsItemValueText;
      TextView homeCheapProductsItemValueText = ViewBindings.findChildViewById(rootView, id);
      if (homeCheapProductsItemValueText == null) {
        break missingId;
      }

      // Requires the layout root to be a CardView; any other root type throws ClassCastException.
      return new HomeCheapProductItemBinding((CardView) rootView, homeCheapProductsItemLabelText,
          homeCheapProductsItemValueText);
    }
    // getResourceName converts id into a readable resource name for the message, so a missing
    // value text is reported by a name ending in id/homeCheapProductsItemValueText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
