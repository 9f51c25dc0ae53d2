/*
 * Routes a Play services task completion to one of two static handlers chosen at construction.
 * Kind 0 sends the task to the Firebase analytics service's a, and any other kind sends it to the
 * remote config class's a.
 */
package app.horizon.actions;

import com.g2a.commons.helpers.FirebaseAnalyticsServiceImpl;
import com.g2a.commons.helpers.G2ARemoteConfig;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener {
    public final int kind;

    public TaskCompleteListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        // The completed Task is passed as it is; this listener does not check success or failure
        // itself.
        switch (this.kind) {
            case 0:
                FirebaseAnalyticsServiceImpl.a(task);
                break;
            default:
                G2ARemoteConfig.a(task);
                break;
        }
    }
}
