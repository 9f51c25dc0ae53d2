/*
 * Binds the home_happy_hours_not_started_item layout to typed references for its five child views.
 * Both inflate overloads inflate the layout without attaching it, add the root to the parent only
 * on request, and pass the root to bind. bind looks up each required child by id in a fixed order
 * and builds the binding only when all five are found. If any is missing, it throws a
 * NullPointerException naming the first missing id, and getRoot returns the root ConstraintLayout.
 */
package com.g2a.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.g2a.commons.views.WeeklySaleTimerView;
import com.g2a.feature.home.R;

public final class HomeHappyHoursNotStartedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeHappyHoursNotStartedItemBackgroundImage;

  @NonNull
  public final WeeklySaleTimerView homeHappyHoursNotStartedItemTimerView;

  @NonNull
  public final ImageView homeHappyHoursNotStartedNotifyMyButtonImageView;

  @NonNull
  public final LinearLayout homeHappyHoursNotStartedNotifyMyButtonLinearLayout;

  @NonNull
  public final TextView homeHappyHoursNotStartedNotifyMyButtonText;

  private HomeHappyHoursNotStartedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeHappyHoursNotStartedItemBackgroundImage,
      @NonNull WeeklySaleTimerView homeHappyHoursNotStartedItemTimerView,
      @NonNull ImageView homeHappyHoursNotStartedNotifyMyButtonImageView,
      @NonNull LinearLayout homeHappyHoursNotStartedNotifyMyButtonLinearLayout,
      @NonNull TextView homeHappyHoursNotStartedNotifyMyButtonText) {
    this.rootView = rootView;
    this.homeHappyHoursNotStartedItemBackgroundImage = homeHappyHoursNotStartedItemBackgroundImage;
    this.homeHappyHoursNotStartedItemTimerView = homeHappyHoursNotStartedItemTimerView;
    this.homeHappyHoursNotStartedNotifyMyButtonImageView = homeHappyHoursNotStartedNotifyMyButtonImageView;
    this.homeHappyHoursNotStartedNotifyMyButtonLinearLayout = homeHappyHoursNotStartedNotifyMyButtonLinearLayout;
    this.homeHappyHoursNotStartedNotifyMyButtonText = homeHappyHoursNotStartedNotifyMyButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHappyHoursNotStartedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is never attached, so
    // the caller must add it to the view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHappyHoursNotStartedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, so the parent only supplies layout parameters; when
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.home_happy_hours_not_started_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHappyHoursNotStartedItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the error path below.
    missingId: {
      id = R.id.homeHappyHoursNotStartedItemBackgroundImage;
      ImageView homeHappyHoursNotStartedItemBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (homeHappyHoursNotStartedItemBackgroundImage == null) {
        break missingId;
      }

      id = R.id.homeHappyHoursNotStartedItemTimerView;
      WeeklySaleTimerView homeHappyHoursNotStartedItemTimerView = ViewBindings.findChildViewById(rootView, id);
      if (homeHappyHoursNotStartedItemTimerView == null) {
        break missingId;
      }

      id = R.id.homeHappyHoursNotStartedNotifyMyButtonImageView;
      ImageView homeHappyHoursNotStartedNotifyMyButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeHappyHoursNotStartedNotifyMyButtonImageView == null) {
        break missingId;
      }

      id = R.id.homeHappyHoursNotStartedNotifyMyButtonLinearLayout;
      LinearLayout homeHappyHoursNotStartedNotifyMyButtonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeHappyHoursNotStartedNotifyMyButtonLinearLayout == null) {
        break missingId;
      }

      id = R.id.homeHappyHoursNotStartedNotifyMyButtonText;
      TextView homeHappyHoursNotStartedNotifyMyButtonText = ViewBindings.findChildViewById(rootView, id);
      if (homeHappyHoursNotStartedNotifyMyButtonText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root view is itself a
      // ConstraintLayout.
      return new HomeHappyHoursNotStartedItemBinding((ConstraintLayout) rootView, homeHappyHoursNotStartedItemBackgroundImage, homeHappyHoursNotStartedItemTimerView, homeHappyHoursNotStartedNotifyMyButtonImageView, homeHappyHoursNotStartedNotifyMyButtonLinearLayout, homeHappyHoursNotStartedNotifyMyButtonText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
