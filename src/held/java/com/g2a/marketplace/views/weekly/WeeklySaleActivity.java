/*
 * Loads a weekly sale through WeeklySalePresenter, which was built with this activity as its
 * WeeklySaleView, and shows it in a RecyclerView. The list is a header cell followed by one cell
 * per sale item. Between onStart and onStop, a timer fires once a second. Each tick goes into
 * tickSubject, which the adapter receives on the main thread, and also refreshes the toolbar
 * subtitle countdown from endTimeMillis, which applySale sets. A no-connection snackbar can be
 * shown after a delay through handler and is torn down by hideNoConnection. The share item appears
 * once a sale is loaded.
 */
package com.g2a.marketplace.views.weekly;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.g2a.common.service.launcher.ProductCatalogDto;
import com.g2a.common.service.launcher.ProductDetailsDTO;
import com.g2a.marketplace.models.weekly.WeeklyItem;
import com.g2a.marketplace.models.weekly.WeeklySale;
import com.google.android.material.snackbar.Snackbar;

import app.core.common.AppServices;
import app.core.common.BaseActivity;
import app.core.common.analytics.AnalyticsTracker;
import app.core.common.cells.Cell;
import app.core.common.navigation.product.ProductNavigator;
import app.core.common.ui.scroll.ToolbarScrollListener;
import app.core.market.res.Ids;
import app.core.market.res.Layouts;
import app.core.market.res.Menus;
import app.core.market.res.Strings;
import app.core.market.ui.weekly.SoldOutItemCell;
import app.core.market.ui.weekly.WeeklyHeaderCell;
import app.core.market.ui.weekly.WeeklyItemCell;
import app.core.market.ui.weekly.WeeklySaleAdapter;
import app.core.market.ui.weekly.WeeklySalePresenter;
import app.core.market.ui.weekly.WeeklySaleView;
import g.h.a.g.w.v;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import o0.i.e.o;

import t0.p.i;
import t0.t.b.j;

import x0.r;
import x0.y;

public final class WeeklySaleActivity extends BaseActivity implements WeeklySaleView {
    public final AnalyticsTracker analytics;
    public final WeeklySaleAdapter adapter;
    public MenuItem shareMenuItem;
    public y timerSubscription;
    /**
     * Starts with the value 0 and is then fed each timer tick from onStart.
     */
    public final x0.h0.a<Long> tickSubject;
    public final WeeklySalePresenter presenter;
    public final ProductNavigator navigator;
    /**
     * Created lazily by getCachedView and maps view ids to views for the life of the activity.
     */
    public HashMap viewCache;
    public Snackbar snackbar;
    public final Handler handler;
    /**
     * The sale end as epoch milliseconds, or null when there is no sale or no end date. Null
     * clears the subtitle.
     */
    public Long endTimeMillis;

    public WeeklySaleActivity() {
        this.tickSubject = x0.h0.a.Q(0L);
        this.presenter = new WeeklySalePresenter(this, null, 2);
        this.navigator = AppServices.instance.productNavigator();
        this.analytics = AnalyticsTracker.getInstance();
        // The check message shows this is observeOn(AndroidSchedulers.mainThread()), so the
        // adapter gets its ticks on the main thread.
        r<Long> tickObservable = this.tickSubject.A(x0.z.c.a.a());
        j.d(tickObservable, "subject.observeOn(AndroidSchedulers.mainThread())");
        this.adapter = new WeeklySaleAdapter(this.presenter, tickObservable);
        this.handler = new Handler();
    }

    @Override
    public void showNoConnection() {
        // The snackbar is built once and reused on later calls until hideNoConnection drops it.
        if (this.snackbar == null) {
            // -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until code removes it.
            Snackbar newSnackbar = Snackbar.h((RecyclerView) getCachedView(Ids.recyclerView), getString(Strings.no_internet_short_desc), -2);
            newSnackbar.i(getString(Strings.weekly_retry), new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    Snackbar snackbar = WeeklySaleActivity.this.snackbar;
                    if (snackbar != null) {
                        snackbar.a(3);
                    }
                    WeeklySaleActivity.this.presenter.load(null);
                }
            });
            this.snackbar = newSnackbar;
        }
        // The runnable reads the field when it runs, so if hideNoConnection has nulled it in the
        // meantime, nothing is done. hideNoConnection also removes this runnable if it is still
        // pending.
        this.handler.postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                Snackbar snackbar = WeeklySaleActivity.this.snackbar;
                if (snackbar != null) {
                    snackbar.j();
                }
            }
        }, 500L);
    }

    @Override
    public void showSaleEnded(WeeklySale weeklySale) {
        String weeklySaleTitle;
        // applySale runs first so the title and end time are set even for an ended sale. With a
        // null sale, the default title is used and the subtitle is cleared.
        applySale(weeklySale);
        if (weeklySale != null && (weeklySaleTitle = weeklySale.getWeeklySaleTitle()) != null) {
            TextView textView = (TextView) getCachedView(Ids.weekly_over_title);
            j.d(textView, "weekly_over_title");
            textView.setText(getString(Strings.weekly_is_over_format, new Object[]{weeklySaleTitle}));
        }
        View cachedView = getCachedView(Ids.weeklyEndedView);
        j.d(cachedView, "weeklyEndedView");
        cachedView.setVisibility(0);
        // onSaleEnded is posted to the current thread's looper instead of being called inline, so
        // it runs after this method returns.
        new Handler().post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                WeeklySaleActivity.this.adapter.onSaleEnded();
            }
        });
    }

    // Looks up views by id once and keeps them for later calls.
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A null result from findViewById is also stored, but it reads back as null, so that id is
        // looked up again on the next call.
        if (view == null) {
            View viewFindViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), viewFindViewById);
            return viewFindViewById;
        }
        return view;
    }

    public final void applySale(WeeklySale weeklySale) {
        String weeklySaleTitle;
        // Falls back to the weekly_sale_title string when there is no sale or the sale has no
        // title.
        if (weeklySale == null || (weeklySaleTitle = weeklySale.getWeeklySaleTitle()) == null) {
            weeklySaleTitle = getString(Strings.weekly_sale_title);
        }
        setTitle(weeklySaleTitle);
        Long time = null;
        Date dateEnd = weeklySale != null ? weeklySale.getDateEnd() : null;
        if (dateEnd != null) {
            time = Long.valueOf(dateEnd.getTime());
        }
        this.endTimeMillis = time;
        // Refreshes the subtitle right away instead of waiting up to a second for the next tick.
        updateCountdownSubtitle();
    }

    @Override
    public void hideProgress() {
        ProgressBar progressBar = (ProgressBar) getCachedView(Ids.progressBar);
        j.d(progressBar, "progressBar");
        progressBar.setVisibility(8);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        j.e(menu, "menu");
        getMenuInflater().inflate(Menus.menu_weekly, menu);
        MenuItem menuItemFindItem = menu.findItem(Ids.action_share);
        this.shareMenuItem = menuItemFindItem;
        if (menuItemFindItem != null) {
            // The menu may be built before or after the sale loads. This line covers the second
            // case, and showWeeklySale makes the item visible in the first.
            menuItemFindItem.setVisible(this.presenter.weeklySale != null);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Tears down the snackbar and its pending delayed runnable before the presenter's
        // subscriptions are released.
        hideNoConnection();
        this.presenter.subscriptions.unsubscribe();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        j.e(menuItem, "item");
        if (menuItem.getItemId() != Ids.action_share) {
            return super.onOptionsItemSelected(menuItem);
        }
        WeeklySale weeklySale = this.presenter.weeklySale;
        if (weeklySale != null) {
            try {
                // The subject falls back to weekly_check_offers when the sale has no share text.
                // An ActivityNotFoundException is ignored.
                o shareBuilder = o.b(this);
                shareBuilder.d(weeklySale.getUrl());
                String shareText = weeklySale.getShareText();
                if (shareText == null) {
                    shareText = getString(Strings.weekly_check_offers);
                    j.d(shareText, "getString(R.string.weekly_check_offers)");
                }
                shareBuilder.b.putExtra("android.intent.extra.SUBJECT", shareText);
                shareBuilder.b.setType("text/plain");
                shareBuilder.e();
            } catch (ActivityNotFoundException ignored) {
            }
        }
        // Returns true for the share item even when no sale is loaded and nothing is shared.
        return true;
    }

    @Override
    public void hideNoConnection() {
        Snackbar snackbar = this.snackbar;
        if (snackbar != null) {
            snackbar.a(3);
        }
        Snackbar snackbar2 = this.snackbar;
        if (snackbar2 != null) {
            snackbar2.i(null, null);
        }
        // Nulling the field makes the next showNoConnection build a new snackbar.
        this.snackbar = null;
        // Passing null clears every pending runnable on this handler. In this class, that is only
        // the delayed snackbar runnable.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void showWeeklySale(WeeklySale weeklySale) {
        j.e(weeklySale, "weeklySale");
        applySale(weeklySale);
        WeeklySaleAdapter weeklySaleAdapter = this.adapter;
        if (weeklySaleAdapter == null) {
            throw null;
        }
        j.e(weeklySale, "weeklySale");
        // The whole list is rebuilt: one header cell holding the end date and banner, then the
        // items in order.
        Cell[] cells = new Cell[1];
        cells[0] = new WeeklyHeaderCell(weeklySale.getDateEnd(), weeklySale.getBanner());
        List headerCells = v.E0(cells);
        Iterable iterable = weeklySale.getItems();
        int index = 0;
        ArrayList arrayList = new ArrayList(v.x(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // index only goes negative if it overflows past Integer.MAX_VALUE. It is the item's
            // position among the items, not counting the header.
            if (index < 0) {
                v.f1();
                throw null;
            }
            WeeklyItem weeklyItem = (WeeklyItem) next;
            // An item counts as in stock only when getInStock() equals Boolean.TRUE. Both false
            // and null give SoldOutItemCell. Example: [true, null, false] becomes
            // WeeklyItemCell(0), SoldOutItemCell(1), SoldOutItemCell(2).
            arrayList.add(j.a(weeklyItem.getInStock(), Boolean.TRUE) ? new WeeklyItemCell(weeklyItem, index) : new SoldOutItemCell(weeklyItem, index));
            index = nextIndex;
        }
        weeklySaleAdapter.items = i.o(headerCells, arrayList);
        weeklySaleAdapter.a_5.b();
        MenuItem menuItem = this.shareMenuItem;
        if (menuItem != null) {
            menuItem.setVisible(true);
        }
    }

    @Override
    public void onStop() {
        y subscription = this.timerSubscription;
        if (subscription != null) {
            // Stopping the timer here pairs with onStart, so ticks and subtitle updates run only
            // while the activity is started.
            subscription.unsubscribe();
        }
        super.onStop();
    }

    @Override
    public void showProgress() {
        ProgressBar progressBar = (ProgressBar) getCachedView(Ids.progressBar);
        j.d(progressBar, "progressBar");
        progressBar.setVisibility(0);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WeeklySalePresenter weeklySalePresenter = this.presenter;
        // The promo key comes from the launching intent and is null when the extra is missing. It
        // is stored on the presenter before load runs.
        weeklySalePresenter.promoKey = getIntent().getStringExtra("EXTRA_PROMO_KEY");
        setContentView(Layouts.weekly_sale_activity);
        Toolbar toolbar = (Toolbar) getCachedView(Ids.weeklySaleToolbar);
        E2(toolbar);
        o0.b.k.a actionBar = B2();
        if (actionBar != null) {
            actionBar.n(true);
        }
        Toolbar toolbar2 = (Toolbar) getCachedView(Ids.weeklySaleToolbar);
        j.d(toolbar2, "weeklySaleToolbar");
        ToolbarScrollListener scrollListener = new ToolbarScrollListener(toolbar2, 0, 0, 0, 14);
        scrollListener.setScrollOffset(0);
        ((RecyclerView) getCachedView(Ids.recyclerView)).addOnScrollListener(scrollListener);
        RecyclerView recyclerView = (RecyclerView) getCachedView(Ids.recyclerView);
        j.d(recyclerView, "recyclerView");
        recyclerView.setAdapter(this.adapter);
        ((RecyclerView) getCachedView(Ids.recyclerView)).setHasFixedSize(true);
        RecyclerView recyclerView2 = (RecyclerView) getCachedView(Ids.recyclerView);
        j.d(recyclerView2, "recyclerView");
        // Orientation 1 is vertical, and the layout is not reversed.
        recyclerView2.setLayoutManager(new LinearLayoutManager(this, 1, false));
        WeeklySalePresenter weeklySalePresenter2 = this.presenter;
        // Loading starts only after the adapter and layout manager are attached, so callbacks such
        // as showWeeklySale find the list ready.
        weeklySalePresenter2.load(weeklySalePresenter2.promoKey);
    }

    @Override
    public void openItem(WeeklyItem weeklyItem) {
        j.e(weeklyItem, "weeklyItem");
        // An item with no auction id opens by catalog id through a new ProductCatalogDto.
        // Otherwise the WeeklyItem is passed as-is, because it is itself a ProductDetailsDTO.
        ProductDetailsDTO productCatalogDto = weeklyItem.getAuctionId() == null ? new ProductCatalogDto(weeklyItem.getCatalogId(), null, false, null, 14) : weeklyItem;
        this.navigator.open(this, productCatalogDto, "g2a://g2a.com/weeklysale");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Ticks once a second. The A(x0.z.c.a.a()) step delivers them on the main thread, as the
        // constructor's check message shows, which updateCountdownSubtitle needs because it
        // touches the toolbar. Errors go to the ErrorLogger.
        this.timerSubscription = r.w(1L, TimeUnit.SECONDS).L(x0.g0.a.a()).A(x0.z.c.a.a()).O(x0.g0.a.a()).K(new x0.b0.b() {
            @Override
            public void call(Object tick) {
                Long l = (Long) tick;
                // Forwarding here means this one timer drives the adapter's tick stream, and no
                // ticks reach it while the activity is stopped.
                WeeklySaleActivity.this.tickSubject.d(l);
                WeeklySaleActivity.this.updateCountdownSubtitle();
            }
        }, WeeklySaleActivity$ErrorLogger.INSTANCE);
        AnalyticsTracker.trackScreen$default(this.analytics, "Promo", null, 2);
    }

    // Shows the time left until the sale ends as days:hours:minutes:seconds.
    public final void updateCountdownSubtitle() {
        Toolbar toolbar = (Toolbar) getCachedView(Ids.weeklySaleToolbar);
        j.d(toolbar, "weeklySaleToolbar");
        Long l = this.endTimeMillis;
        String strFormat = null;
        if (l != null) {
            // Example: 93,784,500 ms left gives 93,784 seconds, which is 1 day, 2 hours, 3 minutes
            // and 4 seconds, shown as "01:02:03:04". Days are not wrapped, so they can run past
            // two digits.
            long remainingMillis = l.longValue() - System.currentTimeMillis();
            // Once the end has passed, or when there is no end time, strFormat stays null and
            // setSubtitle clears the subtitle.
            if (remainingMillis >= 0L) {
                long totalSeconds = remainingMillis / 1000;
                long seconds = totalSeconds % 60L;
                long minutes = totalSeconds / 60L % 60L;
                long hours = totalSeconds / 3600 % 24;
                long days = totalSeconds / 86400;
                strFormat = String.format(Locale.getDefault(), "%02d:%02d:%02d:%02d",
                        Arrays.copyOf(new Object[]{Long.valueOf(days), Long.valueOf(hours), Long.valueOf(minutes),
                        Long.valueOf(seconds)}, 4));
                j.d(strFormat, "java.lang.String.format(locale, format, *args)");
            }
        }
        toolbar.setSubtitle(strFormat);
    }
}
