/*
 * Adapts one GraphRequest.Callback class to several completion handlers: the kind given at
 * construction decides, on each onCompleted, which handler receives the GraphResponse.
 */
package app.dispatch2;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager;
import com.facebook.appevents.codeless.ViewIndexer;

public final class GraphCallbackDispatcher implements GraphRequest.Callback {
    public final int kind;

    public GraphCallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        // Kind 0 goes to the conversions API manager; kind 2 and any other unlisted value fall to
        // GraphRequest.Companion.b.
        switch (this.kind) {
            case 0:
                AppEventsCAPIManager.a(graphResponse);
                return;
            case 1:
                ((ViewIndexer.Companion) null).a(graphResponse);
                return;
            default:
                GraphRequest.Companion.b(graphResponse);
                return;
        }
    }
}
