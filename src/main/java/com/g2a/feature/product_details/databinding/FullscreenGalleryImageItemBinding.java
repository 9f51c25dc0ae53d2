/*
 * Binds one fullscreen gallery item: a CardView root holding a single photo view. inflate creates
 * the item and calls bind, which requires that one id and throws, naming it, when it is absent.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_details.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class FullscreenGalleryImageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final PhotoView fullscreenGalleryImageItemPhotoView;

  private FullscreenGalleryImageItemBinding(@NonNull CardView rootView,
      @NonNull PhotoView fullscreenGalleryImageItemPhotoView) {
    this.rootView = rootView;
    this.fullscreenGalleryImageItemPhotoView = fullscreenGalleryImageItemPhotoView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With only one lookup, any missing-view failure names fullscreenGalleryImageItemPhotoView. The
   * CardView cast runs after that lookup, so a root of another type fails with ClassCastException
   * instead.
   */
  @NonNull
  public static FullscreenGalleryImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fullscreenGalleryImageItemPhotoView;
      PhotoView fullscreenGalleryImageItemPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenGalleryImageItemPhotoView == null) {
        break missingId;
      }

      return new FullscreenGalleryImageItemBinding((CardView) rootView,
          fullscreenGalleryImageItemPhotoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise;
   * bind runs after the view is attached.
   */
  @NonNull
  public static FullscreenGalleryImageItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fullscreen_gallery_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
