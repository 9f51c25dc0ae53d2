/*
 * Binds the timer_view layout. inflate builds the tree, and bind looks up thirteen child views by
 * ID: eight TextViews, three AppCompatImageViews and two plain Views. bind then passes them, with
 * the root cast to ConstraintLayout, to the private constructor. bind aborts on the first missing
 * view, so every instance holds all thirteen references, each final and set once.
 */
package com.g2a.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.R;

public final class TimerViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three divider fields are AppCompatImageView here, unlike the same-named TextView fields in
   * SmallTimerViewBinding.
   */
  @NonNull
  public final AppCompatImageView weeklySaleTimerViewDayDividerImageView;

  @NonNull
  public final TextView weeklySaleTimerViewDayLabelText;

  @NonNull
  public final TextView weeklySaleTimerViewDaysText;

  /**
   * Typed as plain View, so a widget of any type with this ID satisfies bind, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View weeklySaleTimerViewEndLineView;

  @NonNull
  public final AppCompatImageView weeklySaleTimerViewHoursDividerImageView;

  @NonNull
  public final TextView weeklySaleTimerViewHoursLabelText;

  @NonNull
  public final TextView weeklySaleTimerViewHoursText;

  @NonNull
  public final AppCompatImageView weeklySaleTimerViewMinutesDividerImageView;

  @NonNull
  public final TextView weeklySaleTimerViewMinutesLabelText;

  @NonNull
  public final TextView weeklySaleTimerViewMinutesText;

  @NonNull
  public final TextView weeklySaleTimerViewSecondsLabelText;

  @NonNull
  public final TextView weeklySaleTimerViewSecondsText;

  /**
   * Checked last in bind, so it is reported missing only after all twelve earlier lookups have
   * succeeded.
   */
  @NonNull
  public final View weeklySaleTimerViewStartLineView;

  /**
   * Private, so bind is the only caller. It stores what it is given without checks, relying on
   * bind to have rejected nulls.
   */
  private TimerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView weeklySaleTimerViewDayDividerImageView,
      @NonNull TextView weeklySaleTimerViewDayLabelText,
      @NonNull TextView weeklySaleTimerViewDaysText, @NonNull View weeklySaleTimerViewEndLineView,
      @NonNull AppCompatImageView weeklySaleTimerViewHoursDividerImageView,
      @NonNull TextView weeklySaleTimerViewHoursLabelText,
      @NonNull TextView weeklySaleTimerViewHoursText,
      @NonNull AppCompatImageView weeklySaleTimerViewMinutesDividerImageView,
      @NonNull TextView weeklySaleTimerViewMinutesLabelText,
      @NonNull TextView weeklySaleTimerViewMinutesText,
      @NonNull TextView weeklySaleTimerViewSecondsLabelText,
      @NonNull TextView weeklySaleTimerViewSecondsText,
      @NonNull View weeklySaleTimerViewStartLineView) {
    this.rootView = rootView;
    this.weeklySaleTimerViewDayDividerImageView = weeklySaleTimerViewDayDividerImageView;
    this.weeklySaleTimerViewDayLabelText = weeklySaleTimerViewDayLabelText;
    this.weeklySaleTimerViewDaysText = weeklySaleTimerViewDaysText;
    this.weeklySaleTimerViewEndLineView = weeklySaleTimerViewEndLineView;
    this.weeklySaleTimerViewHoursDividerImageView = weeklySaleTimerViewHoursDividerImageView;
    this.weeklySaleTimerViewHoursLabelText = weeklySaleTimerViewHoursLabelText;
    this.weeklySaleTimerViewHoursText = weeklySaleTimerViewHoursText;
    this.weeklySaleTimerViewMinutesDividerImageView = weeklySaleTimerViewMinutesDividerImageView;
    this.weeklySaleTimerViewMinutesLabelText = weeklySaleTimerViewMinutesLabelText;
    this.weeklySaleTimerViewMinutesText = weeklySaleTimerViewMinutesText;
    this.weeklySaleTimerViewSecondsLabelText = weeklySaleTimerViewSecondsLabelText;
    this.weeklySaleTimerViewSecondsText = weeklySaleTimerViewSecondsText;
    this.weeklySaleTimerViewStartLineView = weeklySaleTimerViewStartLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand, so root is the layout's own root and
    // not the parent. With attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.timer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerViewBinding bind(@NonNull View rootView) {
    // A missing view leaves its ID in id and leaves the block.
    int id;
    missingId: {
      id = R.id.weeklySaleTimerViewDayDividerImageView;
      // The result takes the local variable's type. If the layout holds a widget of another type
      // at this ID, this line throws ClassCastException instead of yielding null.
      AppCompatImageView weeklySaleTimerViewDayDividerImageView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.weeklySaleTimerViewEndLineView;
      View weeklySaleTimerViewEndLineView = ViewBindings.findChildViewById(rootView, id);
      if (weeklySaleTimerViewEndLineView == null) {
        break missingId;
      }

      id = R.id.weeklySaleTimerViewHoursDividerImageView;
      AppCompatImageView weeklySaleTimerViewHoursDividerImageView = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatImageView weeklySaleTimerViewMinutesDividerImageView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.weeklySaleTimerViewStartLineView;
      View weeklySaleTimerViewStartLineView = ViewBindings.findChildViewById(rootView, id);
      if (weeklySaleTimerViewStartLineView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new TimerViewBinding((ConstraintLayout) rootView,
          weeklySaleTimerViewDayDividerImageView, weeklySaleTimerViewDayLabelText,
          weeklySaleTimerViewDaysText, weeklySaleTimerViewEndLineView,
          weeklySaleTimerViewHoursDividerImageView, weeklySaleTimerViewHoursLabelText,
          weeklySaleTimerViewHoursText, weeklySaleTimerViewMinutesDividerImageView,
          weeklySaleTimerViewMinutesLabelText, weeklySaleTimerViewMinutesText,
          weeklySaleTimerViewSecondsLabelText, weeklySaleTimerViewSecondsText,
          weeklySaleTimerViewStartLineView);
    }
    // Turns the ID left by the failed lookup into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
