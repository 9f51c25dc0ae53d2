/*
 * Binds a layout with a LinearLayout root to a holder with nine child views: a close image, a
 * CommonErrorLayout, a main image, a progress overlay, two texts, two Guidelines and a title text.
 * inflate loads the fragment_bonus_box layout, adds it to parent only when asked, and passes it to
 * bind. bind resolves the children in a fixed order and returns a full holder only if every ID is
 * present; otherwise it throws a NullPointerException naming the first ID that is missing. The
 * Guidelines are required like the other views, so the layout must contain them even though they
 * are only positioning aids.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.utils.CommonErrorLayout;
import com.g2a.commons.utils.ProgressOverlayView;
import com.g2a.feature.horizon.R;

/**
 * All fields are final and set once in the private constructor, so each holder stays tied to the
 * single view tree it was built from.
 */
public final class FragmentQuateVelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CommonErrorLayout errorViewTryAgainButton;

  @NonNull
  public final ImageView fragmentQuateVelMainImage;

  @NonNull
  public final ProgressOverlayView fragmentQuateVelProgress;

  @NonNull
  public final TextView fragmentQuateVelTapToOpen;

  @NonNull
  public final TextView fragmentQuateVelTermsAndCondition;

  /**
   * Guideline is a ConstraintLayout helper, so the bound layout must nest a ConstraintLayout that
   * holds it; bind still demands it like any other view.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final TextView title;

  /**
   * Receives the views in the same order as bind looks them up.
   */
  private FragmentQuateVelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull CommonErrorLayout errorViewTryAgainButton,
      @NonNull ImageView fragmentQuateVelMainImage,
      @NonNull ProgressOverlayView fragmentQuateVelProgress,
      @NonNull TextView fragmentQuateVelTapToOpen,
      @NonNull TextView fragmentQuateVelTermsAndCondition, @NonNull Guideline guidelineCenter,
      @NonNull Guideline guidelineMiddle, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.errorViewTryAgainButton = errorViewTryAgainButton;
    this.fragmentQuateVelMainImage = fragmentQuateVelMainImage;
    this.fragmentQuateVelProgress = fragmentQuateVelProgress;
    this.fragmentQuateVelTapToOpen = fragmentQuateVelTapToOpen;
    this.fragmentQuateVelTermsAndCondition = fragmentQuateVelTermsAndCondition;
    this.guidelineCenter = guidelineCenter;
    this.guidelineMiddle = guidelineMiddle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuateVelBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that could not be found.
    int id;
    // A missing view breaks out of this block with id still set to its ID. For example, if the
    // title and the close image are both absent, the message names the close image, because it is
    // looked up first.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.errorViewTryAgainButton;
      CommonErrorLayout errorViewTryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (errorViewTryAgainButton == null) {
        break missingId;
      }

      id = R.id.fragmentQuateVelMainImage;
      ImageView fragmentQuateVelMainImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuateVelMainImage == null) {
        break missingId;
      }

      id = R.id.fragmentQuateVelProgress;
      ProgressOverlayView fragmentQuateVelProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuateVelProgress == null) {
        break missingId;
      }

      id = R.id.fragmentQuateVelTapToOpen;
      TextView fragmentQuateVelTapToOpen = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuateVelTapToOpen == null) {
        break missingId;
      }

      id = R.id.fragmentQuateVelTermsAndCondition;
      TextView fragmentQuateVelTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuateVelTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new FragmentQuateVelBinding((LinearLayout) rootView, closeButton,
          errorViewTryAgainButton, fragmentQuateVelMainImage, fragmentQuateVelProgress,
          fragmentQuateVelTapToOpen, fragmentQuateVelTermsAndCondition, guidelineCenter,
          guidelineMiddle, title);
    }
    // The numeric ID becomes a readable resource name for the message; an ID that is not in
    // rootView's resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentQuateVelBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is fragment_bonus_box, so that layout must provide the LinearLayout
    // root and all nine IDs bind asks for. Passing parent while attach is false gives the root
    // layout params from parent without adding it.
    View root = inflater.inflate(R.layout.fragment_bonus_box, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
