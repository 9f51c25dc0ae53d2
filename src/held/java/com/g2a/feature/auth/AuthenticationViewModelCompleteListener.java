/*
 * Forwards completion of a Play services Task to one of three static handlers chosen by the
 * integer from construction. target is an AuthenticationViewModel for selectors 0 and 1 and a
 * FirebaseRemoteConfig for any other value. OnCompleteListener fires on both success and failure,
 * so each handler receives the task either way.
 */
package com.g2a.feature.auth;

import com.g2a.commons.helpers.G2ARemoteConfig;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class AuthenticationViewModelCompleteListener implements OnCompleteListener {
    public final int classId;
    public final Object target;

    public AuthenticationViewModelCompleteListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.classId) {
            case 0:
                AuthenticationViewModel.signOutThenSignIn((AuthenticationViewModel) this.target, task);
                return;
            case 1:
                AuthenticationViewModel.launchSignInIntent((AuthenticationViewModel) this.target, task);
                return;
            default:
                G2ARemoteConfig.activateOnFetchComplete((FirebaseRemoteConfig) this.target, task);
                return;
        }
    }
}
