/*
 * Holds typed references to the five child views of the plus_points_history_feed_item layout, so
 * callers reach them without their own id lookups. inflate creates the view tree and hands it to
 * bind. bind finds each child by id in a fixed order and only then calls the private constructor,
 * so an instance exists only when every child was found. The instance keeps no state beyond these
 * final references, and getRoot returns the same ConstraintLayout that was bound.
 */
package com.g2a.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.profile.R;

public final class PlusPointsHistoryFeedItemBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to ConstraintLayout, so this is that
   * exact object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView plusPointsHistoryFeedItemCreatedAtText;

  @NonNull
  public final TextView plusPointsHistoryFeedItemExpiredAtText;

  @NonNull
  public final ImageView plusPointsHistoryFeedItemImageView;

  @NonNull
  public final TextView plusPointsHistoryFeedItemStatusText;

  @NonNull
  public final TextView plusPointsHistoryFeedItemValueText;

  private PlusPointsHistoryFeedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView plusPointsHistoryFeedItemCreatedAtText,
      @NonNull TextView plusPointsHistoryFeedItemExpiredAtText,
      @NonNull ImageView plusPointsHistoryFeedItemImageView,
      @NonNull TextView plusPointsHistoryFeedItemStatusText,
      @NonNull TextView plusPointsHistoryFeedItemValueText) {
    this.rootView = rootView;
    this.plusPointsHistoryFeedItemCreatedAtText = plusPointsHistoryFeedItemCreatedAtText;
    this.plusPointsHistoryFeedItemExpiredAtText = plusPointsHistoryFeedItemExpiredAtText;
    this.plusPointsHistoryFeedItemImageView = plusPointsHistoryFeedItemImageView;
    this.plusPointsHistoryFeedItemStatusText = plusPointsHistoryFeedItemStatusText;
    this.plusPointsHistoryFeedItemValueText = plusPointsHistoryFeedItemValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlusPointsHistoryFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build layout params from
    // the parent without adding the view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.plus_points_history_feed_item, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlusPointsHistoryFeedItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so on a break id still holds the id that was not
    // found; the first absent view in this order is the one reported.
    missingId: {
      id = R.id.plusPointsHistoryFeedItemCreatedAtText;
      // The lookup's return type is taken from the assignment, so a view of another class under
      // this id fails with ClassCastException rather than giving null.
      TextView plusPointsHistoryFeedItemCreatedAtText = ViewBindings.findChildViewById(rootView, id);
      if (plusPointsHistoryFeedItemCreatedAtText == null) {
        break missingId;
      }

      id = R.id.plusPointsHistoryFeedItemExpiredAtText;
      TextView plusPointsHistoryFeedItemExpiredAtText = ViewBindings.findChildViewById(rootView, id);
      if (plusPointsHistoryFeedItemExpiredAtText == null) {
        break missingId;
      }

      id = R.id.plusPointsHistoryFeedItemImageView;
      ImageView plusPointsHistoryFeedItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (plusPointsHistoryFeedItemImageView == null) {
        break missingId;
      }

      id = R.id.plusPointsHistoryFeedItemStatusText;
      TextView plusPointsHistoryFeedItemStatusText = ViewBindings.findChildViewById(rootView, id);
      if (plusPointsHistoryFeedItemStatusText == null) {
        break missingId;
      }

      id = R.id.plusPointsHistoryFeedItemValueText;
      TextView plusPointsHistoryFeedItemValueText = ViewBindings.findChildViewById(rootView, id);
      if (plusPointsHistoryFeedItemValueText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PlusPointsHistoryFeedItemBinding((ConstraintLayout) rootView,
          plusPointsHistoryFeedItemCreatedAtText, plusPointsHistoryFeedItemExpiredAtText,
          plusPointsHistoryFeedItemImageView, plusPointsHistoryFeedItemStatusText,
          plusPointsHistoryFeedItemValueText);
    }
    // Reached only through a break. getResourceName yields a name of the form package:id/entry;
    // for example, it ends in id/plusPointsHistoryFeedItemExpiredAtText when that text view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
