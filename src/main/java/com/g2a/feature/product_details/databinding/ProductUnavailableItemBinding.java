/*
 * Binds the product_unavailable_item layout, whose root is a ConstraintLayout holding a
 * description text and an image. bind looks up both children by ID, throws with the resource name
 * of the first absent one, and otherwise builds the binding through the private constructor.
 * inflate inflates the layout, adds it to the parent on request, and then calls bind.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_details.R;

/**
 * @noinspection ALL
 */
public final class ProductUnavailableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView productUnavailableItemDescText;

  @NonNull
  public final ImageView productUnavailableItemImage;

  private ProductUnavailableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView productUnavailableItemDescText,
      @NonNull ImageView productUnavailableItemImage) {
    this.rootView = rootView;
    this.productUnavailableItemDescText = productUnavailableItemDescText;
    this.productUnavailableItemImage = productUnavailableItemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The description text is checked before the image, so when both are absent the error names
   * productUnavailableItemDescText. The cast to ConstraintLayout throws a ClassCastException for
   * any other root type.
   */
  @NonNull
  public static ProductUnavailableItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.productUnavailableItemDescText;
      TextView productUnavailableItemDescText = ViewBindings.findChildViewById(rootView, id);
      if (productUnavailableItemDescText == null) {
        break missingId;
      }

      id = R.id.productUnavailableItemImage;
      ImageView productUnavailableItemImage = ViewBindings.findChildViewById(rootView, id);
      if (productUnavailableItemImage == null) {
        break missingId;
      }

      return new ProductUnavailableItemBinding((ConstraintLayout) rootView,
          productUnavailableItemDescText, productUnavailableItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The inflater is told not to attach, so the returned view is the layout root itself. addView
   * runs only when attachToParent is true, and it then requires parent to be non-null.
   */
  @NonNull
  public static ProductUnavailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_unavailable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
