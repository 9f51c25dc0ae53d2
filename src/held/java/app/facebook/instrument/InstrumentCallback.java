/*
 * Receives a Graph response and hands it, along with a target stored at construction, to one of
 * three static handlers. The kind value picks the handler, and the handler fixes the target's
 * expected type.
 */
package app.facebook.instrument;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.util.ArrayList;

public final class InstrumentCallback implements GraphRequest.Callback {

    public final int kind;
    public final Object target;

    public InstrumentCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        // Kind 0 expects InstrumentData and kind 1 expects an ArrayList. Every other value expects
        // a GraphRequest.Callback.
        switch (kind) {
            case 0:
                ExceptionAnalyzer.a(((InstrumentData) target), graphResponse);
                break;
            case 1:
                // The raw ArrayList cast does not check element types, so a list holding the wrong
                // element type is not caught here.
                ErrorReportHandler.a((ArrayList) target, graphResponse);
                break;
            default:
                GraphRequest.a(((GraphRequest.Callback) target), graphResponse);
                break;
        }
    }
}
