/*
 * Connects a FilterSteamFragment to the views of its layout. The constructor fills the results
 * count, toolbar, recycler view, progress bar and reset button fields and sends reset_all clicks
 * to onResetAllClick. unbind nulls those fields, detaches the click listener and drops the target;
 * the fragment calls it from onDestroyView, and a second call throws.
 */
package com.g2a.marketplace.views.pipe.products.filter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class FilterSteamFragment_ViewBinding<T extends FilterSteamFragment> implements Unbinder {
  protected T target;

  private View resetClickView;

  public FilterSteamFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.resultsCount = Utils.findRequiredViewAsType(source, R.id.results_count, "field 'resultsCount'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.small_progress, "field 'progressBar'");
    // reset_all serves as both the resetBtn field and the click source, so one lookup fills both,
    // and resetClickView keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.reset_all, "field 'resetBtn' and method 'onResetAllClick'");
    target.resetBtn = view;
    resetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResetAllClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.resultsCount = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.resetBtn = null;

    // Detaching prevents a late click from calling onResetAllClick on a fragment whose views were
    // released.
    resetClickView.setOnClickListener(null);
    resetClickView = null;

    this.target = null;
  }
}
