/*
 * Binds the fortune wheel screen layout to its views, with a FrameLayout as the root. The views
 * include a FortuneWheel, a spin button, an error layout and a progress overlay. inflate builds
 * R.layout.fragment_fortune_wheel and passes the root to bind. bind looks up nine child views by
 * ID in a fixed order. It returns a binding only when all nine are found; otherwise it throws,
 * naming the first missing ID.
 */
package com.g2a.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.customView.fortuneWheel.FortuneWheel;
import com.g2a.commons.utils.CommonErrorLayout;
import com.g2a.commons.utils.ProgressOverlayView;
import com.g2a.feature.home.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentFortuneWheelBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as CommonErrorLayout and found by the ID errorViewTryAgainButton. Like every public
   * field here, it is final and non-null once bind succeeds.
   */
  @NonNull
  public final CommonErrorLayout errorViewTryAgainButton;

  @NonNull
  public final AppBarLayout fragmentFortuneWheelAppBarLayout;

  @NonNull
  public final ImageView fragmentFortuneWheelArrowImageView;

  @NonNull
  public final FortuneWheel fragmentFortuneWheelFortuneWheel;

  @NonNull
  public final TextView fragmentFortuneWheelInfo;

  @NonNull
  public final ProgressOverlayView fragmentFortuneWheelProgress;

  @NonNull
  public final AppCompatButton fragmentFortuneWheelSpinWheelButton;

  @NonNull
  public final Toolbar fragmentFortuneWheelToolbar;

  @NonNull
  public final TextView fragmentFortuneWheelToolbarNameText;

  /**
   * Private, so only bind creates instances, after every lookup has returned a view.
   */
  private FragmentFortuneWheelBinding(@NonNull FrameLayout rootView,
      @NonNull CommonErrorLayout errorViewTryAgainButton,
      @NonNull AppBarLayout fragmentFortuneWheelAppBarLayout,
      @NonNull ImageView fragmentFortuneWheelArrowImageView,
      @NonNull FortuneWheel fragmentFortuneWheelFortuneWheel,
      @NonNull TextView fragmentFortuneWheelInfo,
      @NonNull ProgressOverlayView fragmentFortuneWheelProgress,
      @NonNull AppCompatButton fragmentFortuneWheelSpinWheelButton,
      @NonNull Toolbar fragmentFortuneWheelToolbar,
      @NonNull TextView fragmentFortuneWheelToolbarNameText) {
    this.rootView = rootView;
    this.errorViewTryAgainButton = errorViewTryAgainButton;
    this.fragmentFortuneWheelAppBarLayout = fragmentFortuneWheelAppBarLayout;
    this.fragmentFortuneWheelArrowImageView = fragmentFortuneWheelArrowImageView;
    this.fragmentFortuneWheelFortuneWheel = fragmentFortuneWheelFortuneWheel;
    this.fragmentFortuneWheelInfo = fragmentFortuneWheelInfo;
    this.fragmentFortuneWheelProgress = fragmentFortuneWheelProgress;
    this.fragmentFortuneWheelSpinWheelButton = fragmentFortuneWheelSpinWheelButton;
    this.fragmentFortuneWheelToolbar = fragmentFortuneWheelToolbar;
    this.fragmentFortuneWheelToolbarNameText = fragmentFortuneWheelToolbarNameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Gives back the root layout rather than any child view.
    return rootView;
  }

  /**
   * parent is marked nullable, but attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static FragmentFortuneWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, because attaching here would make inflate return the
    // parent instead of the layout root needed by bind.
    View root = inflater.inflate(R.layout.fragment_fortune_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs bind at once, so a layout that lacks a required view fails right after inflation.
    return bind(root);
  }

  /**
   * Lookups follow field order, and the first miss decides the message. For example, if both the
   * spin button and the toolbar are absent, the spin button comes first, so its ID is reported.
   */
  @NonNull
  public static FragmentFortuneWheelBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Breaking out of this label skips the constructor and lands on the throw.
    missingId: {
      id = R.id.errorViewTryAgainButton;
      CommonErrorLayout errorViewTryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (errorViewTryAgainButton == null) {
        break missingId;
      }

      id = R.id.fragmentFortuneWheelAppBarLayout;
      AppBarLayout fragmentFortuneWheelAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFortuneWheelAppBarLayout == null) {
        break missingId;
      }

      id = R.id.fragmentFortuneWheelArrowImageView;
      ImageView fragmentFortuneWheelArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFortuneWheelArrowImageView == null) {
        break missingId;
      }

      id = R.id.fragmentFortuneWheelFortuneWheel;
      FortuneWheel fragmentFortuneWheelFortuneWheel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFortuneWheelFortuneWheel == null) {
        break missingId;
      }

      id = R.id.fragmentFortuneWheelInfo;
      TextView fragmentFortuneWheelInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFortuneWheelInfo == null) {
        break missingId;
      }

      id = R.id.fragmentFortuneWheelProgress;
      ProgressOverlayView fragmentFortuneWheelProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFortuneWheelProgress == null) {
        break missingId;
      }

      id = R.id.fragmentFortuneWheelSpinWheelButton;
      AppCompatButton fragmentFortuneWheelSpinWheelButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFortuneWheelSpinWheelButton == null) {
        break missingId;
      }

      id = R.id.fragmentFortuneWheelToolbar;
      Toolbar fragmentFortuneWheelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFortuneWheelToolbar == null) {
        break missingId;
      }

      id = R.id.fragmentFortuneWheelToolbarNameText;
      TextView fragmentFortuneWheelToolbarNameText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFortuneWheelToolbarNameText == null) {
        break missingId;
      }

      // Reached only when all nine views exist. The cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new FragmentFortuneWheelBinding((FrameLayout) rootView, errorViewTryAgainButton,
          fragmentFortuneWheelAppBarLayout, fragmentFortuneWheelArrowImageView,
          fragmentFortuneWheelFortuneWheel, fragmentFortuneWheelInfo,
          fragmentFortuneWheelProgress, fragmentFortuneWheelSpinWheelButton,
          fragmentFortuneWheelToolbar, fragmentFortuneWheelToolbarNameText);
    }
    // Resolves the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
