/*
 * Binds a SectionViewHolder's title TextView by resource id and clears it in unbind, which throws
 * IllegalStateException if called a second time.
 */
package com.g2a.marketplace.views.orders.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class SectionViewHolder_ViewBinding<T extends SectionViewHolder> implements Unbinder {
  protected T target;

  public SectionViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Binding fails at once if the row layout lacks a TextView with id title.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
  }

  @Override public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;

    this.target = null;
  }
}
