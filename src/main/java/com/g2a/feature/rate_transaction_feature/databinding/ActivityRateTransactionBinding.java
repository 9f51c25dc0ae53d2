/*
 * Binds the rate-transaction screen layout, giving typed access to its toolbar, list, page
 * indicator, progress bar and empty-list panel. The inflate overloads build the view tree from the
 * layout resource and pass its root to bind. Bind can also be called directly on a tree inflated
 * elsewhere. It resolves ten required children and builds the holder. The constructor is private
 * and bind returns only when every lookup succeeds, so all fields are non-null on any instance.
 */
package com.g2a.feature.rate_transaction_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.rate_transaction_feature.R;

import me.relex.circleindicator.CircleIndicator2;

public final class ActivityRateTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyListView;

  @NonNull
  public final TextView emptyListViewButton;

  @NonNull
  public final TextView emptyListViewDescription;

  @NonNull
  public final TextView emptyListViewTitle;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Reached only from bind once every view has been found; it stores the references as given.
   */
  private ActivityRateTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyListView, @NonNull TextView emptyListViewButton,
      @NonNull TextView emptyListViewDescription, @NonNull TextView emptyListViewTitle,
      @NonNull Guideline guidelineCenter, @NonNull CircleIndicator2 indicator,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycler, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.emptyListView = emptyListView;
    this.emptyListViewButton = emptyListViewButton;
    this.emptyListViewDescription = emptyListViewDescription;
    this.emptyListViewTitle = emptyListViewTitle;
    this.guidelineCenter = guidelineCenter;
    this.indicator = indicator;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, typed as the ConstraintLayout it was cast
    // to.
    return rootView;
  }

  @NonNull
  public static ActivityRateTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateTransactionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach. The parent is used
    // only to build layout params, and the returned view is always the layout root rather than the
    // parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_rate_transaction, parent, false);
    if (attachToParent) {
      // A parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateTransactionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.emptyListView;
      ConstraintLayout emptyListView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }

      id = R.id.emptyListViewButton;
      TextView emptyListViewButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyListViewButton == null) {
        break missingId;
      }

      id = R.id.emptyListViewDescription;
      TextView emptyListViewDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyListViewDescription == null) {
        break missingId;
      }

      id = R.id.emptyListViewTitle;
      TextView emptyListViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyListViewTitle == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The view under this id must be a CircleIndicator2. Any other view type fails the cast with
      // ClassCastException rather than the missing-view error.
      CircleIndicator2 indicator = (CircleIndicator2) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityRateTransactionBinding((ConstraintLayout) rootView, emptyListView,
          emptyListViewButton, emptyListViewDescription, emptyListViewTitle, guidelineCenter,
          indicator, progressBar, recycler, toolbar, toolbarTitle);
    }
    // Reached only through a break, so id names the view that was absent; its resource name
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
