/*
 * Wraps a Firebase Remote Config fetch as an RxJava Observable that carries no value, so callers
 * can react to its completion or failure.
 */
package com.g2a.commons.rx;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import rx.Observable;

public class RxFirebaseConfig {
    @NonNull
    public static Observable<Void> fetch(@NonNull FirebaseRemoteConfig config, long minimumFetchIntervalInSeconds) {
        // The fetch task is started here when the method is called, not when the Observable is
        // subscribed.
        return RxHandler.create(
                config.fetch(minimumFetchIntervalInSeconds)
        );
    }
}
