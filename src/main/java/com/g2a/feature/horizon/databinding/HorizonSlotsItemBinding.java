/*
 * Binds the slots item layout, a ConstraintLayout root holding a RecyclerView, a
 * StoriesProgressView, a container named for that progress view, previous and next button
 * containers, two background images and a play/pause image. inflate builds the layout and hands it
 * to bind. bind finds all eight children in field order and either builds the holder or throws,
 * naming the first id it could not find. The progress view and its container are bound as separate
 * fields, so callers reach each directly without walking the hierarchy.
 */
package com.g2a.feature.horizon.databinding;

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
import com.g2a.feature.horizon.R;

public final class HorizonSlotsItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView horizonSlotsItemNextBackgroundImageView;

  @NonNull
  public final ImageView horizonSlotsItemPlayPauseButtonImageView;

  @NonNull
  public final ImageView horizonSlotsItemPrevBackgroundImageView;

  @NonNull
  public final RecyclerView horizonSlotsItemRecyclerView;

  /**
   * The three container fields are ConstraintLayouts found by id below the root, with the same
   * type as rootView but looked up separately from it.
   */
  @NonNull
  public final ConstraintLayout horizonSlotsItemStoriesNextButtonContainer;

  @NonNull
  public final ConstraintLayout horizonSlotsItemStoriesPrevButtonContainer;

  @NonNull
  public final StoriesProgressView horizonSlotsItemStoriesProgressView;

  @NonNull
  public final ConstraintLayout horizonSlotsItemStoriesProgressViewContainer;

  /**
   * Private, so every field is known to be non-null: bind calls it only after all eight lookups
   * succeed.
   */
  private HorizonSlotsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView horizonSlotsItemNextBackgroundImageView,
      @NonNull ImageView horizonSlotsItemPlayPauseButtonImageView,
      @NonNull ImageView horizonSlotsItemPrevBackgroundImageView,
      @NonNull RecyclerView horizonSlotsItemRecyclerView,
      @NonNull ConstraintLayout horizonSlotsItemStoriesNextButtonContainer,
      @NonNull ConstraintLayout horizonSlotsItemStoriesPrevButtonContainer,
      @NonNull StoriesProgressView horizonSlotsItemStoriesProgressView,
      @NonNull ConstraintLayout horizonSlotsItemStoriesProgressViewContainer) {
    this.rootView = rootView;
    this.horizonSlotsItemNextBackgroundImageView = horizonSlotsItemNextBackgroundImageView;
    this.horizonSlotsItemPlayPauseButtonImageView = horizonSlotsItemPlayPauseButtonImageView;
    this.horizonSlotsItemPrevBackgroundImageView = horizonSlotsItemPrevBackgroundImageView;
    this.horizonSlotsItemRecyclerView = horizonSlotsItemRecyclerView;
    this.horizonSlotsItemStoriesNextButtonContainer = horizonSlotsItemStoriesNextButtonContainer;
    this.horizonSlotsItemStoriesPrevButtonContainer = horizonSlotsItemStoriesPrevButtonContainer;
    this.horizonSlotsItemStoriesProgressView = horizonSlotsItemStoriesProgressView;
    this.horizonSlotsItemStoriesProgressViewContainer = horizonSlotsItemStoriesProgressViewContainer;
  }

  /**
   * Returns the root typed as ConstraintLayout, which narrows the View type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent, if given, only supplies layout parameters during inflation; the view is attached
   * by addView only when attachToParent is true, so a null parent with true fails there. bind
   * always checks the eight children afterwards.
   */
  @NonNull
  public static HorizonSlotsItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizon_slots_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight lookups run in a fixed order, and the first null ends the block, so later ids are never
   * checked. Example: if the RecyclerView and the three containers are all absent, the break
   * happens at the fourth lookup, id holds the RecyclerView id, and only that name appears in the
   * message.
   */
  @NonNull
  public static HorizonSlotsItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported.
    int id;
    missingId: {
      id = R.id.horizonSlotsItemNextBackgroundImageView;
      ImageView horizonSlotsItemNextBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (horizonSlotsItemNextBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.horizonSlotsItemPlayPauseButtonImageView;
      ImageView horizonSlotsItemPlayPauseButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (horizonSlotsItemPlayPauseButtonImageView == null) {
        break missingId;
      }

      id = R.id.horizonSlotsItemPrevBackgroundImageView;
      ImageView horizonSlotsItemPrevBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (horizonSlotsItemPrevBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.horizonSlotsItemRecyclerView;
      // findChildViewById is generic, so assigning to RecyclerView casts the result; a view with
      // this id of another type throws ClassCastException instead of reaching the null check.
      RecyclerView horizonSlotsItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizonSlotsItemRecyclerView == null) {
        break missingId;
      }

      // The same typed-cast rule applies to the three ConstraintLayout lookups, so a container
      // whose view type changes fails here.
      id = R.id.horizonSlotsItemStoriesNextButtonContainer;
      ConstraintLayout horizonSlotsItemStoriesNextButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizonSlotsItemStoriesNextButtonContainer == null) {
        break missingId;
      }

      id = R.id.horizonSlotsItemStoriesPrevButtonContainer;
      ConstraintLayout horizonSlotsItemStoriesPrevButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizonSlotsItemStoriesPrevButtonContainer == null) {
        break missingId;
      }

      id = R.id.horizonSlotsItemStoriesProgressView;
      // StoriesProgressView is looked up between the two container groups; if it is missing, the
      // containers after it are not checked.
      StoriesProgressView horizonSlotsItemStoriesProgressView = ViewBindings.findChildViewById(rootView, id);
      if (horizonSlotsItemStoriesProgressView == null) {
        break missingId;
      }

      id = R.id.horizonSlotsItemStoriesProgressViewContainer;
      ConstraintLayout horizonSlotsItemStoriesProgressViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizonSlotsItemStoriesProgressViewContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found, so a root of
      // another type throws ClassCastException rather than the missing-id message.
      return new HorizonSlotsItemBinding((ConstraintLayout) rootView,
          horizonSlotsItemNextBackgroundImageView, horizonSlotsItemPlayPauseButtonImageView,
          horizonSlotsItemPrevBackgroundImageView, horizonSlotsItemRecyclerView,
          horizonSlotsItemStoriesNextButtonContainer, horizonSlotsItemStoriesPrevButtonContainer,
          horizonSlotsItemStoriesProgressView, horizonSlotsItemStoriesProgressViewContainer);
    }
    // Reached only by a break; getResourceName gives the full package:type/entry name of whichever
    // id ended the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
