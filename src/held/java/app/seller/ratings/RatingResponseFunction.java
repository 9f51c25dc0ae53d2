/*
 * Turns a ratings list helper into a one-argument function. The function casts its input to
 * ResponseWithMeta and passes it to either the first-load or the load-more response handler,
 * returning that handler's result.
 */
package app.seller.ratings;

import com.g2a.commons.utils.ResponseWithMeta;
import com.g2a.feature.seller.ratingsList.RatingListHelper;

import kotlin.jvm.functions.Function1;

public final class RatingResponseFunction implements Function1 {
    // Selects which response handler of the helper is used.
    public final int kind;
    public final RatingListHelper helper;

    public RatingResponseFunction(RatingListHelper helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 handles the first load; any other value treats the response as a further
                // page. An input that is not a ResponseWithMeta fails at the cast.
                return RatingListHelper.handleLoadDataResponse(helper, (ResponseWithMeta) obj);
            default:
                return RatingListHelper.handleLoadMoreResponse(helper, (ResponseWithMeta) obj);
        }
    }
}
