/*
 * Fills the status holder's five view fields from the row view and clears them on unbind. Four are
 * cast to TextView, and the progress view is taken as a plain View. A missing id stops
 * construction with an exception that names the field, and unbinding twice throws.
 */
package com.g2a.marketplace.views.orders.details.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class StatusViewHolder_ViewBinding<T extends StatusViewHolder> implements Unbinder {
  @UiThread
  public StatusViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.titlePreorder = Utils.findRequiredViewAsType(source, R.id.title_preorder, "field 'titlePreorder'", TextView.class);
    target.infoPreorder = Utils.findRequiredViewAsType(source, R.id.info_preorder, "field 'infoPreorder'", TextView.class);
    // No cast is made here, so a view of any type with this id is accepted.
    target.progress = Utils.findRequiredView(source, R.id.progress_view, "field 'progress'");
  }

  @Override
  public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be released even while the holder object stays alive.
    target.title = null;
    target.info = null;
    target.titlePreorder = null;
    target.infoPreorder = null;
    target.progress = null;

    this.target = null;
  }

  protected T target;
}
