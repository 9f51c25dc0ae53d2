/*
 * Delivers a Graph API response, together with the list of reports captured at construction, to
 * one of two report handlers chosen by kind when the request completes.
 */
package app.reporting;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;

import java.util.List;

public final class ReportCallback implements GraphRequest.Callback {
    // Selects which report handler receives the response.
    public final int kind;
    /**
     * The constructor stores this reference as given, and the same list is passed to whichever
     * handler runs.
     */
    public final List reports;

    public ReportCallback(List reports, int kind) {
        this.kind = kind;
        this.reports = reports;
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        switch (kind) {
            case 0:
                ANRHandler.b(reports, graphResponse);
                return;
            default:
                ((CrashHandler.Companion) null).a(reports, graphResponse);
                return;
        }
    }
}
