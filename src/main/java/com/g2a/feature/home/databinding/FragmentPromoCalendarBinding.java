/*
 * Binds the promo calendar screen layout to typed view references. inflate builds the view tree
 * from R.layout.fragment_promo_calendar and hands its root to bind, which looks up ten child views
 * by id and passes them to the private constructor. A binding exists only once every required view
 * has been found; if any lookup fails, bind throws instead of returning a partial object. All
 * fields are final and set once, so a binding stays tied to the one view tree it was built from,
 * and getRoot returns that tree's root for the host to display.
 */
package com.g2a.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.utils.CommonErrorLayout;
import com.g2a.commons.utils.ProgressOverlayView;
import com.g2a.feature.home.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds one public reference per required view in the promo calendar layout, so callers use these
 * fields instead of calling findViewById themselves.
 */
public final class FragmentPromoCalendarBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonErrorLayout errorViewTryAgainButton;

  @NonNull
  public final AppBarLayout fragmentPromoCalendarAppBarLayout;

  @NonNull
  public final ProgressOverlayView fragmentPromoCalendarProgress;

  @NonNull
  public final RecyclerView fragmentPromoCalendarRecyclerView;

  @NonNull
  public final AppCompatButton fragmentPromoCalendarShowButton;

  @NonNull
  public final TextView fragmentPromoCalendarTerms;

  @NonNull
  public final ConstraintLayout fragmentPromoCalendarTermsContainer;

  @NonNull
  public final TextView fragmentPromoCalendarTermsLink;

  @NonNull
  public final Toolbar fragmentPromoCalendarToolbar;

  @NonNull
  public final TextView fragmentPromoCalendarToolbarNameText;

  /**
   * Private, so instances come only from bind, which passes in views it has already found under
   * rootView and checked for null.
   */
  private FragmentPromoCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonErrorLayout errorViewTryAgainButton,
      @NonNull AppBarLayout fragmentPromoCalendarAppBarLayout,
      @NonNull ProgressOverlayView fragmentPromoCalendarProgress,
      @NonNull RecyclerView fragmentPromoCalendarRecyclerView,
      @NonNull AppCompatButton fragmentPromoCalendarShowButton,
      @NonNull TextView fragmentPromoCalendarTerms,
      @NonNull ConstraintLayout fragmentPromoCalendarTermsContainer,
      @NonNull TextView fragmentPromoCalendarTermsLink, @NonNull Toolbar fragmentPromoCalendarToolbar,
      @NonNull TextView fragmentPromoCalendarToolbarNameText) {
    this.rootView = rootView;
    this.errorViewTryAgainButton = errorViewTryAgainButton;
    this.fragmentPromoCalendarAppBarLayout = fragmentPromoCalendarAppBarLayout;
    this.fragmentPromoCalendarProgress = fragmentPromoCalendarProgress;
    this.fragmentPromoCalendarRecyclerView = fragmentPromoCalendarRecyclerView;
    this.fragmentPromoCalendarShowButton = fragmentPromoCalendarShowButton;
    this.fragmentPromoCalendarTerms = fragmentPromoCalendarTerms;
    this.fragmentPromoCalendarTermsContainer = fragmentPromoCalendarTermsContainer;
    this.fragmentPromoCalendarTermsLink = fragmentPromoCalendarTermsLink;
    this.fragmentPromoCalendarToolbar = fragmentPromoCalendarToolbar;
    this.fragmentPromoCalendarToolbarNameText = fragmentPromoCalendarToolbarNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoCalendarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // parameters while still returning the inflated root itself. With true it would return parent,
    // and bind would then be given the wrong view. parent may be null only when attachToParent is
    // false, because the next step calls addView on it.
    View root = inflater.inflate(R.layout.fragment_promo_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.errorViewTryAgainButton;
      CommonErrorLayout errorViewTryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (errorViewTryAgainButton == null) {
        break missingId;
      }

      id = R.id.fragmentPromoCalendarAppBarLayout;
      AppBarLayout fragmentPromoCalendarAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoCalendarAppBarLayout == null) {
        break missingId;
      }

      id = R.id.fragmentPromoCalendarProgress;
      ProgressOverlayView fragmentPromoCalendarProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoCalendarProgress == null) {
        break missingId;
      }

      id = R.id.fragmentPromoCalendarRecyclerView;
      RecyclerView fragmentPromoCalendarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoCalendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragmentPromoCalendarShowButton;
      AppCompatButton fragmentPromoCalendarShowButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoCalendarShowButton == null) {
        break missingId;
      }

      id = R.id.fragmentPromoCalendarTerms;
      TextView fragmentPromoCalendarTerms = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoCalendarTerms == null) {
        break missingId;
      }

      id = R.id.fragmentPromoCalendarTermsContainer;
      ConstraintLayout fragmentPromoCalendarTermsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoCalendarTermsContainer == null) {
        break missingId;
      }

      id = R.id.fragmentPromoCalendarTermsLink;
      TextView fragmentPromoCalendarTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoCalendarTermsLink == null) {
        break missingId;
      }

      id = R.id.fragmentPromoCalendarToolbar;
      Toolbar fragmentPromoCalendarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoCalendarToolbar == null) {
        break missingId;
      }

      id = R.id.fragmentPromoCalendarToolbarNameText;
      TextView fragmentPromoCalendarToolbarNameText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoCalendarToolbarNameText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here, even after every child was found.
      return new FragmentPromoCalendarBinding((ConstraintLayout) rootView, errorViewTryAgainButton,
          fragmentPromoCalendarAppBarLayout, fragmentPromoCalendarProgress,
          fragmentPromoCalendarRecyclerView, fragmentPromoCalendarShowButton,
          fragmentPromoCalendarTerms, fragmentPromoCalendarTermsContainer,
          fragmentPromoCalendarTermsLink, fragmentPromoCalendarToolbar,
          fragmentPromoCalendarToolbarNameText);
    }
    // Reached only through break. getResourceName turns the numeric id into its full resource
    // name, so a missing recycler view yields a name ending in
    // id/fragmentPromoCalendarRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying that name rather than a null
    // return, so no caller ever holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
