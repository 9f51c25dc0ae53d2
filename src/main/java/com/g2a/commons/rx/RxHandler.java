package com.g2a.commons.rx;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import rx.Emitter;
import rx.Observable;

/**
 * Turns a Play services Task into an Observable: the task's result is emitted and the stream
 * completes; a failed or cancelled task ends the stream with its error.
 */
public final class RxHandler {

    private RxHandler() {
    }

    @NonNull
    public static <T> Observable<T> create(@NonNull Task<T> task) {
        return Observable.create(emitter -> task.addOnCompleteListener(completed -> {
            if (completed.isSuccessful()) {
                emitter.onNext(completed.getResult());
                emitter.onCompleted();
            } else if (completed.isCanceled()) {
                emitter.onError(new IllegalStateException("Task cancelled"));
            } else {
                Exception exception = completed.getException();
                emitter.onError(exception != null ? exception : new IllegalStateException("Task failed"));
            }
        }), Emitter.BackpressureMode.BUFFER);
    }
}
