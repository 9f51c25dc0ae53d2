/*
 * Wraps the placeholder views of the product details loader, whose root is itself a shimmer
 * container. There is no inflate method, so an instance comes only from bind. The product details
 * binding calls bind on the view it finds under its shimmer loader id. bind checks five child ids
 * in order and throws, naming the first one that is absent.
 */
package com.g2a.feature.product_details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.g2a.feature.product_details.R;

public final class FragmentProductDetailsLoaderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Refers to the same object as rootView. The root is both the layout's top view and the named
   * container, so it is never looked up by id.
   */
  @NonNull
  public final ShimmerFrameLayout fragmentProductDetailsLoaderContainer;

  @NonNull
  public final CardView fragmentProductDetailsLoaderImage;

  @NonNull
  public final View fragmentProductDetailsLoaderNextImage;

  @NonNull
  public final CardView fragmentProductDetailsLoaderTitleFirstLine;

  @NonNull
  public final CardView fragmentProductDetailsLoaderTitleSecondLine;

  @NonNull
  public final View fragmentProductDetailsPreviousLoaderImage;

  private FragmentProductDetailsLoaderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout fragmentProductDetailsLoaderContainer,
      @NonNull CardView fragmentProductDetailsLoaderImage,
      @NonNull View fragmentProductDetailsLoaderNextImage,
      @NonNull CardView fragmentProductDetailsLoaderTitleFirstLine,
      @NonNull CardView fragmentProductDetailsLoaderTitleSecondLine,
      @NonNull View fragmentProductDetailsPreviousLoaderImage) {
    this.rootView = rootView;
    this.fragmentProductDetailsLoaderContainer = fragmentProductDetailsLoaderContainer;
    this.fragmentProductDetailsLoaderImage = fragmentProductDetailsLoaderImage;
    this.fragmentProductDetailsLoaderNextImage = fragmentProductDetailsLoaderNextImage;
    this.fragmentProductDetailsLoaderTitleFirstLine = fragmentProductDetailsLoaderTitleFirstLine;
    this.fragmentProductDetailsLoaderTitleSecondLine = fragmentProductDetailsLoaderTitleSecondLine;
    this.fragmentProductDetailsPreviousLoaderImage = fragmentProductDetailsPreviousLoaderImage;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsLoaderBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a view that is not a ShimmerFrameLayout fails with
    // ClassCastException before any missing id could be reported.
    ShimmerFrameLayout fragmentProductDetailsLoaderContainer = (ShimmerFrameLayout) rootView;
    int id;
    // As in the other bindings, a null lookup breaks out to the throw, and id keeps the value
    // whose lookup failed.
    missingId: {
      id = R.id.fragmentProductDetailsLoaderImage;
      CardView fragmentProductDetailsLoaderImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductDetailsLoaderImage == null) {
        break missingId;
      }

      id = R.id.fragmentProductDetailsLoaderNextImage;
      View fragmentProductDetailsLoaderNextImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductDetailsLoaderNextImage == null) {
        break missingId;
      }

      id = R.id.fragmentProductDetailsLoaderTitleFirstLine;
      CardView fragmentProductDetailsLoaderTitleFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductDetailsLoaderTitleFirstLine == null) {
        break missingId;
      }

      id = R.id.fragmentProductDetailsLoaderTitleSecondLine;
      CardView fragmentProductDetailsLoaderTitleSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductDetailsLoaderTitleSecondLine == null) {
        break missingId;
      }

      id = R.id.fragmentProductDetailsPreviousLoaderImage;
      View fragmentProductDetailsPreviousLoaderImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductDetailsPreviousLoaderImage == null) {
        break missingId;
      }

      // The container is passed twice, once as the root and once as the named field, so both
      // fields end up pointing at one view.
      return new FragmentProductDetailsLoaderBinding(fragmentProductDetailsLoaderContainer,
          fragmentProductDetailsLoaderContainer, fragmentProductDetailsLoaderImage,
          fragmentProductDetailsLoaderNextImage, fragmentProductDetailsLoaderTitleFirstLine,
          fragmentProductDetailsLoaderTitleSecondLine, fragmentProductDetailsPreviousLoaderImage);
    }
    // Example: if the image and the next image are found but
    // fragmentProductDetailsLoaderTitleFirstLine is not, the message names that title id and the
    // remaining two ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
