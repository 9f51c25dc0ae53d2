/*
 * Binds the categories container layout, a ConstraintLayout holding an included header and a
 * recycler view. bind first finds the header's root view by id and wraps it in a
 * HomeHeaderBinding, then finds the recycler view, and only then builds this binding. Callers
 * therefore reach the header's own views through homeCategoriesContainerItemHeader. A missing id
 * at this level makes bind throw with that id's resource name.
 */
package com.g2a.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.home.R;

public final class HomeCategoriesContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included header, built from the view found under the include id
   * rather than stored as a plain view reference.
   */
  @NonNull
  public final HomeHeaderBinding homeCategoriesContainerItemHeader;

  @NonNull
  public final RecyclerView homeCategoriesContainerRecyclerView;

  private HomeCategoriesContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeHeaderBinding homeCategoriesContainerItemHeader,
      @NonNull RecyclerView homeCategoriesContainerRecyclerView) {
    this.rootView = rootView;
    this.homeCategoriesContainerItemHeader = homeCategoriesContainerItemHeader;
    this.homeCategoriesContainerRecyclerView = homeCategoriesContainerRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCategoriesContainerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching it supplies layout parameters while returning the
    // container root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_categories_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCategoriesContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.homeCategoriesContainerItemHeader;
      View homeCategoriesContainerItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeCategoriesContainerItemHeader == null) {
        break missingId;
      }
      // Anything HomeHeaderBinding.bind throws propagates out of this method before the recycler
      // view is looked up.
      HomeHeaderBinding binding_homeCategoriesContainerItemHeader = HomeHeaderBinding.bind(homeCategoriesContainerItemHeader);

      id = R.id.homeCategoriesContainerRecyclerView;
      RecyclerView homeCategoriesContainerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeCategoriesContainerRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new HomeCategoriesContainerBinding((ConstraintLayout) rootView,
          binding_homeCategoriesContainerItemHeader, homeCategoriesContainerRecyclerView);
    }
    // id here is either the header include id or the recycler id, whichever was found missing
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
