/*
 * Adapts a ratings list helper to an Rx Action0, so that one of the helper's two loading steps
 * runs when the action is called.
 */
package app.seller.ratings;

import com.g2a.feature.seller.ratingsList.RatingListHelper;

import rx.functions.Action0;

public final class RatingRefreshAction implements Action0 {
    // Selects which loading step of the helper is run.
    public final int kind;
    public final RatingListHelper helper;

    public RatingRefreshAction(RatingListHelper helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public final void call() {
        // Only 0 finishes loading; any other value starts it.
        switch (kind) {
            case 0:
                RatingListHelper.finishLoadData(helper);
                return;
            default:
                RatingListHelper.startLoadData(helper);
                return;
        }
    }
}
