/*
 * Routes values for a ratings list fragment through one Function1. The kind code chooses which of
 * nine static fragment handlers gets the value, and the argument is cast to the type that handler
 * takes before the handler's result is returned.
 */
package app.seller.ratings;

import com.g2a.feature.seller.ratingsList.RatingsListFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RatingsListCallback implements Function1 {
    // Selects which fragment handler receives the value.
    public final int kind;
    public final RatingsListFragment fragment;

    public RatingsListCallback(RatingsListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Event cases 0, 1, 3, 4 and 5 cast to Void, so only null can pass; case 2 and the default
        // take a List, and case 6 takes a Throwable.
        switch (kind) {
            case 0:
                return RatingsListFragment.onRefreshEvent(fragment, (Void) obj);
            case 1:
                return RatingsListFragment.onRetryEvent(fragment, (Void) obj);
            case 2:
                return RatingsListFragment.onRatingsLoaded(fragment, (List) obj);
            case 3:
                return RatingsListFragment.onLoadMoreEvent(fragment, (Void) obj);
            case 4:
                return RatingsListFragment.onFilterEvent(fragment, (Void) obj);
            case 5:
                return RatingsListFragment.onSortEvent(fragment, (Void) obj);
            case 6:
                return RatingsListFragment.onLoadError(fragment, (Throwable) obj);
            case 7:
                {
                    // Unboxing throws a NullPointerException if obj is null, so kind 7 needs a
                    // non-null Integer.
                    int intValue = (Integer) obj;
                    return RatingsListFragment.onRatingsCountChanged(fragment, intValue);
                }
            default:
                return RatingsListFragment.onMoreRatingsLoaded(fragment, (List) obj);
        }
    }
}
