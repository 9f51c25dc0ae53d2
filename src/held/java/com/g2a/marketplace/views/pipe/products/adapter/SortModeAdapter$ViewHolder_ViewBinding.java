/*
 * Binds a sort dropdown row's holder to its views: the constructor copies the required text1
 * TextView and divider view from the inflated row into the holder, and unbind clears both fields
 * and the target.
 */
package com.g2a.marketplace.views.pipe.products.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class SortModeAdapter$ViewHolder_ViewBinding<T extends SortModeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SortModeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text1 = null;
    target.divider = null;

    this.target = null;
  }
}
