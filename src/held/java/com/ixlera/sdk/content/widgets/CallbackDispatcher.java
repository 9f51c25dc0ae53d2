/*
 * Routes callbacks from several listener interfaces to static handler methods, using one object
 * that stores a target and an integer kind. map and call switch on kind to pick the handler,
 * casting target, and sometimes value, to the type that handler expects. The remaining interface
 * methods ignore kind and cast target to one fixed type each. A target that does not match the
 * chosen handler fails with ClassCastException only when the callback fires, not at construction.
 */
package com.ixlera.sdk.content.widgets;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;
import com.g2a.commons.utils.ObservableExtensionsKt;
import com.g2a.commons.views.G2ATimerView;
import com.g2a.commons.views.TextTimerView;
import com.g2a.commons.views.WeeklySaleTimerView;
import com.g2a.data.repository.BooleanFlagCallback;
import com.g2a.feature.orders.OrdersListFragment;
import com.g2a.feature.orders.OrdersListHelper;
import com.g2a.feature.search.view_model.SearchListViewModel;
import com.g2a.feature.seller.ratingsList.RatingListHelper;
import com.g2a.feature.wishlist_feature.view_model.WishlistViewModel;
import com.ixlera.sdk.RecommendationItem;
import com.ixlera.sdk.core.listeners.DataActionListener;
import com.ixlera.sdk.injector.inapp.net.model.InAppDefinition;
import com.ixlera.sdk.injector.inapp.persistence.IInAppStorageManager;

import orders.OrdersHelperCallback;

import io.reactivex.rxjava3.functions.Predicate;

import app.search.actions.SearchStateAction;
import app.search.viewmodel.SearchListFunction;
import search.SearchResultsFunction;
import app.search.viewmodel.SearchWishlistFunction;
import app.seller.ratings.RatingResponseFunction;
import app.wishlist.dispatch.WishlistDetailsFunction;
import app.wishlist.dispatch.WishlistDetailsMapper;
import app.wishlist.dispatch.WishlistInvoker;

import java.io.File;
import java.util.List;

import rx.functions.Action1;

/**
 * Dispatches callbacks to the handler selected by kind.
 */
public final class CallbackDispatcher implements DataActionListener, Predicate, SwipeRefreshLayout.OnRefreshListener,
        Action1, FileDownloadTask.Callback, DefaultTrackSelector.TrackInfo.Factory {
    /**
     * Selects the branch in map and call; no other method reads it, so for onDataAction,
     * onRefresh, test and create any value works.
     */
    private final int kind;
    /**
     * Receiver passed to the selected handler; it is stored as Object and cast at each use, so the
     * caller must pair it with a kind whose branch expects its type.
     */
    private final Object target;

    /**
     * No check is made that target and kind fit together; e.g. ContentWidget passes itself with
     * kind 0 and relies only on onDataAction.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Maps the value through the function selected by kind.
    public Object map(Object value) {
        // Only kind 11 has its own branch here; any other value, including kinds meant for call,
        // reaches the default.
        switch (kind) {
            case 11:
                return SearchListViewModel.mapToBoolean((SearchListFunction) target, value);
            default:
                // Default branch: target is cast to SearchStateAction, so an instance built for a
                // different target type throws here.
                return ObservableExtensionsKt.invokePredicateObservable((SearchStateAction) target, value);
        }
    }

    @Override
    public void call(Object value) {
        // Kinds 3 to 28 each map to one handler, except 6 to 9, 11 and 18; those skipped kinds and
        // every value outside the range fall to the default at the end.
        switch (kind) {
            case 3:
                OrdersListHelper.invokeFetchOrdersCallback((OrdersHelperCallback) target, value);
                return;
            case 4:
                // The error branches (kinds 4 and 20) also cast value to Throwable, so they must
                // be fed only the error signal of a stream.
                OrdersListHelper.onFetchOrdersError((OrdersListHelper) target, (Throwable) value);
                return;
            case 5:
                OrdersListHelper.invokeLoadNextPageCallback((OrdersHelperCallback) target, value);
                return;
            case 10:
                SearchListViewModel.invokeClearFlagCallback((SearchListFunction) target, value);
                return;
            case 12:
                SearchListViewModel.invokeResultsCallback((SearchListFunction) target, value);
                return;
            case 13:
                SearchListViewModel.invokePhraseEventCallback((SearchListFunction) target, value);
                return;
            case 14:
                SearchListViewModel.invokeSetObserverCallback((SearchListFunction) target, value);
                return;
            case 15:
                SearchListViewModel.invokeAddWishlistCallback((SearchWishlistFunction) target, value);
                return;
            case 16:
                SearchListViewModel.invokeDeleteWishlistCallback((SearchWishlistFunction) target, value);
                return;
            case 17:
                SearchListViewModel.invokeLoadResultsCallback((SearchResultsFunction) target, value);
                return;
            case 19:
                RatingListHelper.invokeLoadDataConsumer((RatingResponseFunction) target, value);
                return;
            case 20:
                RatingListHelper.reportLoadDataError((RatingListHelper) target, (Throwable) value);
                return;
            case 21:
                RatingListHelper.invokeLoadNextPageConsumer((RatingResponseFunction) target, value);
                return;
            case 22:
                G2ATimerView.invokeTimerCallback((kotlinx.serialization.internal.d) target, value);
                return;
            case 23:
                TextTimerView.dispatchTick((kotlinx.serialization.internal.d) target, value);
                return;
            case 24:
                WeeklySaleTimerView.invokeCallback((kotlinx.serialization.internal.d) target, value);
                return;
            case 25:
                WishlistViewModel.invokeDeleteProductFunction((WishlistDetailsFunction) target, value);
                return;
            case 26:
                WishlistViewModel.invokeProductDetailsFunction((BooleanFlagCallback) target, value);
                return;
            case 27:
                WishlistViewModel.invokeFetchIdsFunction((WishlistInvoker) target, value);
                return;
            case 28:
                WishlistViewModel.invokeUserWishlistsFunction((WishlistInvoker) target, value);
                return;
            // Catches kind 0, 11 and every other unlisted value, so a mismatched kind reaches
            // invokeDeleteSelectedFunction and fails on the WishlistDetailsMapper cast unless
            // target has that type.
            default:
                WishlistViewModel.invokeDeleteSelectedFunction((WishlistDetailsMapper) target, value);
                return;
        }
    }

    /**
     * Ignores kind; target must be a DefaultTrackSelector.Parameters, and the three arguments are
     * passed through unchanged.
     */
    @Override
    public List create(int groupIndex, TrackGroup group, int[] trackSupport) {
        return DefaultTrackSelector.a((DefaultTrackSelector.Parameters) target, groupIndex, group, trackSupport);
    }

    @Override
    public void onComplete(File file) {
        ((ModelManager.TaskHandler.Companion) null).b((List) target, file);
    }

    /**
     * Ignores kind. Target must be a ContentWidget and item a RecommendationItem.
     */
    @Override
    public void onDataAction(Object item) {
        ContentWidget.handleDataAction((ContentWidget) this.target, (RecommendationItem) item);
    }

    /**
     * Ignores kind; target must be the OrdersListFragment that receives the swipe-to-refresh
     * event.
     */
    @Override
    public void onRefresh() {
        OrdersListFragment.onSwipeRefresh((OrdersListFragment) target);
    }

    /**
     * Ignores kind; target must be an IInAppStorageManager and each tested value an
     * InAppDefinition, and the result is whether its time conditions pass.
     */
    @Override
    public boolean test(Object o) {
        return ((IInAppStorageManager) target).isTimeConditionsPassed((InAppDefinition) o);
    }
}
