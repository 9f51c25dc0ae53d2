/*
 * Gives typed access to the subscription_timer_view layout: the days, hours and minutes text views
 * and the renewalBeginsIn label, under a ConstraintLayout root. inflate creates the layout and
 * forwards its root to bind. bind checks the four children in order and builds the binding through
 * the private constructor. The binding sets no text itself; callers work with the views through
 * these fields. A missing child makes bind throw a NullPointerException naming the first absent
 * ID.
 */
package com.g2a.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.profile.R;

public final class SubscriptionTimerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView hours;

  @NonNull
  public final TextView minutes;

  /**
   * Typed as AppCompatTextView, unlike the three plain TextView fields, so the view with this ID
   * must be of that type or the lookup fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView renewalBeginsIn;

  private SubscriptionTimerViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView days,
      @NonNull TextView hours, @NonNull TextView minutes,
      @NonNull AppCompatTextView renewalBeginsIn) {
    this.rootView = rootView;
    this.days = days;
    this.hours = hours;
    this.minutes = minutes;
    this.renewalBeginsIn = renewalBeginsIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionTimerViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout's root; parent is needed only when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.subscription_timer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionTimerViewBinding bind(@NonNull View rootView) {
    // Any missing child view ends the lookup and reports that view's ID.
    int id;
    missingId: {
      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.hours;
      TextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.minutes;
      TextView minutes = ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.renewalBeginsIn;
      AppCompatTextView renewalBeginsIn = ViewBindings.findChildViewById(rootView, id);
      if (renewalBeginsIn == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new SubscriptionTimerViewBinding((ConstraintLayout) rootView, days, hours, minutes,
          renewalBeginsIn);
    }
    // id holds the first of days, hours, minutes or renewalBeginsIn whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
