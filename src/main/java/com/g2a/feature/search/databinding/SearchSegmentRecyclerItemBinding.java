/*
 * Holds the views of the search_segment_recycler_item layout: a RecyclerView and a segment name
 * text under a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind
 * looks up both children by id and either returns the holder or throws, naming the first missing
 * id.
 */
package com.g2a.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.search.R;

public final class SearchSegmentRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its field name comes from the plain recyclerView id, which bind looks up under
   * R.id.recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchSegmentRecyclerItemSegmentNameText;

  private SearchSegmentRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView searchSegmentRecyclerItemSegmentNameText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchSegmentRecyclerItemSegmentNameText = searchSegmentRecyclerItemSegmentNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSegmentRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the new root rather than parent, and attaching with attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.search_segment_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSegmentRecyclerItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // The RecyclerView is checked first, so when both children are absent the error names
    // R.id.recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchSegmentRecyclerItemSegmentNameText;
      TextView searchSegmentRecyclerItemSegmentNameText = ViewBindings.findChildViewById(rootView, id);
      if (searchSegmentRecyclerItemSegmentNameText == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass; a root of another class throws
      // ClassCastException.
      return new SearchSegmentRecyclerItemBinding((ConstraintLayout) rootView, recyclerView,
          searchSegmentRecyclerItemSegmentNameText);
    }
    // Here id holds the failed lookup's resource id, resolved to a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
