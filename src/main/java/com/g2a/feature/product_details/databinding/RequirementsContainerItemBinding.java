/*
 * Binds the requirements_container_item layout, whose root is itself the RecyclerView. For that
 * reason bind does no ID lookup, and both fields point to the same object. inflate inflates the
 * layout, optionally adds it to a parent, and then calls bind.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.g2a.feature.product_details.R;

/**
 * @noinspection ALL
 */
public final class RequirementsContainerItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView requirementsRecyclerView;

  private RequirementsContainerItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView requirementsRecyclerView) {
    this.rootView = rootView;
    this.requirementsRecyclerView = requirementsRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  /**
   * rootView is checked explicitly because no lookup would expose a null root here. The single
   * cast throws a ClassCastException unless the root is a RecyclerView.
   */
  @NonNull
  public static RequirementsContainerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView requirementsRecyclerView = (RecyclerView) rootView;

    return new RequirementsContainerItemBinding((RecyclerView) rootView, requirementsRecyclerView);
  }

  /**
   * Passing false returns the RecyclerView root rather than parent. A true attachToParent then
   * needs a non-null parent for addView.
   */
  @NonNull
  public static RequirementsContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.requirements_container_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
