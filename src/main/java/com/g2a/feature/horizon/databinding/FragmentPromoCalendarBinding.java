/*
 * Gives typed access to the promo calendar screen's views: its list, show button, terms text with
 * link, toolbar, progress overlay and error layout. inflate creates the layout from
 * R.layout.fragment_promo_calendar and passes the new root to bind. bind looks up ten required
 * child views under that root in field order and builds the binding only when every lookup
 * succeeds. Because of that check, no field of a finished binding is null, and the ids and view
 * classes used here must match the layout.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.utils.CommonErrorLayout;
import com.g2a.commons.utils.ProgressOverlayView;
import com.g2a.feature.horizon.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentPromoCalendarBinding implements ViewBinding {
  /**
   * Root of the layout, held as a ConstraintLayout because bind casts the view it is given to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view found under the id of the same name; the constructor
   * receives only values that bind has already checked for null.
   */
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

  /**
   * Holds the container as its own field even though the terms text and link are looked up from
   * the root, not from this container.
   */
  @NonNull
  public final ConstraintLayout fragmentPromoCalendarTermsContainer;

  @NonNull
  public final TextView fragmentPromoCalendarTermsLink;

  @NonNull
  public final Toolbar fragmentPromoCalendarToolbar;

  @NonNull
  public final TextView fragmentPromoCalendarToolbarNameText;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private FragmentPromoCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonErrorLayout errorViewTryAgainButton,
      @NonNull AppBarLayout fragmentPromoCalendarAppBarLayout,
      @NonNull ProgressOverlayView fragmentPromoCalendarProgress,
      @NonNull RecyclerView fragmentPromoCalendarRecyclerView,
      @NonNull AppCompatButton fragmentPromoCalendarShowButton,
      @NonNull TextView fragmentPromoCalendarTerms,
      @NonNull ConstraintLayout fragmentPromoCalendarTermsContainer,
      @NonNull TextView fragmentPromoCalendarTermsLink,
      @NonNull Toolbar fragmentPromoCalendarToolbar,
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
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent but not attached to it, which lets parent shape the
    // root's layout params. Attaching then happens only on request, which requires a non-null
    // parent; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_promo_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoCalendarBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Labeled block that gathers the views. Every step writes its id into id before searching, so
    // a failed search breaks out with id still pointing at that view. Only the first missing view
    // is reported: if the recycler view and the show button are both absent, the error names
    // fragmentPromoCalendarRecyclerView.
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

      // The terms text and link are searched for from rootView, so they are found anywhere below
      // the root, including inside the terms container.
      id = R.id.fragmentPromoCalendarTerms;
      TextView fragmentPromoCalendarTerms = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoCalendarTerms == null) {
        break missingId;
      }

      id = R.id.fragmentPromoCalendarTermsContainer;
      // A view of a different class under a checked id fails at this kind of assignment with a
      // ClassCastException, not with the missing-view error.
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

      // The cast means rootView must be a ConstraintLayout, in practice this layout's own root;
      // passing another view type throws ClassCastException.
      return new FragmentPromoCalendarBinding((ConstraintLayout) rootView, errorViewTryAgainButton,
          fragmentPromoCalendarAppBarLayout, fragmentPromoCalendarProgress,
          fragmentPromoCalendarRecyclerView, fragmentPromoCalendarShowButton,
          fragmentPromoCalendarTerms, fragmentPromoCalendarTermsContainer,
          fragmentPromoCalendarTermsLink, fragmentPromoCalendarToolbar,
          fragmentPromoCalendarToolbarNameText);
    }
    // Only a break reaches this point. getResourceName converts id into its readable resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
