/*
 * Binds the orders_list_fragment layout: a SwipeRefreshLayout root holding a progress bar, a
 * recycler view and a nested error layout. bind finds the error layout's view and wraps it in its
 * own OrdersListErrorLayoutBinding, so callers reach its button and texts through errorView. It
 * then looks up the remaining children and throws naming the first missing ID.
 */
package com.g2a.feature.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.orders.R;

public final class OrdersListFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A nested binding rather than a View; its root is the view found under R.id.errorView.
   */
  @NonNull
  public final OrdersListErrorLayoutBinding errorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private OrdersListFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull OrdersListErrorLayoutBinding errorView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.orders_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The nested bind runs before the progress bar and recycler are checked, and any exception
      // it throws for its own missing child passes up unchanged. That child's ID is therefore
      // reported even if later views here are also absent.
      OrdersListErrorLayoutBinding binding_errorView = OrdersListErrorLayoutBinding.bind(errorView);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root itself, cast rather than searched for, so rootView and
      // swipeRefreshLayout are one object.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new OrdersListFragmentBinding((SwipeRefreshLayout) rootView, binding_errorView,
          progressBar, recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
