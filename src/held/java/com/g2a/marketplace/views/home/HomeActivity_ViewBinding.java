/*
 * Assigns HomeActivity's toolbar, drawer layout, drawer list and top label from the source view,
 * and sets those fields back to null in unbind. The binding keeps the activity in target until
 * unbind, which throws IllegalStateException if it is called a second time.
 */
package com.g2a.marketplace.views.home;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  protected T target;

  public HomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.drawerLayout = Utils.b(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.drawerList = Utils.b(source, R.id.left_drawer, "field 'drawerList'", ListView.class);
    // The topLabel field takes the view with id error_label, so the field name and the layout id
    // differ.
    target.topLabel = Utils.b(source, R.id.error_label, "field 'topLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.drawerLayout = null;
    target.drawerList = null;
    target.topLabel = null;

    this.target = null;
  }
}
