/*
 * Binds the activity_force_update layout to typed fields, so callers reach its three text views,
 * guideline and two plain views without lookups. inflate builds the view tree and hands its root
 * to bind. bind finds each child by ID in a fixed order. It either returns a binding holding all
 * six or throws naming the first ID it could not find. The root must be a ConstraintLayout, since
 * bind casts it to one.
 */
package com.g2a.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.R;

public final class ActivityForceUpdateBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityForceUpdateButton;

  @NonNull
  public final TextView activityForceUpdateDesc;

  @NonNull
  public final TextView activityForceUpdateTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private ActivityForceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityForceUpdateButton, @NonNull TextView activityForceUpdateDesc,
      @NonNull TextView activityForceUpdateTitle, @NonNull Guideline guideline, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.activityForceUpdateButton = activityForceUpdateButton;
    this.activityForceUpdateDesc = activityForceUpdateDesc;
    this.activityForceUpdateTitle = activityForceUpdateTitle;
    this.guideline = guideline;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout parameters. Attaching is done by addView only when requested.
    View root = inflater.inflate(R.layout.activity_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForceUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // holding the ID that was not found. Example: if view3 is absent, the exception names view3's
    // resource and the view4 lookup never runs.
    missingId: {
      id = R.id.activityForceUpdateButton;
      TextView activityForceUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (activityForceUpdateButton == null) {
        break missingId;
      }

      id = R.id.activityForceUpdateDesc;
      TextView activityForceUpdateDesc = ViewBindings.findChildViewById(rootView, id);
      if (activityForceUpdateDesc == null) {
        break missingId;
      }

      id = R.id.activityForceUpdateTitle;
      TextView activityForceUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityForceUpdateTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityForceUpdateBinding((ConstraintLayout) rootView, activityForceUpdateButton,
          activityForceUpdateDesc, activityForceUpdateTitle, guideline, view3, view4);
    }
    // getResourceName turns the int ID into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
