/*
 * Stores one target object and a caseId, and routes values to static helpers in the order, product
 * details, currency, DLC, seller, rate-transaction and user code. call_2 returns a mapped value,
 * while call consumes a value and returns nothing. Each switch casts target to the type its case
 * expects, so the object given to the constructor must match the id. onCommitContent fills the
 * InputConnectionCompat contract and ignores caseId.
 */
package app.handlers;

import android.os.Bundle;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import app.callbacks.CallbackDispatcher2;
import app.callbacks3.RateTransactionAction;
import app.callbacks3.SellerResponseMapper;
import app.callbacks3.UserResponseMapper;
import app.productdetails.AddItemToCartCallback;
import app.productdetails.ProductMainState;

import com.g2a.commons.compose.DispatchingFunction1;
import com.g2a.data.helper.orderDetails.NLOrderReadyInteractor;
import com.g2a.data.helper.orderHistory.NLOrdersHistoryInteractor;
import com.g2a.data.manager.CurrencyManager;
import com.g2a.data.manager.DlcManager;
import com.g2a.data.manager.RateTransactionManager;
import com.g2a.data.manager.SellerManager;
import com.g2a.data.manager.UserManager;
import com.g2a.data.repository.BooleanFlagCallback;
import com.g2a.data.repository.ViewModelCallbackFunction;
import com.g2a.feature.product_details.view_model.ProductDetailsViewModel;
import com.g2a.plus_feature.RewardChancesItemsCallback;

import rx.functions.Action1;

/**
 * One object that maps a value (call_2) or acts as an rx Action1 (call), with caseId fixing which
 * method is meaningful. Ids 0, 1, 3, 5, 6, 18 to 20 and 22 to 24 are mapping ids. Ids 2, 4, 7 to
 * 16, 21 and 26 to 28 are action ids.
 */
public final class ActionHandler implements Action1, InputConnectionCompat.OnCommitContentListener {
    /**
     * Fixed at construction; it decides which branch of call_2 or call runs, and an id meant for
     * one method reaches the default branch of the other, for example mapping id 0 sent to call
     * ends in the UserManager default.
     */
    public final int caseId;
    /**
     * Held as Object because each case casts it to a different type, such as ResultMapper,
     * DispatchingFunction1 or UserManager.
     */
    public final Object target;

    /**
     * Returns whatever the selected static helper returns; the input is passed through uncast in
     * every case.
     */
    public final Object call_2(Object obj) {
        switch (this.caseId) {
            case 0:
                // Several mapping ids share ResultMapper as their target type, so only caseId
                // tells those branches apart.
                return NLOrderReadyInteractor.statusChangeObservable$lambda$0((ResultMapper) this.target, obj);
            case 1:
                return NLOrderReadyInteractor.statusChangeObservable$lambda$5((OrderReadyMapper) this.target, obj);
            case 3:
                return NLOrderReadyInteractor.readyObservable$lambda$1((ResultMapper) this.target, obj);
            case 5:
                return NLOrderReadyInteractor.readyObservable$lambda$6((DispatchingFunction1) this.target, obj);
            case 6:
                return NLOrderReadyInteractor.readyObservable$lambda$7((ViewModelCallbackFunction) this.target, obj);
            case 18:
                return NLOrdersHistoryInteractor.ordersObservable$lambda$0((ResultMapper) this.target, obj);
            case 19:
                return CurrencyManager.observableOf$lambda$2((ResultMapper) this.target, obj);
            case 20:
                return DlcManager.fetchCategories$lambda$3((ResultMapper) this.target, obj);
            case 22:
                return RateTransactionManager.getTransactionDetails$lambda$0((RateTransactionAction) this.target, obj);
            case 23:
                return SellerManager.getRatings$lambda$0((ResultMapper) this.target, obj);
            case 24:
                return SellerManager.buildSellerDetailsObservable$lambda$2((SellerResponseMapper) this.target, obj);
            // Reached by id 25 and by any id without its own case, including action ids such as 2,
            // all of which cast target to SellerResponseMapper.
            default:
                return SellerManager.getSellerDetails$lambda$5((SellerResponseMapper) this.target, obj);
        }
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        switch (this.caseId) {
            case 2:
                NLOrderReadyInteractor.statusChangeObservable$lambda$3((ResultMapper) this.target, obj);
                return;
            case 4:
                NLOrderReadyInteractor.readyObservable$lambda$5((ResultMapper) this.target, obj);
                return;
            case 7:
                ProductDetailsViewModel.addProductToWishlistOver$lambda$6((CallbackDispatcher2) this.target, obj);
                return;
            case 8:
                ProductDetailsViewModel.addItemToCart$lambda$8((AddItemToCartCallback) this.target, obj);
                return;
            case 9:
                ProductDetailsViewModel.getProductPlusPoints$lambda$1((ProductMainState) this.target, obj);
                return;
            case 10:
                ProductDetailsViewModel.getBundlesData$lambda$1((ProductMainState) this.target, obj);
                return;
            case 11:
                ProductDetailsViewModel.getOffers$lambda$1((BooleanFlagCallback) this.target, obj);
                return;
            case 12:
                ProductDetailsViewModel.getDescription$lambda$1((ProductMainState) this.target, obj);
                return;
            case 13:
                ProductDetailsViewModel.addItemToCart$lambda$4((ViewModelCallbackFunction) this.target, obj);
                return;
            case 14:
                ProductDetailsViewModel.getProductById$lambda$7((DispatchingFunction1) this.target, obj);
                return;
            case 15:
                ProductDetailsViewModel.deleteProductFromWishlistOver$lambda$8((RewardChancesItemsCallback) this.target, obj);
                return;
            case 16:
                ProductDetailsViewModel.isCountryValid$lambda$0((CallbackDispatcher2) this.target, obj);
                return;
            case 21:
                RateTransactionManager.getTransactionDetails$lambda$2((RateTransactionAction) this.target, obj);
                return;
            case 26:
                UserManager.observeUserDetails$lambda$3((UserResponseMapper) this.target, obj);
                return;
            // Only case that casts the incoming value; it must be a Throwable or the cast throws.
            case 27:
                UserManager.emitUserDetailsError$lambda$0((UserManager) this.target, (Throwable) obj);
                return;
            case 28:
                UserManager.fetchInitialUserDetailsOver$lambda$3((UserResponseMapper) this.target, obj);
                return;
            // Handles every id without its own case, for example 17 or 25, treating target as a
            // UserResponseMapper.
            default:
                UserManager.getUserDetails$lambda$0((UserResponseMapper) this.target, obj);
                return;
        }
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        // No caseId handles committed content, so it is reported as not consumed.
        return false;
    }

    /**
     * Takes the target first and the id second; neither is checked, so a wrong pairing fails only
     * when the handler is called.
     */
    public ActionHandler(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }
}
