/*
 * Binds the out_of_stock_item layout, whose root is a CardView holding an icon and a label. bind
 * looks up both children by ID and throws with the resource name of the first one it cannot find.
 * inflate creates the layout, optionally adds it to a parent, and then goes through bind.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_details.R;

/**
 * @noinspection ALL
 */
public final class OutOfStockItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView outOfStockIcon;

  @NonNull
  public final TextView outOfStockLabel;

  private OutOfStockItemBinding(@NonNull CardView rootView, @NonNull ImageView outOfStockIcon,
      @NonNull TextView outOfStockLabel) {
    this.rootView = rootView;
    this.outOfStockIcon = outOfStockIcon;
    this.outOfStockLabel = outOfStockLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Looks up the icon first and then the label, so if both are absent only outOfStockIcon is
   * named. A root that is not a CardView fails the cast with a ClassCastException.
   */
  @NonNull
  public static OutOfStockItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.outOfStockIcon;
      ImageView outOfStockIcon = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockIcon == null) {
        break missingId;
      }

      id = R.id.outOfStockLabel;
      TextView outOfStockLabel = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockLabel == null) {
        break missingId;
      }

      return new OutOfStockItemBinding((CardView) rootView, outOfStockIcon, outOfStockLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent supplies layout parameters only. The root is added by hand when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static OutOfStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.out_of_stock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
