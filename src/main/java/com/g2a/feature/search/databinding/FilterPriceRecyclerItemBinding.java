/*
 * Gives typed access to the views of the filter_price_recycler_item layout: two price EditTexts, a
 * dash view between them, two guidelines and a nested header. Callers either pass an existing root
 * to bind, or call inflate, which inflates the layout detached, adds it to the parent only on
 * request and then runs bind. bind looks up each required child by ID in a fixed order. It throws
 * NullPointerException naming the first ID it cannot find, so a binding object exists only when
 * every field was found. The header child is wrapped in its own FilterHeaderBinding as part of
 * that same pass.
 */
package com.g2a.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.search.R;

public final class FilterPriceRecyclerItemBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it holds the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View filterPriceRecyclerItemDashView;

  /**
   * Wraps the included header; its inner fields come from FilterHeaderBinding.bind run on the
   * child found under this ID.
   */
  @NonNull
  public final FilterHeaderBinding filterPriceRecyclerItemHeader;

  @NonNull
  public final EditText filterPriceRecyclerItemMaxPriceTextView;

  @NonNull
  public final Guideline filterPriceRecyclerItemMaxPriceTextViewEndGuideline;

  @NonNull
  public final EditText filterPriceRecyclerItemMinPriceTextView;

  @NonNull
  public final Guideline filterPriceRecyclerItemStartGuideline;

  /**
   * Private so that instances come only from bind, after every argument has been found by its
   * lookup.
   */
  private FilterPriceRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View filterPriceRecyclerItemDashView,
      @NonNull FilterHeaderBinding filterPriceRecyclerItemHeader,
      @NonNull EditText filterPriceRecyclerItemMaxPriceTextView,
      @NonNull Guideline filterPriceRecyclerItemMaxPriceTextViewEndGuideline,
      @NonNull EditText filterPriceRecyclerItemMinPriceTextView,
      @NonNull Guideline filterPriceRecyclerItemStartGuideline) {
    this.rootView = rootView;
    this.filterPriceRecyclerItemDashView = filterPriceRecyclerItemDashView;
    this.filterPriceRecyclerItemHeader = filterPriceRecyclerItemHeader;
    this.filterPriceRecyclerItemMaxPriceTextView = filterPriceRecyclerItemMaxPriceTextView;
    this.filterPriceRecyclerItemMaxPriceTextViewEndGuideline = filterPriceRecyclerItemMaxPriceTextViewEndGuideline;
    this.filterPriceRecyclerItemMinPriceTextView = filterPriceRecyclerItemMinPriceTextView;
    this.filterPriceRecyclerItemStartGuideline = filterPriceRecyclerItemStartGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterPriceRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params without adding root to it. The addView
    // below is what attaches the view, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_price_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterPriceRecyclerItemBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID that was not found, which
    // the error path reports.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below; only a
    // complete set of views reaches the return inside it.
    missingId: {
      id = R.id.filterPriceRecyclerItemDashView;
      View filterPriceRecyclerItemDashView = ViewBindings.findChildViewById(rootView, id);
      if (filterPriceRecyclerItemDashView == null) {
        break missingId;
      }

      id = R.id.filterPriceRecyclerItemHeader;
      View filterPriceRecyclerItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterPriceRecyclerItemHeader == null) {
        break missingId;
      }
      // The header is wrapped right after its null check, so FilterHeaderBinding.bind always
      // receives a found view, and it runs before the remaining IDs here are looked up.
      FilterHeaderBinding binding_filterPriceRecyclerItemHeader = FilterHeaderBinding.bind(filterPriceRecyclerItemHeader);

      id = R.id.filterPriceRecyclerItemMaxPriceTextView;
      EditText filterPriceRecyclerItemMaxPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterPriceRecyclerItemMaxPriceTextView == null) {
        break missingId;
      }

      id = R.id.filterPriceRecyclerItemMaxPriceTextViewEndGuideline;
      Guideline filterPriceRecyclerItemMaxPriceTextViewEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (filterPriceRecyclerItemMaxPriceTextViewEndGuideline == null) {
        break missingId;
      }

      id = R.id.filterPriceRecyclerItemMinPriceTextView;
      EditText filterPriceRecyclerItemMinPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterPriceRecyclerItemMinPriceTextView == null) {
        break missingId;
      }

      id = R.id.filterPriceRecyclerItemStartGuideline;
      Guideline filterPriceRecyclerItemStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (filterPriceRecyclerItemStartGuideline == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new FilterPriceRecyclerItemBinding((ConstraintLayout) rootView,
          filterPriceRecyclerItemDashView, binding_filterPriceRecyclerItemHeader,
          filterPriceRecyclerItemMaxPriceTextView, filterPriceRecyclerItemMaxPriceTextViewEndGuideline,
          filterPriceRecyclerItemMinPriceTextView, filterPriceRecyclerItemStartGuideline);
    }
    // Turns the numeric ID into its full resource name, which ends in the entry name. For example,
    // a missing max-price field gives a message ending in
    // id/filterPriceRecyclerItemMaxPriceTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
