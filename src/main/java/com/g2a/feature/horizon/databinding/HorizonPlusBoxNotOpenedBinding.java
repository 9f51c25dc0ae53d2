/*
 * Binds the not-opened box section: twelve child views covering title, description, image, a
 * TextTimerView, a remind row and a title row with two line views and a days-left text. bind is
 * its only factory, so the section is bound from a root that already exists, as the container
 * binding does for its nested section. bind looks up each ID in turn, stops at the first absent
 * one and throws naming it. When every view is found, it passes them all to the private
 * constructor. The fields are public and final, so callers can update the views directly but
 * cannot swap them.
 */
package com.g2a.feature.horizon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.views.TextTimerView;
import com.g2a.feature.horizon.R;

public final class HorizonPlusBoxNotOpenedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView horizonPlusBoxNotOpenedDescTextView;

  /**
   * findChildViewById returns a generic type, so if the view under this ID is not a TextTimerView,
   * the mismatch shows up as a ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextTimerView horizonPlusBoxNotOpenedExpiredInTimerTextView;

  @NonNull
  public final ImageView horizonPlusBoxNotOpenedImageView;

  @NonNull
  public final LinearLayout horizonPlusBoxNotOpenedRemindContainer;

  @NonNull
  public final ImageView horizonPlusBoxNotOpenedRemindIcon;

  @NonNull
  public final TextView horizonPlusBoxNotOpenedRemindMeText;

  @NonNull
  public final TextView horizonPlusBoxNotOpenedTitleTextView;

  @NonNull
  public final TextView horizonPlusBoxReadyToOpenDaysLeftText;

  @NonNull
  public final LinearLayout horizonPlusBoxReadyToOpenTitleContainer;

  @NonNull
  public final View horizonPlusBoxReadyToOpenTitleLineEndView;

  @NonNull
  public final View horizonPlusBoxReadyToOpenTitleLineStartView;

  @NonNull
  public final TextView horizonPlusBoxReadyToOpenTitleText;

  /**
   * Only bind calls this private constructor, passing the root plus the twelve views in
   * declaration order. Nothing is checked here because bind has already rejected every null
   * lookup.
   */
  private HorizonPlusBoxNotOpenedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView horizonPlusBoxNotOpenedDescTextView,
      @NonNull TextTimerView horizonPlusBoxNotOpenedExpiredInTimerTextView,
      @NonNull ImageView horizonPlusBoxNotOpenedImageView,
      @NonNull LinearLayout horizonPlusBoxNotOpenedRemindContainer,
      @NonNull ImageView horizonPlusBoxNotOpenedRemindIcon,
      @NonNull TextView horizonPlusBoxNotOpenedRemindMeText,
      @NonNull TextView horizonPlusBoxNotOpenedTitleTextView,
      @NonNull TextView horizonPlusBoxReadyToOpenDaysLeftText,
      @NonNull LinearLayout horizonPlusBoxReadyToOpenTitleContainer,
      @NonNull View horizonPlusBoxReadyToOpenTitleLineEndView,
      @NonNull View horizonPlusBoxReadyToOpenTitleLineStartView,
      @NonNull TextView horizonPlusBoxReadyToOpenTitleText) {
    this.rootView = rootView;
    this.horizonPlusBoxNotOpenedDescTextView = horizonPlusBoxNotOpenedDescTextView;
    this.horizonPlusBoxNotOpenedExpiredInTimerTextView = horizonPlusBoxNotOpenedExpiredInTimerTextView;
    this.horizonPlusBoxNotOpenedImageView = horizonPlusBoxNotOpenedImageView;
    this.horizonPlusBoxNotOpenedRemindContainer = horizonPlusBoxNotOpenedRemindContainer;
    this.horizonPlusBoxNotOpenedRemindIcon = horizonPlusBoxNotOpenedRemindIcon;
    this.horizonPlusBoxNotOpenedRemindMeText = horizonPlusBoxNotOpenedRemindMeText;
    this.horizonPlusBoxNotOpenedTitleTextView = horizonPlusBoxNotOpenedTitleTextView;
    this.horizonPlusBoxReadyToOpenDaysLeftText = horizonPlusBoxReadyToOpenDaysLeftText;
    this.horizonPlusBoxReadyToOpenTitleContainer = horizonPlusBoxReadyToOpenTitleContainer;
    this.horizonPlusBoxReadyToOpenTitleLineEndView = horizonPlusBoxReadyToOpenTitleLineEndView;
    this.horizonPlusBoxReadyToOpenTitleLineStartView = horizonPlusBoxReadyToOpenTitleLineStartView;
    this.horizonPlusBoxReadyToOpenTitleText = horizonPlusBoxReadyToOpenTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizonPlusBoxNotOpenedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      // The IDs are checked in a fixed sequence, so when several views are absent only the first
      // one in this order is named in the exception.
      id = R.id.horizonPlusBoxNotOpenedDescTextView;
      TextView horizonPlusBoxNotOpenedDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxNotOpenedDescTextView == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxNotOpenedExpiredInTimerTextView;
      TextTimerView horizonPlusBoxNotOpenedExpiredInTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxNotOpenedExpiredInTimerTextView == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxNotOpenedImageView;
      ImageView horizonPlusBoxNotOpenedImageView = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxNotOpenedImageView == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxNotOpenedRemindContainer;
      LinearLayout horizonPlusBoxNotOpenedRemindContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxNotOpenedRemindContainer == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxNotOpenedRemindIcon;
      ImageView horizonPlusBoxNotOpenedRemindIcon = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxNotOpenedRemindIcon == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxNotOpenedRemindMeText;
      TextView horizonPlusBoxNotOpenedRemindMeText = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxNotOpenedRemindMeText == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxNotOpenedTitleTextView;
      TextView horizonPlusBoxNotOpenedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxNotOpenedTitleTextView == null) {
        break missingId;
      }

      // Lookup order follows field order, so the ReadyToOpen-prefixed views come last; if one of
      // them is missing, every NotOpened view before it was already found.
      id = R.id.horizonPlusBoxReadyToOpenDaysLeftText;
      TextView horizonPlusBoxReadyToOpenDaysLeftText = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxReadyToOpenDaysLeftText == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxReadyToOpenTitleContainer;
      LinearLayout horizonPlusBoxReadyToOpenTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxReadyToOpenTitleContainer == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxReadyToOpenTitleLineEndView;
      // Typed as plain View, so any view class under this ID is accepted, unlike the typed lookups
      // above.
      View horizonPlusBoxReadyToOpenTitleLineEndView = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxReadyToOpenTitleLineEndView == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxReadyToOpenTitleLineStartView;
      View horizonPlusBoxReadyToOpenTitleLineStartView = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxReadyToOpenTitleLineStartView == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxReadyToOpenTitleText;
      TextView horizonPlusBoxReadyToOpenTitleText = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxReadyToOpenTitleText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null. The cast throws ClassCastException
      // if the section root is not a ConstraintLayout.
      return new HorizonPlusBoxNotOpenedBinding((ConstraintLayout) rootView,
          horizonPlusBoxNotOpenedDescTextView, horizonPlusBoxNotOpenedExpiredInTimerTextView,
          horizonPlusBoxNotOpenedImageView, horizonPlusBoxNotOpenedRemindContainer,
          horizonPlusBoxNotOpenedRemindIcon, horizonPlusBoxNotOpenedRemindMeText,
          horizonPlusBoxNotOpenedTitleTextView, horizonPlusBoxReadyToOpenDaysLeftText,
          horizonPlusBoxReadyToOpenTitleContainer, horizonPlusBoxReadyToOpenTitleLineEndView,
          horizonPlusBoxReadyToOpenTitleLineStartView, horizonPlusBoxReadyToOpenTitleText);
    }
    // id holds the ID set just before the failing lookup. For example, if the remind icon is
    // absent, id is R.id.horizonPlusBoxNotOpenedRemindIcon and the message ends with that entry's
    // full resource name. getResourceName itself throws Resources.NotFoundException for an ID with
    // no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
