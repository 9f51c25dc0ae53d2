/*
 * Adapts a Graph request completion to Utility.a, passing along the wrapped callback and the user
 * id stored at construction.
 */
package app.facebook.dialog;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.Utility;

public final class GraphMeCacheCallback implements GraphRequest.Callback {

    public final Utility.GraphMeRequestWithCacheCallback callback;
    public final String userId;

    public GraphMeCacheCallback(String userId, Utility.GraphMeRequestWithCacheCallback callback) {
        this.callback = callback;
        this.userId = userId;
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        // The order here is callback, id, response, which is not the order the constructor takes
        // them in.
        Utility.a(callback, userId, graphResponse);
    }
}
