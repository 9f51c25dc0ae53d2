/*
 * Carries up to three captured objects into a Kotlin Function1 and passes them, together with the
 * value it is invoked with, to a static handler that the type picks. The cases cover cart
 * order-ready status, order-finalize screen updates, order-details and order-ready interactor
 * mapping, adding a bundle to the cart, applying a fortune-wheel discount and a Horizon timer
 * tick. The classes of target, extra and argument differ by case and are cast on each invoke. The
 * two constructors take these objects in different parameter orders, so the constructor, the type
 * and the objects must match.
 */
package com.g2a.data.repository;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.g2a.commons.model.cart.Cart;
import com.g2a.commons.model.cart.NativeTransactionState;
import com.g2a.commons.model.cart.TransactionCart;
import com.g2a.commons.model.fortune_wheel.FortuneWheelDiscount;
import com.g2a.commons.model.horizon.HorizonBundleItem;
import com.g2a.commons.model.nlModels.NLOrderReadyWithStatus;
import com.g2a.commons.model.nlModels.NLTransactionDetails;
import com.g2a.commons.model.nlModels.NLTransactionDetailsItem;
import com.g2a.commons.model.order.OrderVM;
import com.g2a.commons.utils.Response;
import com.g2a.data.helper.orderDetails.NLOrderDetailsDigitalExtraInteractor;
import com.g2a.data.helper.orderDetails.NLOrderDetailsInteractor;
import com.g2a.data.helper.orderDetails.NLOrderReadyInteractor;
import com.g2a.feature.horizon.view_model.QuateVelViewModel;
import com.g2a.feature.horizon.view_model.HorizonViewModel;
import com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeActivity;
import com.g2a.feature.product_details.view_model.ProductDetailsViewModel;
import com.zhpan.indicator.IndicatorView;

import kotlin.jvm.functions.Function1;

import rx.subjects.BehaviorSubject;

public final class ViewModelCallbackFunction implements Function1 {
    // selects which call this instance forwards to
    public final int type;
    /**
     * Receiver of the handler: depending on type, a repository, activity, order item, order status
     * or view model.
     */
    public final Object target;
    /**
     * A String in cases 0, 4, 5 and the default, an OrderVM in case 1, and an interactor in cases
     * 2 and 3.
     */
    public final Object extra;
    /**
     * Third captured value, for example a NativeTransactionState, IndicatorView,
     * NLTransactionDetails, TransactionCart, HorizonBundleItem, Context or BehaviorSubject.
     */
    public final Object argument;

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                NLOrderReadyWithStatus nLOrderReadyWithStatus = (NLOrderReadyWithStatus) obj;
                return CartRepository.handleOrderReadyStatus((CartRepository) this.target, (NativeTransactionState) this.argument, (String) this.extra, nLOrderReadyWithStatus);
            case 1:
                OrderVM orderVM = (OrderVM) obj;
                return OrderFinalizeActivity.onOrderDetailsUpdated((OrderFinalizeActivity) this.target, (IndicatorView) this.argument, (OrderVM) this.extra, orderVM);
            case 2:
                // In cases 2 and 3 the target is the item or status, the argument is the order or
                // cart, and the extra is the interactor that the static builder takes third.
                NLOrderDetailsInteractor nlOrderDetailsInteractor = (NLOrderDetailsInteractor) this.extra;
                NLOrderDetailsDigitalExtraInteractor.Companion.KeysAndActivationGuide extras = (NLOrderDetailsDigitalExtraInteractor.Companion.KeysAndActivationGuide) obj;
                NLTransactionDetails order = (NLTransactionDetails) this.argument;
                return NLOrderDetailsInteractor.buildSingleOrderItemDetails((NLTransactionDetailsItem) this.target, order, nlOrderDetailsInteractor, extras);
            case 3:
                NLOrderReadyInteractor nlOrderReadyInteractor = (NLOrderReadyInteractor) this.extra;
                Response response = (Response) obj;
                return NLOrderReadyInteractor.mapToOrderVm((NLOrderReadyWithStatus) this.target, (TransactionCart) this.argument, nlOrderReadyInteractor, response);
            case 4:
                HorizonBundleItem horizonBundleItem = (HorizonBundleItem) this.argument;
                Cart cart = (Cart) obj;
                return ProductDetailsViewModel.forwardAddBundleToCartSuccess((ProductDetailsViewModel) this.target, (String) this.extra, horizonBundleItem, cart);
            case 5:
                FortuneWheelDiscount fortuneWheelDiscount = (FortuneWheelDiscount) obj;
                return QuateVelViewModel.applyFetchedDiscount((QuateVelViewModel) this.target, (String) this.extra, (Context) this.argument, fortuneWheelDiscount);
            // Types 6 and above, and negatives, treat obj as a Long tick and forward it with the
            // view model, the string and the subject held in argument.
            default:
                Long l = (Long) obj;
                return HorizonViewModel.onTimerTick((HorizonViewModel) this.target, (String) this.extra, (BehaviorSubject) this.argument, l);
        }
    }

    /**
     * Parameter order is target, type, argument, extra: the third parameter is stored as argument
     * and the fourth as extra.
     */
    public ViewModelCallbackFunction(Object obj, int i, Object obj2, Object obj3) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    /**
     * Parameter order is view model, string, object, type: the string is stored as extra and obj
     * as argument. For case 5, for example, applyFetchedDiscount receives the string second and
     * obj, cast to Context, third.
     */
    public ViewModelCallbackFunction(ViewModel viewModel, String str, Object obj, int i) {
        this.type = i;
        this.target = viewModel;
        this.extra = str;
        this.argument = obj;
    }
}
