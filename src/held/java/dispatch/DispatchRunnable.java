/*
 * Defers a call to one of six static methods, each taking four arguments, until run is invoked.
 * The four Object slots are stored untyped and cast only inside run, so their meaning depends on
 * caseIndex. For index 1 they are a UserMetadata, a String, a Map and a List, while for index 4
 * the first slot holds a JSONObject.
 */
package dispatch;

import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.talsano.surveys.AnswerDetails;
import com.talsano.surveys.EventManager;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** Runnable that calls one of several four-argument callbacks, selected by {@code caseIndex}. */
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 4 select a case, and any other value goes to the EventManager default.
     */
    public final int caseIndex;
    /**
     * The slots hold whatever the caller passed. A type mismatch surfaces as ClassCastException
     * inside run, on whichever thread runs it, not when the runnable is constructed.
     */
    public final Object target;
    public final Object context;
    public final Object callback;
    public final Object payload;

    public DispatchRunnable(Object target, Object context, Object callback, Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.context = context;
        this.callback = callback;
        this.payload = payload;
    }


    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                DefaultScheduler.b((DefaultScheduler) target, (TransportContext) context,
                        (TransportScheduleCallback) callback, (EventInternal) payload);
                break;
            case 1:
                UserMetadata.c((UserMetadata) target, (String) context, (Map) callback,(List) payload);
                break;
            case 2:
                InAppPurchaseBillingClientWrapperV2V4.b((InAppPurchaseBillingClientWrapperV2V4) target, (Runnable) context,
                        (InAppPurchaseUtils.IAPProductType) callback, (List) payload);
                break;
            case 3:
                InAppPurchaseBillingClientWrapperV5V7.a((InAppPurchaseBillingClientWrapperV5V7) target, (Runnable) context,
                        (InAppPurchaseUtils.IAPProductType) callback, (List) payload);
                break;
            case 4:
                ViewOnClickListener.a((JSONObject) target, (String) context,
                        (ViewOnClickListener) callback, (String) payload);
                break;
            // Runs for index 5 and every unlisted index, casting the slots to EventManager,
            // String, String and AnswerDetails in that order.
            default:
                EventManager.b((EventManager) target, (String) context,
                        (String) callback, (AnswerDetails) payload);

        }
    }
}
