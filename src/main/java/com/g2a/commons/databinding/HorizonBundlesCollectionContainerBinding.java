/*
 * Gives typed access to the views of the horizon_bundles_collection_container layout: a name text,
 * a counter text, a RecyclerView, a CircleIndicator2 from the circleindicator library, a button
 * container, next and previous button containers, and a view named view5. inflate creates the
 * layout without attaching it, attaches it if asked, and then calls bind. bind resolves the eight
 * child views in a fixed order and either returns the binding or throws with the resource name of
 * the first one it could not find.
 */
package com.g2a.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.R;

import me.relex.circleindicator.CircleIndicator2;

/**
 * All fields are final and are set once by the private constructor, which is reached only from
 * bind after every lookup has succeeded, so none of them is ever null.
 */
public final class HorizonBundlesCollectionContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout horizonBundlesCollectionContainerButtonContainer;

  @NonNull
  public final TextView horizonBundlesCollectionContainerCounter;

  @NonNull
  public final CircleIndicator2 horizonBundlesCollectionContainerIndicator;

  @NonNull
  public final TextView horizonBundlesCollectionContainerNameText;

  @NonNull
  public final ConstraintLayout horizonBundlesCollectionContainerNextButtonContainer;

  @NonNull
  public final ConstraintLayout horizonBundlesCollectionContainerPrevButtonContainer;

  @NonNull
  public final RecyclerView horizonBundlesCollectionContainerRecyclerView;

  /**
   * view5 is required like the others, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final View view5;

  /**
   * Stores the references as given; no lookup or checking happens here.
   */
  private HorizonBundlesCollectionContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout horizonBundlesCollectionContainerButtonContainer,
      @NonNull TextView horizonBundlesCollectionContainerCounter,
      @NonNull CircleIndicator2 horizonBundlesCollectionContainerIndicator,
      @NonNull TextView horizonBundlesCollectionContainerNameText,
      @NonNull ConstraintLayout horizonBundlesCollectionContainerNextButtonContainer,
      @NonNull ConstraintLayout horizonBundlesCollectionContainerPrevButtonContainer,
      @NonNull RecyclerView horizonBundlesCollectionContainerRecyclerView, @NonNull View view5) {
    this.rootView = rootView;
    this.horizonBundlesCollectionContainerButtonContainer = horizonBundlesCollectionContainerButtonContainer;
    this.horizonBundlesCollectionContainerCounter = horizonBundlesCollectionContainerCounter;
    this.horizonBundlesCollectionContainerIndicator = horizonBundlesCollectionContainerIndicator;
    this.horizonBundlesCollectionContainerNameText = horizonBundlesCollectionContainerNameText;
    this.horizonBundlesCollectionContainerNextButtonContainer = horizonBundlesCollectionContainerNextButtonContainer;
    this.horizonBundlesCollectionContainerPrevButtonContainer = horizonBundlesCollectionContainerPrevButtonContainer;
    this.horizonBundlesCollectionContainerRecyclerView = horizonBundlesCollectionContainerRecyclerView;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizonBundlesCollectionContainerBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was missing.
    int id;
    // Lookups run in field order. For example, with the button container, counter and indicator
    // present but the name text absent, the fourth check breaks with id set to the name text's id,
    // and the last four lookups never run.
    missingId: {
      id = R.id.horizonBundlesCollectionContainerButtonContainer;
      ConstraintLayout horizonBundlesCollectionContainerButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizonBundlesCollectionContainerButtonContainer == null) {
        break missingId;
      }

      id = R.id.horizonBundlesCollectionContainerCounter;
      TextView horizonBundlesCollectionContainerCounter = ViewBindings.findChildViewById(rootView, id);
      if (horizonBundlesCollectionContainerCounter == null) {
        break missingId;
      }

      id = R.id.horizonBundlesCollectionContainerIndicator;
      // findChildViewById is generic and takes its type from the variable, so a view of another
      // type under this id throws ClassCastException at this assignment rather than returning
      // null.
      CircleIndicator2 horizonBundlesCollectionContainerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (horizonBundlesCollectionContainerIndicator == null) {
        break missingId;
      }

      id = R.id.horizonBundlesCollectionContainerNameText;
      TextView horizonBundlesCollectionContainerNameText = ViewBindings.findChildViewById(rootView, id);
      if (horizonBundlesCollectionContainerNameText == null) {
        break missingId;
      }

      id = R.id.horizonBundlesCollectionContainerNextButtonContainer;
      ConstraintLayout horizonBundlesCollectionContainerNextButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizonBundlesCollectionContainerNextButtonContainer == null) {
        break missingId;
      }

      id = R.id.horizonBundlesCollectionContainerPrevButtonContainer;
      ConstraintLayout horizonBundlesCollectionContainerPrevButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizonBundlesCollectionContainerPrevButtonContainer == null) {
        break missingId;
      }

      id = R.id.horizonBundlesCollectionContainerRecyclerView;
      RecyclerView horizonBundlesCollectionContainerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizonBundlesCollectionContainerRecyclerView == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded; the root cast requires the view passed
      // to bind to be a ConstraintLayout.
      return new HorizonBundlesCollectionContainerBinding((ConstraintLayout) rootView,
          horizonBundlesCollectionContainerButtonContainer, horizonBundlesCollectionContainerCounter,
          horizonBundlesCollectionContainerIndicator, horizonBundlesCollectionContainerNameText,
          horizonBundlesCollectionContainerNextButtonContainer,
          horizonBundlesCollectionContainerPrevButtonContainer,
          horizonBundlesCollectionContainerRecyclerView, view5);
    }
    // Only reached by a break; getResourceName expands the numeric id to its package, type and
    // entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passing false to inflate and then calling addView lets the inflater use parent for layout
   * parameters while the attaching happens here; with attachToParent true, parent must not be
   * null.
   */
  @NonNull
  public static HorizonBundlesCollectionContainerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizon_bundles_collection_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
