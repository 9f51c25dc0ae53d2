/*
 * Fills an OrdersListFragment's recycler view, swipe refresh layout, empty-orders stub and
 * progress bar from its inflated view by resource id; the fragment calls unbind in onDestroyView,
 * which nulls all four fields.
 */
package com.g2a.marketplace.views.orders;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class OrdersListFragment_ViewBinding<T extends OrdersListFragment> implements Unbinder {
  protected T target;

  public OrdersListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyViewStub = Utils.findRequiredViewAsType(source, R.id.empty_orders, "field 'emptyViewStub'", ViewStub.class);
    // The progress bar is looked up as a plain View, since the fragment only toggles its
    // visibility.
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
  }

  @Override public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.emptyViewStub = null;
    target.progressBar = null;

    this.target = null;
  }
}
