/*
 * Captures an OrderVM and, as a one-argument Kotlin function, passes it with the incoming value to
 * one of two static NLOrderReadyInteractor helpers. caseId 0 expects an NLOrderReadyWithStatus
 * argument; every other id expects another OrderVM, so callers must match argument type to id.
 */
package app.handlers;

import com.g2a.commons.model.nlModels.NLOrderReadyWithStatus;
import com.g2a.commons.model.order.OrderVM;
import com.g2a.data.helper.orderDetails.NLOrderReadyInteractor;

import kotlin.jvm.functions.Function1;

public final class OrderReadyMapper implements Function1 {
    public final int caseId;
    public final OrderVM orderVm;

    public OrderReadyMapper(OrderVM orderVM, int i) {
        this.caseId = i;
        this.orderVm = orderVM;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return NLOrderReadyInteractor.statusChangeObservable$lambda$4$lambda$3(this.orderVm, (NLOrderReadyWithStatus) obj);
            default:
                return NLOrderReadyInteractor.statusChangeObservable$lambda$4$lambda$0(this.orderVm, (OrderVM) obj);
        }
    }
}
