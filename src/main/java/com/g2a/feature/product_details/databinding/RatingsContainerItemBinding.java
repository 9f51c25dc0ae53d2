/*
 * Binds the ratings_container_item layout, whose root is a ConstraintLayout holding a label text
 * and a RecyclerView for the rating entries. bind looks up both children by ID in order and
 * throws, naming the first absent ID, before any instance exists. inflate inflates the layout,
 * optionally attaches it to a parent, and passes the root to bind.
 */
package com.g2a.feature.product_details.databinding;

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

import com.g2a.feature.product_details.R;

/**
 * @noinspection ALL
 */
public final class RatingsContainerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, it is set once by the constructor and is non-null after a
   * successful bind.
   */
  @NonNull
  public final TextView ratingsContainerItemLabelText;

  @NonNull
  public final RecyclerView ratingsContainerItemRecyclerView;

  private RatingsContainerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ratingsContainerItemLabelText,
      @NonNull RecyclerView ratingsContainerItemRecyclerView) {
    this.rootView = rootView;
    this.ratingsContainerItemLabelText = ratingsContainerItemLabelText;
    this.ratingsContainerItemRecyclerView = ratingsContainerItemRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The label is looked up before the RecyclerView, so if neither is present the exception names
   * ratingsContainerItemLabelText. A root of any type other than ConstraintLayout fails the final
   * cast with a ClassCastException.
   */
  @NonNull
  public static RatingsContainerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ratingsContainerItemLabelText;
      TextView ratingsContainerItemLabelText = ViewBindings.findChildViewById(rootView, id);
      if (ratingsContainerItemLabelText == null) {
        break missingId;
      }

      id = R.id.ratingsContainerItemRecyclerView;
      RecyclerView ratingsContainerItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ratingsContainerItemRecyclerView == null) {
        break missingId;
      }

      return new RatingsContainerItemBinding((ConstraintLayout) rootView,
          ratingsContainerItemLabelText, ratingsContainerItemRecyclerView);
    }
    // Reached only by a break, with id still holding the failed ID, which is turned into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent supplies only layout parameters. Attaching happens through addView when attachToParent
   * is true, and it needs a non-null parent.
   */
  @NonNull
  public static RatingsContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ratings_container_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
