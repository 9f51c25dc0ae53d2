/*
 * Holds typed references to the views of the not-started happy-hours item layout, so callers reach
 * them without repeated lookups. inflate builds the layout from resources and passes its root to
 * bind. bind finds the seven child views by ID and hands them, with the root, to the private
 * constructor. bind throws a NullPointerException naming the first ID it cannot find, so an
 * instance exists only when every field is filled. The fields are final and set once, which ties a
 * binding to the view tree it was built from.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.views.WeeklySaleTimerView;
import com.g2a.feature.horizon.R;

public final class HorizonHappyHoursNotStartedItemBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind; bind casts it to ConstraintLayout, so a layout whose
   * root is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field comes from one findChildViewById call in bind; that call is generic, so
   * a view of the wrong class under the ID fails with ClassCastException on assignment.
   */
  @NonNull
  public final ImageView horizonHappyHoursNotStartedItemBackgroundImage;

  @NonNull
  public final TextView horizonHappyHoursNotStartedItemSubtitleText;

  /**
   * Must be a WeeklySaleTimerView or a subclass; the binding only stores it and does not start or
   * stop anything on it.
   */
  @NonNull
  public final WeeklySaleTimerView horizonHappyHoursNotStartedItemTimerView;

  @NonNull
  public final TextView horizonHappyHoursNotStartedItemTitleText;

  @NonNull
  public final ImageView horizonHappyHoursNotStartedNotifyMyButtonImageView;

  @NonNull
  public final LinearLayout horizonHappyHoursNotStartedNotifyMyButtonLinearLayout;

  @NonNull
  public final TextView horizonHappyHoursNotStartedNotifyMyButtonText;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private HorizonHappyHoursNotStartedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView horizonHappyHoursNotStartedItemBackgroundImage,
      @NonNull TextView horizonHappyHoursNotStartedItemSubtitleText,
      @NonNull WeeklySaleTimerView horizonHappyHoursNotStartedItemTimerView,
      @NonNull TextView horizonHappyHoursNotStartedItemTitleText,
      @NonNull ImageView horizonHappyHoursNotStartedNotifyMyButtonImageView,
      @NonNull LinearLayout horizonHappyHoursNotStartedNotifyMyButtonLinearLayout,
      @NonNull TextView horizonHappyHoursNotStartedNotifyMyButtonText) {
    this.rootView = rootView;
    this.horizonHappyHoursNotStartedItemBackgroundImage = horizonHappyHoursNotStartedItemBackgroundImage;
    this.horizonHappyHoursNotStartedItemSubtitleText = horizonHappyHoursNotStartedItemSubtitleText;
    this.horizonHappyHoursNotStartedItemTimerView = horizonHappyHoursNotStartedItemTimerView;
    this.horizonHappyHoursNotStartedItemTitleText = horizonHappyHoursNotStartedItemTitleText;
    this.horizonHappyHoursNotStartedNotifyMyButtonImageView = horizonHappyHoursNotStartedNotifyMyButtonImageView;
    this.horizonHappyHoursNotStartedNotifyMyButtonLinearLayout = horizonHappyHoursNotStartedNotifyMyButtonLinearLayout;
    this.horizonHappyHoursNotStartedNotifyMyButtonText = horizonHappyHoursNotStartedNotifyMyButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static HorizonHappyHoursNotStartedItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than parent; a non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.horizon_happy_hours_not_started_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so if the subtitle and title views are both missing, the
   * subtitle ID is the one reported because it is checked first.
   */
  @NonNull
  public static HorizonHappyHoursNotStartedItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.horizonHappyHoursNotStartedItemBackgroundImage;
      ImageView horizonHappyHoursNotStartedItemBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (horizonHappyHoursNotStartedItemBackgroundImage == null) {
        break missingId;
      }

      id = R.id.horizonHappyHoursNotStartedItemSubtitleText;
      TextView horizonHappyHoursNotStartedItemSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (horizonHappyHoursNotStartedItemSubtitleText == null) {
        break missingId;
      }

      id = R.id.horizonHappyHoursNotStartedItemTimerView;
      WeeklySaleTimerView horizonHappyHoursNotStartedItemTimerView = ViewBindings.findChildViewById(rootView, id);
      if (horizonHappyHoursNotStartedItemTimerView == null) {
        break missingId;
      }

      id = R.id.horizonHappyHoursNotStartedItemTitleText;
      TextView horizonHappyHoursNotStartedItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (horizonHappyHoursNotStartedItemTitleText == null) {
        break missingId;
      }

      id = R.id.horizonHappyHoursNotStartedNotifyMyButtonImageView;
      ImageView horizonHappyHoursNotStartedNotifyMyButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (horizonHappyHoursNotStartedNotifyMyButtonImageView == null) {
        break missingId;
      }

      id = R.id.horizonHappyHoursNotStartedNotifyMyButtonLinearLayout;
      LinearLayout horizonHappyHoursNotStartedNotifyMyButtonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizonHappyHoursNotStartedNotifyMyButtonLinearLayout == null) {
        break missingId;
      }

      id = R.id.horizonHappyHoursNotStartedNotifyMyButtonText;
      TextView horizonHappyHoursNotStartedNotifyMyButtonText = ViewBindings.findChildViewById(rootView, id);
      if (horizonHappyHoursNotStartedNotifyMyButtonText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast comes last, so a missing child
      // is reported before a root of the wrong class.
      return new HorizonHappyHoursNotStartedItemBinding((ConstraintLayout) rootView,
          horizonHappyHoursNotStartedItemBackgroundImage, horizonHappyHoursNotStartedItemSubtitleText,
          horizonHappyHoursNotStartedItemTimerView, horizonHappyHoursNotStartedItemTitleText,
          horizonHappyHoursNotStartedNotifyMyButtonImageView,
          horizonHappyHoursNotStartedNotifyMyButtonLinearLayout,
          horizonHappyHoursNotStartedNotifyMyButtonText);
    }
    // getResourceName turns the numeric ID into its full resource name so that the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
