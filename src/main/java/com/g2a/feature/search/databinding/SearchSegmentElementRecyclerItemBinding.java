/*
 * Holds the views of the search_segment_element_recycler_item layout: a card view, an image and a
 * name text under a ConstraintLayout root. inflate builds the tree from the layout and passes its
 * root to bind. bind looks up the three children by id in a fixed order and either builds the
 * holder or throws, naming the first id it could not find. The private constructor makes bind the
 * only way to create an instance, and all fields are final once set there.
 */
package com.g2a.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.search.R;

/**
 * Implementing ViewBinding lets shared code obtain the root through getRoot regardless of which
 * layout this is.
 */
public final class SearchSegmentElementRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView searchSegmentElementRecyclerItemCardView;

  @NonNull
  public final ImageView searchSegmentElementRecyclerItemElementImage;

  @NonNull
  public final TextView searchSegmentElementRecyclerItemElementNameText;

  /**
   * Only bind calls this, after all three lookups returned non-null.
   */
  private SearchSegmentElementRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView searchSegmentElementRecyclerItemCardView,
      @NonNull ImageView searchSegmentElementRecyclerItemElementImage,
      @NonNull TextView searchSegmentElementRecyclerItemElementNameText) {
    this.rootView = rootView;
    this.searchSegmentElementRecyclerItemCardView = searchSegmentElementRecyclerItemCardView;
    this.searchSegmentElementRecyclerItemElementImage = searchSegmentElementRecyclerItemElementImage;
    this.searchSegmentElementRecyclerItemElementNameText = searchSegmentElementRecyclerItemElementNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static SearchSegmentElementRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for layout parameters, and returns the new
    // root instead of parent, which bind needs.
    View root = inflater.inflate(R.layout.search_segment_element_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSegmentElementRecyclerItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // A break from any failed lookup skips the return and falls through to the error code after
    // the block.
    missingId: {
      id = R.id.searchSegmentElementRecyclerItemCardView;
      // The result is typed by the assignment, so a view of another class under this id fails with
      // ClassCastException instead of the missing-view error.
      CardView searchSegmentElementRecyclerItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchSegmentElementRecyclerItemCardView == null) {
        break missingId;
      }

      id = R.id.searchSegmentElementRecyclerItemElementImage;
      ImageView searchSegmentElementRecyclerItemElementImage = ViewBindings.findChildViewById(rootView, id);
      if (searchSegmentElementRecyclerItemElementImage == null) {
        break missingId;
      }

      // This is the last lookup; if the card view and image are both present but the name text is
      // absent, the error names the name text's id.
      id = R.id.searchSegmentElementRecyclerItemElementNameText;
      TextView searchSegmentElementRecyclerItemElementNameText = ViewBindings.findChildViewById(rootView, id);
      if (searchSegmentElementRecyclerItemElementNameText == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new SearchSegmentElementRecyclerItemBinding((ConstraintLayout) rootView,
          searchSegmentElementRecyclerItemCardView, searchSegmentElementRecyclerItemElementImage,
          searchSegmentElementRecyclerItemElementNameText);
    }
    // id is the resource id of the lookup that failed, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // It throws instead of returning null, so callers never see a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
