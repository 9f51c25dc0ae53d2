/*
 * Connects the fragment's four game tiles by id. Each tile gets a debouncing click listener that
 * forwards the clicked view, as a SteamGameView, to onFilterClicked. The same four views are
 * collected into target.gameViews in game0 to game3 order. The views are also kept in fields so
 * unbind can detach their listeners. unbind then clears the list, the listeners and the target,
 * and a second call throws IllegalStateException.
 */
package com.g2a.marketplace.views.pipe.games;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;
import com.g2a.marketplace.utils.views.SteamGameView;

public class SteamGameSelectFragment_ViewBinding<T extends SteamGameSelectFragment> implements Unbinder {

    /**
     * Set to null by unbind, and that null is how a repeated unbind is detected.
     */
    protected T target;

    private View game0View;
    private View game1View;
    private View game2View;
    private View game3View;

    public SteamGameSelectFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from the layout. The description string ends up in the error
        // message.
        view = Utils.findRequiredView(source, R.id.game0, "method 'onFilterClicked'");
        game0View = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks until the next frame after one is
        // handled, so a fast double tap opens SteamProductsActivity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                // The cast throws ClassCastException if a view bound to this id is not a
                // SteamGameView.
                target.onFilterClicked((SteamGameView) Utils.a(p0));
            }
        });
        view = Utils.findRequiredView(source, R.id.game1, "method 'onFilterClicked'");
        game1View = view;
        view.setOnClickListener(new  DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onFilterClicked((SteamGameView) Utils.a(p0));
            }
        });
        view = Utils.findRequiredView(source, R.id.game2, "method 'onFilterClicked'");
        game2View = view;
        view.setOnClickListener(new  DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onFilterClicked((SteamGameView) Utils.a(p0));
            }
        });
        view = Utils.findRequiredView(source, R.id.game3, "method 'onFilterClicked'");
        game3View = view;
        view.setOnClickListener(new  DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onFilterClicked((SteamGameView) Utils.a(p0));
            }
        });

        // The list order must match game0 to game3, because bindGames pairs views with games by
        // index.
        target.gameViews = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.game0, "field 'gameViews'", SteamGameView.class),
                Utils.findRequiredViewAsType(source, R.id.game1, "field 'gameViews'", SteamGameView.class),
                Utils.findRequiredViewAsType(source, R.id.game2, "field 'gameViews'", SteamGameView.class),
                Utils.findRequiredViewAsType(source, R.id.game3, "field 'gameViews'", SteamGameView.class)
        );
    }

    @Override
    public final void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.gameViews = null;

        // Each listener holds the target fragment, so removing it lets the fragment be released
        // after its view is destroyed.
        game0View.setOnClickListener(null);
        game0View = null;
        game1View.setOnClickListener(null);
        game1View = null;
        game2View.setOnClickListener(null);
        game2View = null;
        game3View.setOnClickListener(null);
        game3View = null;

        this.target = null;
    }
}
