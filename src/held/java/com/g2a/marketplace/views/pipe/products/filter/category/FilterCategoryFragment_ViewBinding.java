/*
 * Looks up the fragment's recycler view and toolbar in the inflated layout as required views of
 * the expected types and assigns them to its package-visible fields. unbind nulls those fields and
 * releases the fragment.
 */
package com.g2a.marketplace.views.pipe.products.filter.category;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class FilterCategoryFragment_ViewBinding<T extends FilterCategoryFragment> implements Unbinder {
  protected T target;

  public FilterCategoryFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.recyclerView = null;
    target.toolbar = null;

    this.target = null;
  }
}
