/*
 * Binds an image gallery dialog, a FrameLayout with a close image and a RecyclerView, to typed
 * fields. inflate builds the tree from the dialog_fragment_image_gallery layout and calls bind on
 * its root. bind finds the two children by ID, the close image first. It throws naming whichever
 * is missing first, or else returns a binding that keeps both views and the root.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_details.R;

public final class DialogFragmentImageGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogFragmentImageGalleryCloseButton;

  @NonNull
  public final RecyclerView dialogFragmentImageGalleryRecyclerView;

  /**
   * Holds a root and two children already found by bind. Nothing here checks them again.
   */
  private DialogFragmentImageGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dialogFragmentImageGalleryCloseButton,
      @NonNull RecyclerView dialogFragmentImageGalleryRecyclerView) {
    this.rootView = rootView;
    this.dialogFragmentImageGalleryCloseButton = dialogFragmentImageGalleryCloseButton;
    this.dialogFragmentImageGalleryRecyclerView = dialogFragmentImageGalleryRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentImageGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // With only two lookups, the exception can name only dialogFragmentImageGalleryCloseButton or
    // dialogFragmentImageGalleryRecyclerView.
    missingId: {
      id = R.id.dialogFragmentImageGalleryCloseButton;
      ImageView dialogFragmentImageGalleryCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentImageGalleryCloseButton == null) {
        break missingId;
      }

      id = R.id.dialogFragmentImageGalleryRecyclerView;
      RecyclerView dialogFragmentImageGalleryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentImageGalleryRecyclerView == null) {
        // Reached only when the close image was found and the list was not.
        break missingId;
      }

      // Casts rootView to FrameLayout. A root of another class fails here even when both children
      // exist.
      return new DialogFragmentImageGalleryBinding((FrameLayout) rootView,
          dialogFragmentImageGalleryCloseButton, dialogFragmentImageGalleryRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogFragmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params be built against it while attach stays false. The root is
    // added below only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
