/*
 * Holds typed references to the views of the home_slots_item layout: a ConstraintLayout root
 * holding three image views, a RecyclerView, three ConstraintLayout containers and a
 * StoriesProgressView. Callers either go through inflate, which creates the view and hands it to
 * bind, or pass an already inflated view straight to bind. bind looks up each required child by id
 * in a fixed order and builds the binding only when all eight are found. Otherwise it throws,
 * naming the first id that was missing. Every field is final, so once built, each field keeps the
 * same view for the life of the binding.
 */
package com.g2a.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.customView.stories.StoriesProgressView;
import com.g2a.feature.home.R;

public final class HomeSlotsItemBinding implements ViewBinding {
  /**
   * The layout's root view, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds one required child view and is assigned once, by the constructor, from
   * the lookups in bind.
   */
  @NonNull
  public final ImageView homeSlotsItemNextBackgroundImageView;

  @NonNull
  public final ImageView homeSlotsItemPlayPauseButtonImageView;

  @NonNull
  public final ImageView homeSlotsItemPrevBackgroundImageView;

  @NonNull
  public final RecyclerView homeSlotsItemRecyclerView;

  @NonNull
  public final ConstraintLayout homeSlotsItemStoriesNextButtonContainer;

  @NonNull
  public final ConstraintLayout homeSlotsItemStoriesPrevButtonContainer;

  @NonNull
  public final StoriesProgressView homeSlotsItemStoriesProgressView;

  @NonNull
  public final ConstraintLayout homeSlotsItemStoriesProgressViewContainer;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private HomeSlotsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeSlotsItemNextBackgroundImageView,
      @NonNull ImageView homeSlotsItemPlayPauseButtonImageView,
      @NonNull ImageView homeSlotsItemPrevBackgroundImageView,
      @NonNull RecyclerView homeSlotsItemRecyclerView,
      @NonNull ConstraintLayout homeSlotsItemStoriesNextButtonContainer,
      @NonNull ConstraintLayout homeSlotsItemStoriesPrevButtonContainer,
      @NonNull StoriesProgressView homeSlotsItemStoriesProgressView,
      @NonNull ConstraintLayout homeSlotsItemStoriesProgressViewContainer) {
    this.rootView = rootView;
    this.homeSlotsItemNextBackgroundImageView = homeSlotsItemNextBackgroundImageView;
    this.homeSlotsItemPlayPauseButtonImageView = homeSlotsItemPlayPauseButtonImageView;
    this.homeSlotsItemPrevBackgroundImageView = homeSlotsItemPrevBackgroundImageView;
    this.homeSlotsItemRecyclerView = homeSlotsItemRecyclerView;
    this.homeSlotsItemStoriesNextButtonContainer = homeSlotsItemStoriesNextButtonContainer;
    this.homeSlotsItemStoriesPrevButtonContainer = homeSlotsItemStoriesPrevButtonContainer;
    this.homeSlotsItemStoriesProgressView = homeSlotsItemStoriesProgressView;
    this.homeSlotsItemStoriesProgressViewContainer = homeSlotsItemStoriesProgressViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSlotsItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated view itself rather than
    // the parent, while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.home_slots_item, parent, false);
    // Attaching is done by hand here, so passing attachToParent true with a null parent throws at
    // this call; a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSlotsItemBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id holding that view's id.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found. For example, if the RecyclerView is absent, the first three lookups succeed and id
    // ends as R.id.homeSlotsItemRecyclerView.
    missingId: {
      id = R.id.homeSlotsItemNextBackgroundImageView;
      ImageView homeSlotsItemNextBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeSlotsItemNextBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.homeSlotsItemPlayPauseButtonImageView;
      ImageView homeSlotsItemPlayPauseButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeSlotsItemPlayPauseButtonImageView == null) {
        break missingId;
      }

      id = R.id.homeSlotsItemPrevBackgroundImageView;
      ImageView homeSlotsItemPrevBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeSlotsItemPrevBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.homeSlotsItemRecyclerView;
      RecyclerView homeSlotsItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeSlotsItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.homeSlotsItemStoriesNextButtonContainer;
      ConstraintLayout homeSlotsItemStoriesNextButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeSlotsItemStoriesNextButtonContainer == null) {
        break missingId;
      }

      id = R.id.homeSlotsItemStoriesPrevButtonContainer;
      ConstraintLayout homeSlotsItemStoriesPrevButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeSlotsItemStoriesPrevButtonContainer == null) {
        break missingId;
      }

      id = R.id.homeSlotsItemStoriesProgressView;
      StoriesProgressView homeSlotsItemStoriesProgressView = ViewBindings.findChildViewById(rootView, id);
      if (homeSlotsItemStoriesProgressView == null) {
        break missingId;
      }

      id = R.id.homeSlotsItemStoriesProgressViewContainer;
      ConstraintLayout homeSlotsItemStoriesProgressViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeSlotsItemStoriesProgressViewContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the passed view to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new HomeSlotsItemBinding((ConstraintLayout) rootView,
          homeSlotsItemNextBackgroundImageView, homeSlotsItemPlayPauseButtonImageView,
          homeSlotsItemPrevBackgroundImageView, homeSlotsItemRecyclerView,
          homeSlotsItemStoriesNextButtonContainer, homeSlotsItemStoriesPrevButtonContainer,
          homeSlotsItemStoriesProgressView, homeSlotsItemStoriesProgressViewContainer);
    }
    // Converts the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
