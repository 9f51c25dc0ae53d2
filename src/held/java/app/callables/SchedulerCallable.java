/*
 * Returns, on call, the result of one of three static no-argument accessors picked by caseId; 0
 * uses AndroidSchedulers, while 1 and every other value call FacebookSdk methods.
 */
package app.callables;

import com.facebook.FacebookSdk;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.concurrent.Callable;

public final class SchedulerCallable implements Callable {
    public final int caseId;

    public SchedulerCallable(int i) {
        this.caseId = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.caseId) {
            case 0:
                return AndroidSchedulers.a();
            case 1:
                return FacebookSdk.h();
            default:
                return FacebookSdk.d();
        }
    }
}
