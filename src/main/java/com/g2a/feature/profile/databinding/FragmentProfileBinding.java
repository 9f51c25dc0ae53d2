/*
 * Binds the profile screen layout, whose root is a ConstraintLayout. The binding holds fourteen
 * typed child views: text views, image views, two ConstraintLayout groups, a recycler, a nested
 * scroll view, a guideline, a progress bar and an AuthenticationComponent. inflate creates the
 * tree from R.layout.fragment_profile and delegates to bind. bind looks up each child by id in a
 * fixed order and throws at the first one that is absent. A single id variable carries the failing
 * lookup to the error message, so only the first missing view is reported even if several are
 * absent.
 */
package com.g2a.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.customView.AuthenticationComponent;
import com.g2a.feature.profile.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The layout root; it is a different object from the constraintLayout and
   * fragmentProfileConstraintLayout fields, which are children found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView fragmentProfileAccountNameText;

  /**
   * Custom view type from the commons package; bind requires the view with this id to be of this
   * class.
   */
  @NonNull
  public final AuthenticationComponent fragmentProfileAuthenticationComponent;

  @NonNull
  public final ConstraintLayout fragmentProfileConstraintLayout;

  @NonNull
  public final AppCompatImageView fragmentProfileG2APlusIconIndicator;

  @NonNull
  public final TextView fragmentProfileG2AStatus;

  @NonNull
  public final AppCompatImageView fragmentProfileHeader;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling this
   * or fragmentProfileLoginSection shows or hides several views at once.
   */
  @NonNull
  public final Group fragmentProfileLoggedSection;

  @NonNull
  public final Group fragmentProfileLoginSection;

  @NonNull
  public final TextView fragmentProfileLoginTitle;

  @NonNull
  public final RecyclerView fragmentProfileRecyclerView;

  @NonNull
  public final NestedScrollView fragmentProfileScrollView;

  /**
   * A Guideline is a layout helper that only positions constraints and draws nothing, but bind
   * still requires it to exist.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private; instances come only from bind, which has already checked every argument against null.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView fragmentProfileAccountNameText,
      @NonNull AuthenticationComponent fragmentProfileAuthenticationComponent,
      @NonNull ConstraintLayout fragmentProfileConstraintLayout,
      @NonNull AppCompatImageView fragmentProfileG2APlusIconIndicator,
      @NonNull TextView fragmentProfileG2AStatus,
      @NonNull AppCompatImageView fragmentProfileHeader,
      @NonNull Group fragmentProfileLoggedSection, @NonNull Group fragmentProfileLoginSection,
      @NonNull TextView fragmentProfileLoginTitle, @NonNull RecyclerView fragmentProfileRecyclerView,
      @NonNull NestedScrollView fragmentProfileScrollView, @NonNull Guideline guideline,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.fragmentProfileAccountNameText = fragmentProfileAccountNameText;
    this.fragmentProfileAuthenticationComponent = fragmentProfileAuthenticationComponent;
    this.fragmentProfileConstraintLayout = fragmentProfileConstraintLayout;
    this.fragmentProfileG2APlusIconIndicator = fragmentProfileG2APlusIconIndicator;
    this.fragmentProfileG2AStatus = fragmentProfileG2AStatus;
    this.fragmentProfileHeader = fragmentProfileHeader;
    this.fragmentProfileLoggedSection = fragmentProfileLoggedSection;
    this.fragmentProfileLoginSection = fragmentProfileLoginSection;
    this.fragmentProfileLoginTitle = fragmentProfileLoginTitle;
    this.fragmentProfileRecyclerView = fragmentProfileRecyclerView;
    this.fragmentProfileScrollView = fragmentProfileScrollView;
    this.guideline = guideline;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params while attaching is deferred. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on failure it holds the id whose view was missing.
    int id;
    // Any null lookup breaks to the code after this block. The return inside the block is the only
    // successful exit, and it is reached only when all thirteen children resolved.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fragmentProfileAccountNameText;
      TextView fragmentProfileAccountNameText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileAccountNameText == null) {
        break missingId;
      }

      id = R.id.fragmentProfileAuthenticationComponent;
      // The generic return value is cast here. A view with this id that is not an
      // AuthenticationComponent throws ClassCastException rather than the missing-view error.
      AuthenticationComponent fragmentProfileAuthenticationComponent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileAuthenticationComponent == null) {
        break missingId;
      }

      id = R.id.fragmentProfileConstraintLayout;
      ConstraintLayout fragmentProfileConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileConstraintLayout == null) {
        break missingId;
      }

      id = R.id.fragmentProfileG2APlusIconIndicator;
      AppCompatImageView fragmentProfileG2APlusIconIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileG2APlusIconIndicator == null) {
        break missingId;
      }

      id = R.id.fragmentProfileG2AStatus;
      TextView fragmentProfileG2AStatus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileG2AStatus == null) {
        break missingId;
      }

      id = R.id.fragmentProfileHeader;
      AppCompatImageView fragmentProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileHeader == null) {
        break missingId;
      }

      id = R.id.fragmentProfileLoggedSection;
      // Group must be found by id like any other view; a layout without it fails here even if the
      // views it references exist.
      Group fragmentProfileLoggedSection = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileLoggedSection == null) {
        break missingId;
      }

      id = R.id.fragmentProfileLoginSection;
      Group fragmentProfileLoginSection = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileLoginSection == null) {
        break missingId;
      }

      id = R.id.fragmentProfileLoginTitle;
      TextView fragmentProfileLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileLoginTitle == null) {
        break missingId;
      }

      id = R.id.fragmentProfileRecyclerView;
      RecyclerView fragmentProfileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragmentProfileScrollView;
      NestedScrollView fragmentProfileScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileScrollView == null) {
        break missingId;
      }

      // Checked near the end, so a missing guideline is only reported when every earlier view was
      // found.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly; they are all distinct types or names, but
      // the three ConstraintLayout arguments could be swapped without a compile error.
      return new FragmentProfileBinding((ConstraintLayout) rootView, constraintLayout,
          fragmentProfileAccountNameText, fragmentProfileAuthenticationComponent,
          fragmentProfileConstraintLayout, fragmentProfileG2APlusIconIndicator,
          fragmentProfileG2AStatus, fragmentProfileHeader, fragmentProfileLoggedSection,
          fragmentProfileLoginSection, fragmentProfileLoginTitle, fragmentProfileRecyclerView,
          fragmentProfileScrollView, guideline, progressBar);
    }
    // Example: if every lookup through fragmentProfileScrollView succeeds and the guideline is
    // absent, id equals R.id.guideline and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
