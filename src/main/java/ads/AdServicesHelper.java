/*
 * Groups static helpers over the Android ad services API: most are empty, one creates a deletion
 * request builder and discards it, and two return new objects for callers to use.
 */
package ads;

import android.adservices.common.AdSelectionSignals;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.measurement.DeletionRequest;

public abstract class AdServicesHelper {
    public static void noOp() {}
    public static void doNothing() {}
    public static void newDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }
    public static void ignore() {}
    public static AdSelectionSignals emptyAdSelectionSignals() {
        // Wraps the JSON text of an empty object.
        return AdSelectionSignals.fromString("{}");
    }
    public static JoinCustomAudienceRequest.Builder newJoinCustomAudienceBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }
    public static void skip() {}
    public static void pass() {}
    public static void idle() {}
}
