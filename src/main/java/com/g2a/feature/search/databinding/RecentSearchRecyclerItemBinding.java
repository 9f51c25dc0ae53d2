/*
 * Holds the two views of the recent_search_recycler_item layout: a card view and a cover image
 * under a FrameLayout root. inflate builds the tree and passes its root to bind. bind looks up
 * both children by id and either returns the holder or throws, naming the missing id.
 */
package com.g2a.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.search.R;

public final class RecentSearchRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView recentSearchRecyclerItemCardView;

  @NonNull
  public final ImageView recentSearchRecyclerItemCoverImage;

  private RecentSearchRecyclerItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView recentSearchRecyclerItemCardView,
      @NonNull ImageView recentSearchRecyclerItemCoverImage) {
    this.rootView = rootView;
    this.recentSearchRecyclerItemCardView = recentSearchRecyclerItemCardView;
    this.recentSearchRecyclerItemCoverImage = recentSearchRecyclerItemCoverImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static RecentSearchRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the new root itself, which bind requires,
    // while still using parent for layout parameters.
    View root = inflater.inflate(R.layout.recent_search_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchRecyclerItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // The card view is checked before the image, so when both are absent the error names the card
    // view.
    missingId: {
      id = R.id.recentSearchRecyclerItemCardView;
      CardView recentSearchRecyclerItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchRecyclerItemCardView == null) {
        break missingId;
      }

      id = R.id.recentSearchRecyclerItemCoverImage;
      ImageView recentSearchRecyclerItemCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchRecyclerItemCoverImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout. It runs only after
      // both lookups succeeded.
      return new RecentSearchRecyclerItemBinding((FrameLayout) rootView,
          recentSearchRecyclerItemCardView, recentSearchRecyclerItemCoverImage);
    }
    // id is whichever lookup failed last, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
