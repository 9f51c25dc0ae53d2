/*
 * Pairs an rx Observable with caseId as a one-argument Kotlin function that receives a Throwable
 * and hands it, with the observable, to a static NLOrderDetailsDigitalExtraInteractor helper,
 * returning its result. caseId 0 picks the keys helper; any other value the setKeys one.
 */
package app.handlers;

import com.g2a.data.helper.orderDetails.NLOrderDetailsDigitalExtraInteractor;

import kotlin.jvm.functions.Function1;

import rx.Observable;

public final class ErrorHandler implements Function1 {
    public final int caseId;
    public final Observable observable;

    public ErrorHandler(Observable observable, int i) {
        this.caseId = i;
        this.observable = observable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return NLOrderDetailsDigitalExtraInteractor.keysObservable$lambda$1(this.observable, (Throwable) obj);
            default:
                return NLOrderDetailsDigitalExtraInteractor.setKeys$lambda$4(this.observable, (Throwable) obj);
        }
    }
}
