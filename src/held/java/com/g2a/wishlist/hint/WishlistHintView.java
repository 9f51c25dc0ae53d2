/*
 * Wishlist hint carousel with rounded corners that advances itself while its lifecycle owner is
 * started. The constructor inflates the layout, attaches touch and scroll listeners, the layout
 * manager and the adapter, and links the page indicator to the list. The generated lifecycle
 * adapter calls start on ON_START and stop on ON_STOP. start subscribes to a stream built with 5
 * and TimeUnit.SECONDS. Each tick is checked against paused and the scroll tracker's state before
 * advanceCarousel moves to the next item or wraps back to the first.
 */
package com.g2a.wishlist.hint;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.g2a.common.utils.views.RecyclerViewIndicator;

import app.modules.common.ui.indicator.IndicatorScrollListener;
import app.modules.wishlist.R;
import app.modules.wishlist.ScrollTracker;
import app.modules.wishlist.carousel.CarouselAdapter;
import app.modules.wishlist.carousel.CarouselTouchListener;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import o0.i.m.m;
import o0.v.d.z;

import x0.r;
import x0.y;

/**
 * Displays "Wishlist" hints carousel.
 */
public final class WishlistHintView extends ConstraintLayout implements LifecycleObserver {

    /**
     * Field initializers run right after super(), so scrollTracker, adapter and layoutManager are
     * already set here even though they are declared further down.
     */
    public WishlistHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.wishlist_hint_view, this);

        setBackgroundResource(R.color.pp_navy_middle);

        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();

        // Converts 8dp to pixels, truncating the result. For example, density 2.75 gives 22.
        int radius = (int) (displayMetrics.density * 8.0F);
        m.d0(this, radius);

        ((RecyclerView) findCachedView(R.id.wishlistHintRecycler)).setOnTouchListener(
                new CarouselTouchListener(this));
        ((RecyclerView) findCachedView(R.id.wishlistHintRecycler)).addOnScrollListener(
                this.scrollTracker);

        ((RecyclerView) findCachedView(R.id.wishlistHintRecycler)).setHasFixedSize(true);
        ((RecyclerView) findCachedView(R.id.wishlistHintRecycler)).setLayoutManager(layoutManager);
        ((RecyclerView) findCachedView(R.id.wishlistHintRecycler)).setAdapter(adapter);
        new z().a((RecyclerView) findCachedView(R.id.wishlistHintRecycler));

        RecyclerViewIndicator indicator = (RecyclerViewIndicator) findCachedView(R.id.wishlistHintRecyclerIndicator);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.wishlistHintRecycler);
        // The indicator gets its list reference before the scroll listener that drives it is
        // attached.
        indicator.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new IndicatorScrollListener(indicator));
    }

    public final ScrollTracker scrollTracker = new ScrollTracker();
    public final CarouselAdapter adapter = new CarouselAdapter();
    /**
     * Read by the tick check in start. While it is true, ticks do not move the carousel.
     */
    public boolean paused;
    /**
     * Kept so that stop can unsubscribe. It stays null until start first runs.
     */
    public y subscription;

    /**
     * Orientation 0 is HORIZONTAL, and the layout is not reversed.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 0, false);
    public HashMap _$_cache;


    /**
     * Does nothing if the list or its adapter is missing, or if there are fewer than two items.
     * Otherwise it steps from the position given by layoutManager.p1 and wraps at the end. With 4
     * items, position 3 goes to 0 and position 1 goes to 2.
     */
    public static final void advanceCarousel(WishlistHintView view) {
        if ((view.findCachedView(R.id.wishlistHintRecycler) != null) &&
                (((RecyclerView)view.findCachedView(R.id.wishlistHintRecycler)).getAdapter() != null)) {

            int count = view.adapter.getItemCount();
            if (count > 1) {
                int position = view.layoutManager.p1();
                if (position >= count - 1) {
                    position = 0;
                } else {
                    position++;
                }
                ((RecyclerView)view.findCachedView(R.id.wishlistHintRecycler)).smoothScrollToPosition(position);
            }
        }
    }

    @OnLifecycleEvent(value=Lifecycle.Event.ON_START)
    public final void start() {

        // This overwrites any earlier subscription, so it relies on ON_STOP having unsubscribed
        // the previous one. Stream errors go to ErrorLogger.INSTANCE.
        this.subscription = r.w(5L, TimeUnit.SECONDS).L(x0.g0.a.a()).A(x0.z.c.a.a()).O(x0.g0.a.a()).p(new x0.b0.f() {
            @Override
            public Object call(Object tick) {
                // A tick passes only while the view is not paused and the scroll tracker reports
                // state 0.
                return !WishlistHintView.this.paused && WishlistHintView.this.scrollTracker.scrollState == 0;
            }
        }).K(new x0.b0.b() {

            @Override
            public void call(Object tick) {
                WishlistHintView.advanceCarousel(WishlistHintView.this);
            }
        }, ErrorLogger.INSTANCE);
    }

    @OnLifecycleEvent(value=Lifecycle.Event.ON_STOP)
    public final void stop() {
        // The field keeps its value after this. A stop that comes before any start does nothing.
        y ySubscription = this.subscription;
        if (ySubscription != null) ySubscription.unsubscribe();
    }

    public View findCachedView(int id) {
        if (this._$_cache == null) {
            this._$_cache = new HashMap();
        }
        View view = (View)this._$_cache.get(id);
        if (view == null) {
            view = findViewById(id);
            this._$_cache.put(id, view);
        }
        return view;
    }

    public WishlistHintView(Context context, AttributeSet attrs) {
        // Mask 4 resets defStyleAttr to 0 and keeps the given attrs.
        this(context, attrs, 0, 4);
    }

    // bit 2 of mask: attrs defaults to null, bit 4: defStyleAttr defaults to 0
    public WishlistHintView(Context context, AttributeSet attrs, int defStyleAttr, int mask) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
