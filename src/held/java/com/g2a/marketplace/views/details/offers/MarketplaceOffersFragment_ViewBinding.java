/*
 * Binds MarketplaceOffersFragment's recyclerView to recycler_view in the given root, failing at
 * construction if it is missing, and nulls it on unbind. A second unbind throws
 * IllegalStateException because target is cleared after the first.
 */
package com.g2a.marketplace.views.details.offers;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class MarketplaceOffersFragment_ViewBinding<T extends MarketplaceOffersFragment> implements Unbinder {
  protected T target;

  public MarketplaceOffersFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.recyclerView = null;

    this.target = null;
  }
}
