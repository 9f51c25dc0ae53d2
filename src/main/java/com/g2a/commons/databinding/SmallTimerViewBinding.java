/*
 * Binds the small_timer_view layout to typed fields. inflate builds the view tree from the layout
 * resource and hands it to bind. bind looks up eleven TextViews by ID under the root and passes
 * them, with the root cast to ConstraintLayout, to the private constructor. Only bind calls the
 * constructor, and it stops at the first missing view, so every instance holds all eleven
 * references. Each field is final and set once, so a binding stays tied to the views it was made
 * from.
 */
package com.g2a.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.R;

public final class SmallTimerViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the ViewBinding return type to ConstraintLayout so
   * callers can use it as a layout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * In this binding the three fields whose names end in DividerImageView are typed TextView.
   * TimerViewBinding types its fields of the same names as AppCompatImageView, so code that
   * handles both bindings must treat them as different types.
   */
  @NonNull
  public final TextView weeklySaleTimerViewDayDividerImageView;

  @NonNull
  public final TextView weeklySaleTimerViewDayLabelText;

  @NonNull
  public final TextView weeklySaleTimerViewDaysText;

  @NonNull
  public final TextView weeklySaleTimerViewHoursDividerImageView;

  @NonNull
  public final TextView weeklySaleTimerViewHoursLabelText;

  @NonNull
  public final TextView weeklySaleTimerViewHoursText;

  @NonNull
  public final TextView weeklySaleTimerViewMinutesDividerImageView;

  @NonNull
  public final TextView weeklySaleTimerViewMinutesLabelText;

  @NonNull
  public final TextView weeklySaleTimerViewMinutesText;

  @NonNull
  public final TextView weeklySaleTimerViewSecondsLabelText;

  @NonNull
  public final TextView weeklySaleTimerViewSecondsText;

  /**
   * Private, so bind is the only caller. It stores each reference without checking it, relying on
   * bind to have already rejected any null lookup.
   */
  private SmallTimerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView weeklySaleTimerViewDayDividerImageView,
      @NonNull TextView weeklySaleTimerViewDayLabelText,
      @NonNull TextView weeklySaleTimerViewDaysText,
      @NonNull TextView weeklySaleTimerViewHoursDividerImageView,
      @NonNull TextView weeklySaleTimerViewHoursLabelText,
      @NonNull TextView weeklySaleTimerViewHoursText,
      @NonNull TextView weeklySaleTimerViewMinutesDividerImageView,
      @NonNull TextView weeklySaleTimerViewMinutesLabelText,
      @NonNull TextView weeklySaleTimerViewMinutesText,
      @NonNull TextView weeklySaleTimerViewSecondsLabelText,
      @NonNull TextView weeklySaleTimerViewSecondsText) {
    this.rootView = rootView;
    this.weeklySaleTimerViewDayDividerImageView = weeklySaleTimerViewDayDividerImageView;
    this.weeklySaleTimerViewDayLabelText = weeklySaleTimerViewDayLabelText;
    this.weeklySaleTimerViewDaysText = weeklySaleTimerViewDaysText;
    this.weeklySaleTimerViewHoursDividerImageView = weeklySaleTimerViewHoursDividerImageView;
    this.weeklySaleTimerViewHoursLabelText = weeklySaleTimerViewHoursLabelText;
    this.weeklySaleTimerViewHoursText = weeklySaleTimerViewHoursText;
    this.weeklySaleTimerViewMinutesDividerImageView = weeklySaleTimerViewMinutesDividerImageView;
    this.weeklySaleTimerViewMinutesLabelText = weeklySaleTimerViewMinutesLabelText;
    this.weeklySaleTimerViewMinutesText = weeklySaleTimerViewMinutesText;
    this.weeklySaleTimerViewSecondsLabelText = weeklySaleTimerViewSecondsLabelText;
    this.weeklySaleTimerViewSecondsText = weeklySaleTimerViewSecondsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallTimerViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and then added by hand. When LayoutInflater
    // attaches, it returns the parent instead of the new view, so this order keeps root as the
    // layout's own root. parent may be null only when attachToParent is false; otherwise
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.small_timer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallTimerViewBinding bind(@NonNull View rootView) {
    // A missing view leaves its ID in id and leaves the block.
    int id;
    missingId: {
      id = R.id.weeklySaleTimerViewDayDividerImageView;
      TextView weeklySaleTimerViewDayDividerImageView = ViewBindings.findChildViewById(rootView, id);
      if (weeklySaleTimerViewDayDividerImageView == null) {
        break missingId;
      }

      id = R.id.weeklySaleTimerViewDayLabelText;
      TextView weeklySaleTimerViewDayLabelText = ViewBindings.findChildViewById(rootView, id);
      if (weeklySaleTimerViewDayLabelText == null) {
        break missingId;
      }

      id = R.id.weeklySaleTimerViewDaysText;
      TextView weeklySaleTimerViewDaysText = ViewBindings.findChildViewById(rootView, id);
      if (weeklySaleTimerViewDaysText == null) {
        break missingId;
      }

      id = R.id.weeklySaleTimerViewHoursDividerImageView;
      TextView weeklySaleTimerViewHoursDividerImageView = ViewBindings.findChildViewById(rootView, id);
      if (weeklySaleTimerViewHoursDividerImageView == null) {
        break missingId;
      }

      id = R.id.weeklySaleTimerViewHoursLabelText;
      TextView weeklySaleTimerViewHoursLabelText = ViewBindings.findChildViewById(rootView, id);
      if (weeklySaleTimerViewHoursLabelText == null) {
        break missingId;
      }

      id = R.id.weeklySaleTimerViewHoursText;
      TextView weeklySaleTimerViewHoursText = ViewBindings.findChildViewById(rootView, id);
      if (weeklySaleTimerViewHoursText == null) {
        break missingId;
      }

      id = R.id.weeklySaleTimerViewMinutesDividerImageView;
      TextView weeklySaleTimerViewMinutesDividerImageView = ViewBindings.findChildViewById(rootView, id);
      if (weeklySaleTimerViewMinutesDividerImageView == null) {
        break missingId;
      }

      id = R.id.weeklySaleTimerViewMinutesLabelText;
      TextView weeklySaleTimerViewMinutesLabelText = ViewBindings.findChildViewById(rootView, id);
      if (weeklySaleTimerViewMinutesLabelText == null) {
        break missingId;
      }

      id = R.id.weeklySaleTimerViewMinutesText;
      TextView weeklySaleTimerViewMinutesText = ViewBindings.findChildViewById(rootView, id);
      if (weeklySaleTimerViewMinutesText == null) {
        break missingId;
      }

      id = R.id.weeklySaleTimerViewSecondsLabelText;
      TextView weeklySaleTimerViewSecondsLabelText = ViewBindings.findChildViewById(rootView, id);
      if (weeklySaleTimerViewSecondsLabelText == null) {
        break missingId;
      }

      id = R.id.weeklySaleTimerViewSecondsText;
      TextView weeklySaleTimerViewSecondsText = ViewBindings.findChildViewById(rootView, id);
      if (weeklySaleTimerViewSecondsText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. If the view passed to bind is not a
      // ConstraintLayout, the cast throws ClassCastException here, after all the lookups.
      return new SmallTimerViewBinding((ConstraintLayout) rootView,
          weeklySaleTimerViewDayDividerImageView, weeklySaleTimerViewDayLabelText,
          weeklySaleTimerViewDaysText, weeklySaleTimerViewHoursDividerImageView,
          weeklySaleTimerViewHoursLabelText, weeklySaleTimerViewHoursText,
          weeklySaleTimerViewMinutesDividerImageView, weeklySaleTimerViewMinutesLabelText,
          weeklySaleTimerViewMinutesText, weeklySaleTimerViewSecondsLabelText,
          weeklySaleTimerViewSecondsText);
    }
    // Converts the numeric ID into its resource name in package:type/entry form, so the message
    // names the view. For example, a layout lacking the days text yields a name ending in
    // id/weeklySaleTimerViewDaysText.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never receives a binding with some fields left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
