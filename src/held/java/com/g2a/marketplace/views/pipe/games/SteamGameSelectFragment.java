/*
 * Shows four fixed Steam game tiles and opens the product list for the tile the user taps. On the
 * first view creation it builds the four games from hard-coded app ids and binds them at once with
 * zero offers. It then sends one auction search per game and stores each search's found count on
 * that game. The combined requests live in a CompositeSubscription, which onDestroyView
 * unsubscribes together with the ButterKnife bindings. If the games field is already set, those
 * games are bound as they are and no searches are sent.
 */
package com.g2a.marketplace.views.pipe.games;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.g2a.marketplace.R;
import com.g2a.marketplace.managers.CurrencyManager;
import com.g2a.marketplace.models.auction_filter.AuctionFilter;
import com.g2a.marketplace.request.ProductApi;
import com.g2a.marketplace.utils.views.SteamGameView;
import com.g2a.marketplace.views.pipe.products.SteamProductsActivity;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

public class SteamGameSelectFragment extends Fragment {

    /**
     * When this is non-null at view creation, its games are bound directly and no offer-count
     * searches run.
     */
    List<SteamGame> games;

    /**
     * The four tiles in the order game0 to game3. bindGames pairs them by index with the game
     * list, so this order decides which game lands in which tile.
     */
    @BindViews({
        R.id.game0, R.id.game1, R.id.game2, R.id.game3
    })
    List<SteamGameView> gameViews;

    private Unbinder unbinder;
    /**
     * Recreated in every onCreateView and unsubscribed in onDestroyView, so searches never outlive
     * the view that shows their counts.
     */
    private CompositeSubscription subscriptions;

    public static SteamGameSelectFragment newInstance() {
        return new SteamGameSelectFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This must be a fresh instance each time. An RxJava CompositeSubscription that has been
        // unsubscribed immediately unsubscribes anything added to it later.
        this.subscriptions = new CompositeSubscription();
        View rootView = inflater.inflate(R.layout.fragment_steam_game_select_grid, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (games != null) {
            bindGames(games, false);
        } else {
            // The add order sets the tile positions: the first game goes to game0, and so on.
            List<SteamGame> games = new ArrayList<>(4);
            games.add(createGame(730));
            games.add(createGame(570));
            games.add(createGame(440));
            games.add(createGame(753));
            // The tiles are bound before any network call, so they appear right away with an offer
            // count of 0.
            bindGames(games, false);

            List<Observable> requests = new ArrayList<>(games.size());
            // rowsPerPage is 0 because only getNumFound is read from each result, not the auctions
            // themselves.
            AuctionFilter filter = AuctionFilter.builder()
                .rowsPerPage(0)
                .build();

            CurrencyManager apiClient = CurrencyManager.getInstance();

            for (SteamGame game : games) {
                // The shared filter gets each game's app id just before that game's search is
                // built.
                filter.setAppId(game.getId());
                requests.add(
                    ProductApi.searchAuctions(filter, apiClient)
                        .doOnNext(searchResult -> {
                            // Writes the count onto the same SteamGame object the tile is already
                            // bound to.
                            game.setOfferCount(searchResult.getNumFound());
                        })
                );
            }

            this.subscriptions.add(
                Observable.a(requests)
                    .subscribe(b_2.a(), c_2.a(), new d_2(this, games))
            );
        }
    }

    @Override
    public void onDestroyView() {
        this.subscriptions.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Maps the four known app ids to an icon and a display name. Any other id gets the launcher
     * icon and an empty name.
     */
    private static SteamGame createGame(int appId) {
        switch (appId) {
            case 570:
                return new SteamGame(appId, R.drawable.dota2,"Dota 2");
            case 440:
                return new SteamGame(appId, R.drawable.tf2,"Team Fortress 2");
            case 730:
                return new SteamGame(appId, R.drawable.csgo,"Counter-Strike: Global Offensive");
            case 753:
                return new SteamGame(appId, R.drawable.community_items,"Community Items");
            default:
                return new SteamGame(appId, R.mipmap.ic_launcher, "");
        }
    }

    final void bindGames(List<SteamGame> games, boolean animate) {
        // The loop runs over the view count, not the list size. A list with fewer than four games
        // throws IndexOutOfBoundsException.
        for (int i = 0; i < gameViews.size(); i++) {
            gameViews.get(i).bindGame(games.get(i), animate);
        }
    }

    @OnClick({
        R.id.game0,
        R.id.game1,
        R.id.game2,
        R.id.game3,

    })
    public void onFilterClicked(SteamGameView gameView) {
        // Passes the tapped tile's SteamGame as a Parcelable under EXTRA_STEAMGAME.
        // SteamProductsActivity.onCreate reads it from there without a null check.
        Intent intent = new Intent(getContext(), SteamProductsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(SteamProductsActivity.EXTRA_STEAMGAME, gameView.getSteamGame());
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
