/*
 * Binds the views of a header layout whose root is a ConstraintLayout. It offers only bind, so the
 * caller must supply a view tree that is already inflated. bind takes the root itself as one
 * field, looks up two descendants by id and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.g2a.feature.home.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.home.R;

public final class HomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root into it instead of
   * searching for it among the descendants.
   */
  @NonNull
  public final ConstraintLayout homeHeaderConstraintLayout;

  @NonNull
  public final TextView homeHeaderNameText;

  @NonNull
  public final ImageButton homeHeaderShowMoreImageButton;

  private HomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeHeaderConstraintLayout,
      @NonNull TextView homeHeaderNameText,
      @NonNull ImageButton homeHeaderShowMoreImageButton) {
    this.rootView = rootView;
    this.homeHeaderConstraintLayout = homeHeaderConstraintLayout;
    this.homeHeaderNameText = homeHeaderNameText;
    this.homeHeaderShowMoreImageButton = homeHeaderShowMoreImageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no inflate here, so this is the only way to get an instance; rootView must be a
   * ConstraintLayout or the cast below throws ClassCastException.
   */
  @NonNull
  public static HomeHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is taken directly because the child lookup searches below the root and would not
      // find the root's own id.
      ConstraintLayout homeHeaderConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.homeHeaderNameText;
      TextView homeHeaderNameText = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderNameText == null) {
        break missingId;
      }

      id = R.id.homeHeaderShowMoreImageButton;
      ImageButton homeHeaderShowMoreImageButton = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderShowMoreImageButton == null) {
        break missingId;
      }

      return new HomeHeaderBinding((ConstraintLayout) rootView, homeHeaderConstraintLayout,
          homeHeaderNameText, homeHeaderShowMoreImageButton);
    }
    // Reached only when a lookup failed; for example, if the show-more button is missing, id is
    // R.id.homeHeaderShowMoreImageButton and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
