/*
 * Binds the variants_amounts_container_item layout: a ConstraintLayout root holding a RecyclerView
 * and two TextViews for the two parts of a title. inflate creates the layout and passes its root
 * to bind. bind checks the RecyclerView, then the first title part, then the second, and builds
 * the binding only when all three are found; otherwise it throws with the first absent ID.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_details.R;

public final class VariantsAmountsContainerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID inside the root in bind, and fixed for the life of the binding since the field is
   * final.
   */
  @NonNull
  public final RecyclerView variantsAmountRecyclerView;

  @NonNull
  public final TextView variantsAmountTitlePart1;

  @NonNull
  public final TextView variantsAmountTitlePart2;

  private VariantsAmountsContainerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView variantsAmountRecyclerView,
      @NonNull TextView variantsAmountTitlePart1, @NonNull TextView variantsAmountTitlePart2) {
    this.rootView = rootView;
    this.variantsAmountRecyclerView = variantsAmountRecyclerView;
    this.variantsAmountTitlePart1 = variantsAmountTitlePart1;
    this.variantsAmountTitlePart2 = variantsAmountTitlePart2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariantsAmountsContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and the addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.variants_amounts_container_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariantsAmountsContainerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.variantsAmountRecyclerView;
      RecyclerView variantsAmountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (variantsAmountRecyclerView == null) {
        break missingId;
      }

      // Searched only once the RecyclerView is known to exist, so a layout missing both reports
      // the RecyclerView ID.
      id = R.id.variantsAmountTitlePart1;
      TextView variantsAmountTitlePart1 = ViewBindings.findChildViewById(rootView, id);
      if (variantsAmountTitlePart1 == null) {
        break missingId;
      }

      id = R.id.variantsAmountTitlePart2;
      TextView variantsAmountTitlePart2 = ViewBindings.findChildViewById(rootView, id);
      if (variantsAmountTitlePart2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // three children were found.
      return new VariantsAmountsContainerItemBinding((ConstraintLayout) rootView,
          variantsAmountRecyclerView, variantsAmountTitlePart1, variantsAmountTitlePart2);
    }
    // Converts the ID left by the last assignment before the break into its resource name; for
    // example, if only the second title part is absent, the first two lookups pass and the message
    // names variantsAmountTitlePart2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
