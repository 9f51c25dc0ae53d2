/*
 * Binds a key row. The constructor finds the title and key text views and the overflow image in
 * the row view, and wires the image's click to the holder's onMoreClicked. It keeps the image so
 * unbind can detach that listener before it clears every reference.
 */
package com.g2a.marketplace.views.orders.details.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class KeyViewHolder_ViewBinding<T extends KeyViewHolder> implements Unbinder {
  @UiThread
  public KeyViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'tvTitle'", TextView.class);
    target.tvKey = Utils.findRequiredViewAsType(source, R.id.item_key, "field 'tvKey'", TextView.class);
    // The image is held only as a plain View because only its click is used; a missing id makes
    // the lookup throw, and the message names the method.
    view = Utils.findRequiredView(source, R.id.image_more, "method 'onMoreClicked'");
    moreButton = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a quick
    // double tap reaches onMoreClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        target.onMoreClicked(view);
      }
    });
  }

  @Override
  public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvKey = null;

    // Removing the listener first means the row view no longer holds the anonymous listener that
    // refers to the holder; a second unbind throws above.
    moreButton.setOnClickListener(null);
    moreButton = null;

    this.target = null;
  }

  protected T target;

  private View moreButton;
}
