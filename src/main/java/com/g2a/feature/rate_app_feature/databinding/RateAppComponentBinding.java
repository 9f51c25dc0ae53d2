/*
 * Wraps an already-inflated rate-app layout so callers get the title, the like and dislike icons,
 * their labels and the guideline as typed fields without repeated lookups. Only bind creates
 * instances, and it builds one only after all six child views are found under a ConstraintLayout
 * root, so every field of an existing object is non-null. A missing view stops binding with an
 * exception that names it.
 */
package com.g2a.feature.rate_app_feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.rate_app_feature.R;

/**
 * This class representing the rate app component
 */
public final class RateAppComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView rateAppComponentTitle;

  @NonNull
  public final ImageView rateAppDislikeIcon;

  @NonNull
  public final TextView rateAppDislikeTitle;

  @NonNull
  public final ImageView rateAppLikeIcon;

  @NonNull
  public final TextView rateAppLikeTitle;

  /**
   * Private so that only bind can build a binding, after checking each view; the arguments are
   * stored as given.
   */
  private RateAppComponentBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull TextView rateAppComponentTitle, @NonNull ImageView rateAppDislikeIcon,
      @NonNull TextView rateAppDislikeTitle, @NonNull ImageView rateAppLikeIcon,
      @NonNull TextView rateAppLikeTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.rateAppComponentTitle = rateAppComponentTitle;
    this.rateAppDislikeIcon = rateAppDislikeIcon;
    this.rateAppDislikeTitle = rateAppDislikeTitle;
    this.rateAppLikeIcon = rateAppLikeIcon;
    this.rateAppLikeTitle = rateAppLikeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateAppComponentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Each break skips the return and goes to the error path, with id still holding the view that
    // failed.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rateAppComponentTitle;
      TextView rateAppComponentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rateAppComponentTitle == null) {
        break missingId;
      }

      id = R.id.rateAppDislikeIcon;
      ImageView rateAppDislikeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rateAppDislikeIcon == null) {
        break missingId;
      }

      id = R.id.rateAppDislikeTitle;
      TextView rateAppDislikeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rateAppDislikeTitle == null) {
        break missingId;
      }

      id = R.id.rateAppLikeIcon;
      ImageView rateAppLikeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rateAppLikeIcon == null) {
        break missingId;
      }

      id = R.id.rateAppLikeTitle;
      TextView rateAppLikeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rateAppLikeTitle == null) {
        break missingId;
      }

      return new RateAppComponentBinding((ConstraintLayout) rootView, guideline,
          rateAppComponentTitle, rateAppDislikeIcon, rateAppDislikeTitle, rateAppLikeIcon,
          rateAppLikeTitle);
    }
    // Turns the numeric id into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
