/*
 * Acts as a stateless one-argument Kotlin function: caseId alone chooses which static helper
 * converts the incoming value, and that helper's result is returned as is. Most ids cast the
 * argument to a response or model type from the order, currency, DLC, seller and user code; ids 14
 * and 15 go to Y2, and the last two resolve a coroutine context element.
 */
package app.handlers;

import com.aldabex.mobile.fortersdk.Y2;
import com.g2a.commons.model.nlModels.NLOrderReadyWithStatus;
import com.g2a.commons.model.order.OrderVM;
import com.g2a.commons.utils.Response;
import com.g2a.commons.utils.ResponseWithMeta;
import com.g2a.data.entity.product_details.ScanResponseDTO;
import com.g2a.data.helper.orderDetails.NLOrderDetailsDigitalExtraInteractor;
import com.g2a.data.helper.orderDetails.NLOrderDetailsInteractor;
import com.g2a.data.helper.orderDetails.NLOrderPaymentDetailsInteractor;
import com.g2a.data.helper.orderDetails.NLOrderReadyInteractor;
import com.g2a.data.helper.orderHistory.NLOrdersHistoryInteractor;
import com.g2a.data.manager.CurrencyManager;
import com.g2a.data.manager.DlcManager;
import com.g2a.data.manager.SellerManager;
import com.g2a.data.manager.UserManager;

import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public final class ResultMapper implements Function1 {
    /**
     * The only field, so two instances with the same id behave the same way.
     */
    public final int caseId;

    public ResultMapper(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast in each case is its precondition: passing, say, a Map to id 9 throws
        // ClassCastException before the helper runs.
        switch (this.caseId) {
            case 0:
                return NLOrderDetailsDigitalExtraInteractor.activationGuideObservable$lambda$2((Response) obj);
            case 1:
                return NLOrderDetailsDigitalExtraInteractor.keysObservable$lambda$0((Response) obj);
            case 2:
                return NLOrderDetailsInteractor.transactionDetailsObservable$lambda$6((ScanResponseDTO) obj);
            case 3:
                return NLOrderDetailsInteractor.transactionDetailsObservable$lambda$7((Response) obj);
            case 4:
                return NLOrderPaymentDetailsInteractor.transactionDetailsObservable$lambda$1((Response) obj);
            case 5:
                return NLOrderReadyInteractor.statusChangeObservable$lambda$1((Response) obj);
            case 6:
                return NLOrderReadyInteractor.statusChangeObservable$lambda$2((OrderVM) obj);
            case 7:
                return NLOrderReadyInteractor.readyObservable$lambda$2((NLOrderReadyWithStatus) obj);
            case 8:
                return NLOrderReadyInteractor.readyObservable$lambda$3((Response) obj);
            case 9:
                return NLOrdersHistoryInteractor.ordersObservable$lambda$1((ResponseWithMeta) obj);
            case 10:
                return CurrencyManager.fetchCurrencyUpdate$lambda$3((Map) obj);
            case 11:
                return DlcManager.fetchDlcList$lambda$0((List) obj);
            case 12:
                return SellerManager.getRatings$lambda$2((ResponseWithMeta) obj);
            case 13:
                return UserManager.logout$lambda$3((Boolean) obj);
            // Ids 14 and 15 both route to Y2, one with an X509Certificate and one with a
            // Throwable.
            case 14:
                return Y2.a((X509Certificate) obj);
            case 15:
                return Y2.b((Throwable) obj);
            case 16:
                return ((CoroutineDispatcher.Key) null).a((CoroutineContext.Element) obj);
            // Any id from 17 upward, and any negative id, reaches this branch.
            default:
                return ((ExecutorCoroutineDispatcher.Key) null).a((CoroutineContext.Element) obj);
        }
    }
}
