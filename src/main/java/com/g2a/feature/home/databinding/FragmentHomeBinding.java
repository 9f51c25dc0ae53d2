/*
 * Holds typed references to the views of the home layout so callers skip repeated lookups.
 * inflate() builds the layout without attaching it, adds it to the parent if asked, then hands the
 * root to bind(). bind() resolves twelve child ids in a fixed order and stops at the first absent
 * one, turning its id into a resource name for a NullPointerException. The error view is wrapped
 * in its own ErrorViewBinding. Only a fully resolved tree reaches the private constructor, so
 * every field is non-null once built.
 */
package com.g2a.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.databinding.ErrorViewBinding;
import com.g2a.commons.views.WeeklySaleTimerView;
import com.g2a.feature.home.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot(); bind() casts the given view to ConstraintLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposes the included error layout through its own binding rather than as a raw View.
   */
  @NonNull
  public final ErrorViewBinding fragmentHomeErrorView;

  @NonNull
  public final ImageView fragmentHomeHappyHoursBackgroundImageView;

  @NonNull
  public final ImageButton fragmentHomeHappyHoursCloseImageButton;

  @NonNull
  public final CardView fragmentHomeHappyHoursFloatingBannerCardView;

  @NonNull
  public final TextView fragmentHomeHappyHoursSubtitleText;

  @NonNull
  public final WeeklySaleTimerView fragmentHomeHappyHoursTimerView;

  @NonNull
  public final TextView fragmentHomeHappyHoursTitleText;

  @NonNull
  public final ProgressBar fragmentHomeProgressBar;

  @NonNull
  public final RecyclerView fragmentHomeRecyclerView;

  @NonNull
  public final SwipeRefreshLayout fragmentHomeSwipeRefreshLayout;

  @NonNull
  public final ConstraintLayout homeHappyHoursStartedItemHeaderConstraintLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Private so that instances come only from bind(), after every view has been found.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorViewBinding fragmentHomeErrorView,
      @NonNull ImageView fragmentHomeHappyHoursBackgroundImageView,
      @NonNull ImageButton fragmentHomeHappyHoursCloseImageButton,
      @NonNull CardView fragmentHomeHappyHoursFloatingBannerCardView,
      @NonNull TextView fragmentHomeHappyHoursSubtitleText,
      @NonNull WeeklySaleTimerView fragmentHomeHappyHoursTimerView,
      @NonNull TextView fragmentHomeHappyHoursTitleText, @NonNull ProgressBar fragmentHomeProgressBar,
      @NonNull RecyclerView fragmentHomeRecyclerView,
      @NonNull SwipeRefreshLayout fragmentHomeSwipeRefreshLayout,
      @NonNull ConstraintLayout homeHappyHoursStartedItemHeaderConstraintLayout,
      @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.fragmentHomeErrorView = fragmentHomeErrorView;
    this.fragmentHomeHappyHoursBackgroundImageView = fragmentHomeHappyHoursBackgroundImageView;
    this.fragmentHomeHappyHoursCloseImageButton = fragmentHomeHappyHoursCloseImageButton;
    this.fragmentHomeHappyHoursFloatingBannerCardView = fragmentHomeHappyHoursFloatingBannerCardView;
    this.fragmentHomeHappyHoursSubtitleText = fragmentHomeHappyHoursSubtitleText;
    this.fragmentHomeHappyHoursTimerView = fragmentHomeHappyHoursTimerView;
    this.fragmentHomeHappyHoursTitleText = fragmentHomeHappyHoursTitleText;
    this.fragmentHomeProgressBar = fragmentHomeProgressBar;
    this.fragmentHomeRecyclerView = fragmentHomeRecyclerView;
    this.fragmentHomeSwipeRefreshLayout = fragmentHomeSwipeRefreshLayout;
    this.homeHappyHoursStartedItemHeaderConstraintLayout = homeHappyHoursStartedItemHeaderConstraintLayout;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root itself and uses parent only for layout
    // params; with true it would return the parent, which bind() would then search and cast as the
    // root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared throw below it; the block
    // can end only by returning on success or by such a break.
    missingId: {
      id = R.id.fragmentHomeErrorView;
      // findChildViewById searches the views under rootView for the id and gives null when none
      // matches.
      View fragmentHomeErrorView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeErrorView == null) {
        break missingId;
      }
      // The found view is wrapped before the next lookup runs, so this happens even if a later
      // lookup then fails.
      ErrorViewBinding binding_fragmentHomeErrorView = ErrorViewBinding.bind(fragmentHomeErrorView);

      id = R.id.fragmentHomeHappyHoursBackgroundImageView;
      ImageView fragmentHomeHappyHoursBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeHappyHoursBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.fragmentHomeHappyHoursCloseImageButton;
      ImageButton fragmentHomeHappyHoursCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeHappyHoursCloseImageButton == null) {
        break missingId;
      }

      id = R.id.fragmentHomeHappyHoursFloatingBannerCardView;
      CardView fragmentHomeHappyHoursFloatingBannerCardView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeHappyHoursFloatingBannerCardView == null) {
        break missingId;
      }

      id = R.id.fragmentHomeHappyHoursSubtitleText;
      TextView fragmentHomeHappyHoursSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeHappyHoursSubtitleText == null) {
        break missingId;
      }

      id = R.id.fragmentHomeHappyHoursTimerView;
      WeeklySaleTimerView fragmentHomeHappyHoursTimerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeHappyHoursTimerView == null) {
        break missingId;
      }

      id = R.id.fragmentHomeHappyHoursTitleText;
      TextView fragmentHomeHappyHoursTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeHappyHoursTitleText == null) {
        break missingId;
      }

      id = R.id.fragmentHomeProgressBar;
      ProgressBar fragmentHomeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeProgressBar == null) {
        break missingId;
      }

      id = R.id.fragmentHomeRecyclerView;
      RecyclerView fragmentHomeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragmentHomeSwipeRefreshLayout;
      SwipeRefreshLayout fragmentHomeSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.homeHappyHoursStartedItemHeaderConstraintLayout;
      ConstraintLayout homeHappyHoursStartedItemHeaderConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeHappyHoursStartedItemHeaderConstraintLayout == null) {
        break missingId;
      }

      // The last lookup; getting past it means all twelve views exist.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The root cast is unchecked, so a layout whose root isn't a ConstraintLayout fails here
      // with ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, binding_fragmentHomeErrorView,
          fragmentHomeHappyHoursBackgroundImageView, fragmentHomeHappyHoursCloseImageButton,
          fragmentHomeHappyHoursFloatingBannerCardView, fragmentHomeHappyHoursSubtitleText,
          fragmentHomeHappyHoursTimerView, fragmentHomeHappyHoursTitleText,
          fragmentHomeProgressBar, fragmentHomeRecyclerView, fragmentHomeSwipeRefreshLayout,
          homeHappyHoursStartedItemHeaderConstraintLayout, nestedScrollView);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null; for
    // example, with the progress bar absent, id is R.id.fragmentHomeProgressBar and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure shows up at binding time instead of later through a null field, because the
    // final fields are set only on success.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
