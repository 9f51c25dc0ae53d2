/*
 * Assigns DrawerHeader's annotated fields from the source view and routes taps on the header, the
 * more icon and the my_g2a view to onLoginClick, onMoreClick and onMyG2aClick through debouncing
 * listeners. unbind clears the fields and listeners, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.g2a.marketplace.views.home.drawer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class DrawerHeader_ViewBinding<T extends DrawerHeader> implements Unbinder {
  protected T target;

  private View layoutHeaderView;

  private View imageMoreView;

  /**
   * Holds the my_g2a view, which has no field on DrawerHeader, so this is the only reference
   * unbind can use to remove its listener.
   */
  private View myAccountView;

  public DrawerHeader_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.a(source, R.id.layout_header, "field 'layoutHeader' and method 'onLoginClick'");
    target.layoutHeader = view;
    layoutHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onLoginClick();
      }
    });
    view = Utils.a(source, R.id.image_more, "field 'menu' and method 'onMoreClick'");
    // The image_more view is both the menu field, typed as ImageView, and the click target that
    // opens the popup menu.
    target.menu = Utils.c(view, R.id.image_more, "field 'menu'", ImageView.class);
    imageMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onMoreClick();
      }
    });
    target.loginTitleTv = Utils.b(source, R.id.login_title, "field 'loginTitleTv'", TextView.class);
    target.loginSubtitleTv = Utils.b(source, R.id.login_subtitle, "field 'loginSubtitleTv'", TextView.class);
    target.totalWallet = Utils.b(source, R.id.text_drawer_total_wallet, "field 'totalWallet'", TextView.class);
    target.totalBalance = Utils.b(source, R.id.text_drawer_total_balance, "field 'totalBalance'", TextView.class);
    target.layoutBalance = Utils.a(source, R.id.balance_layout, "field 'layoutBalance'");
    view = Utils.a(source, R.id.my_g2a, "method 'onMyG2aClick'");
    myAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onMyG2aClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutHeader = null;
    target.menu = null;
    target.loginTitleTv = null;
    target.loginSubtitleTv = null;
    target.totalWallet = null;
    target.totalBalance = null;
    target.layoutBalance = null;

    // Listeners go before the references, so the three views stop calling into a DrawerHeader
    // whose bound fields have just been set to null.
    layoutHeaderView.setOnClickListener(null);
    layoutHeaderView = null;
    imageMoreView.setOnClickListener(null);
    imageMoreView = null;
    myAccountView.setOnClickListener(null);
    myAccountView = null;

    this.target = null;
  }
}
