/*
 * Hosts three order-list tabs (complete, in progress and canceled) in a ViewPager linked to a
 * TabLayout. Each OrdersFragment registers through the Host callbacks, so the fragments set holds
 * the lists attached right now. onActivityResult walks that set to refresh every list when a
 * matching result arrives.
 */
package com.g2a.marketplace.views.orders;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.core.common.BaseActivity;
import app.core.common.analytics.EventTracker;
import app.core.marketplace.IdRes;
import app.core.marketplace.LayoutIds;
import app.core.marketplace.StringRes;
import app.core.marketplace.di.Injector;
import app.core.marketplace.views.orders.OrdersFragment;
import app.core.marketplace.views.orders.OrdersPagerAdapter;
import app.core.marketplace.views.orders.OrdersPresenter;

import java.util.HashMap;
import java.util.HashSet;

import t0.t.b.j;

public final class OrdersActivity extends BaseActivity implements OrdersFragment.Host {
    public final Injector injector = Injector.get();
    public HashMap _$_findViewCache;
    /**
     * Sized for the three tabs; being a set, it holds a fragment attached twice only once.
     */
    public final HashSet<OrdersFragment> fragments = new HashSet<>(3);

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first; the reload below runs only for request code 279
        // with result code 3, and other results leave the lists untouched.
        super.onActivityResult(requestCode, resultCode, data);
        // Reload every attached order list
        if (requestCode == 279 && resultCode == 3) {
            for (OrdersFragment fragment : this.fragments) {
                OrdersPresenter presenter = fragment.presenter;
                // Each presenter gets refresh(true); a fragment whose presenter was never set ends
                // in a NullPointerException from throw null.
                if (presenter != null) {
                    presenter.refresh(true);
                } else {
                    j.l("presenter");
                    throw null;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.orders_activity);
        // Removes the window's background drawable, so only the layout's own views paint the
        // screen.
        getWindow().setBackgroundDrawable(null);
        E2((Toolbar) _$_findCachedViewById(IdRes.toolbar));
        o0.b.k.a actionBar = B2();
        if (actionBar != null) {
            actionBar.n(true);
        }
        o0.b.k.a actionBar2 = B2();
        if (actionBar2 != null) {
            actionBar2.o(true);
        }
        String[] titles = {getString(StringRes.orders_complete), getString(StringRes.orders_in_progress), getString(StringRes.orders_canceled)};
        EventTracker.logEvent(this.injector.tracker, "UX_my_orders_entered", null, null, 6);
        ViewPager viewPager = (ViewPager) _$_findCachedViewById(IdRes.viewpager);
        o0.m.d.o fragmentManager = w2();
        viewPager.setAdapter(new OrdersPagerAdapter(fragmentManager, titles));
        ViewPager viewPager2 = (ViewPager) _$_findCachedViewById(IdRes.viewpager);
        // A limit of two keeps up to two pages on each side of the current one, so with three tabs
        // no page is destroyed when switching, and each fragment stays in the set for the reload.
        viewPager2.setOffscreenPageLimit(2);
        ((TabLayout) _$_findCachedViewById(IdRes.tabs)).setupWithViewPager((ViewPager) _$_findCachedViewById(IdRes.viewpager));
    }

    @Override
    public void onFragmentAttached(OrdersFragment fragment) {
        // Paired with onFragmentDetached, this keeps the set to attached fragments, so the reload
        // never reaches a detached list.
        this.fragments.add(fragment);
    }

    @Override
    public void onFragmentDetached(OrdersFragment fragment) {
        this.fragments.remove(fragment);
    }
}
