/*
 * Connects TradeUrlActivity's fields, its text watcher and its three click handlers to views found
 * by id in the bound layout. The URL field gets a TextWatcher that passes each change to
 * onTradeUrlChanged. The paste, send and steam views get click listeners that call their handlers.
 * The listened views and the watcher are kept here so unbind can detach them, after which this
 * binding cannot be used again.
 */
package com.g2a.marketplace.views.orders.trade;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class TradeUrlActivity_ViewBinding<T extends TradeUrlActivity> implements Unbinder {
  protected T target;

  private View urlView;
  /**
   * Kept in a field so that unbind can remove the exact watcher instance that the constructor
   * added.
   */
  private TextWatcher urlWatcher;
  private View pasteView;
  private View sendView;
  private View openSteamView;

  public TradeUrlActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.steamHeader = Utils.findRequiredViewAsType(source, R.id.steam_header, "field 'steamHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.trade_url, "field 'etTradeUrl' and method 'onTradeUrlChanged'");
    // The view is found once and then cast, so the same object serves as the typed field and as
    // the host of the watcher.
    target.etTradeUrl = Utils.castView(view, R.id.trade_url, "field 'etTradeUrl'", EditText.class);
    urlView = view;
    // Only onTextChanged passes the change on; the before and after callbacks do nothing.
    urlWatcher = new TextWatcher() {
      @Override
      public final void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTradeUrlChanged(s);
      }

      @Override
      public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public final void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(urlWatcher);
    target.tvTradeError = Utils.findRequiredViewAsType(source, R.id.trade_url_error, "field 'tvTradeError'", TextInputLayout.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress_overlay, "field 'progressBar'");
    // These three views are bound only for clicks, so no activity field receives them.
    view = Utils.findRequiredView(source, R.id.paste, "method 'onPasteClick'");
    pasteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onPasteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_item, "method 'onSendItemClick'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onSendItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.open_steam_account, "method 'onOpenSteamAccountClick'");
    openSteamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onOpenSteamAccountClick();
      }
    });
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // Throws if called again after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.steamHeader = null;
    target.etTradeUrl = null;
    target.tvTradeError = null;
    target.progressBar = null;

    ((TextView) urlView).removeTextChangedListener(urlWatcher);
    urlWatcher = null;
    urlView = null;
    pasteView.setOnClickListener(null);
    pasteView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    openSteamView.setOnClickListener(null);
    openSteamView = null;

    this.target = null;
  }
}
