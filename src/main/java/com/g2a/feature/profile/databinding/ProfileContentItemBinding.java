/*
 * Binds the profile_content_item layout, giving callers an image, a notification indicator, a
 * notification value text and a title. The two factory methods share one path. inflate creates the
 * tree, optionally adds it to the parent, and calls bind, which resolves the four ids one after
 * another and builds the immutable holder. No other state is kept, and each call to bind makes a
 * new instance over the same views.
 */
package com.g2a.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.profile.R;

public final class ProfileContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, so a view of another class under this id fails the lookup's cast.
   */
  @NonNull
  public final AppCompatImageView profileContentImage;

  /**
   * Kept as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View profileContentNotificationIcon;

  @NonNull
  public final TextView profileContentNotificationValue;

  @NonNull
  public final TextView profileContentTitle;

  private ProfileContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView profileContentImage,
      @NonNull View profileContentNotificationIcon,
      @NonNull TextView profileContentNotificationValue, @NonNull TextView profileContentTitle) {
    this.rootView = rootView;
    this.profileContentImage = profileContentImage;
    this.profileContentNotificationIcon = profileContentNotificationIcon;
    this.profileContentNotificationValue = profileContentNotificationValue;
    this.profileContentTitle = profileContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileContentItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileContentItemBinding bind(@NonNull View rootView) {
    int id;
    // The order here decides which id is reported when several are absent: with both the icon and
    // the title missing, the message names profileContentNotificationIcon.
    missingId: {
      id = R.id.profileContentImage;
      AppCompatImageView profileContentImage = ViewBindings.findChildViewById(rootView, id);
      if (profileContentImage == null) {
        break missingId;
      }

      id = R.id.profileContentNotificationIcon;
      View profileContentNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileContentNotificationIcon == null) {
        break missingId;
      }

      id = R.id.profileContentNotificationValue;
      TextView profileContentNotificationValue = ViewBindings.findChildViewById(rootView, id);
      if (profileContentNotificationValue == null) {
        break missingId;
      }

      id = R.id.profileContentTitle;
      TextView profileContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileContentTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found.
      return new ProfileContentItemBinding((ConstraintLayout) rootView, profileContentImage,
          profileContentNotificationIcon, profileContentNotificationValue, profileContentTitle);
    }
    // The failure is reported as a NullPointerException carrying the resource name rather than the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
