/*
 * Binds the profile_header_separator_item layout to its single title TextView under a
 * ConstraintLayout root. inflate creates the tree and defers to bind, which performs one lookup
 * and either builds the holder or throws.
 */
package com.g2a.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.profile.R;

public final class ProfileHeaderSeparatorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView profileHeaderTitle;

  private ProfileHeaderSeparatorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView profileHeaderTitle) {
    this.rootView = rootView;
    this.profileHeaderTitle = profileHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderSeparatorItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used here for layout params only; attaching is left to the flag below.
    View root = inflater.inflate(R.layout.profile_header_separator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderSeparatorItemBinding bind(@NonNull View rootView) {
    // With one required view there is no labelled block; a miss is reported inline with the same
    // message format.
    int id = R.id.profileHeaderTitle;
    TextView profileHeaderTitle = ViewBindings.findChildViewById(rootView, id);
    if (profileHeaderTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ProfileHeaderSeparatorItemBinding((ConstraintLayout) rootView, profileHeaderTitle);
  }
}
