/*
 * Builds the order screen's OrderVM after payment by feeding order status responses through
 * checkOrderUntil. orderReady then loads the full order details once the status code is in
 * readyStates. orderStatusChange instead re-checks an already built OrderVM until an update makes
 * it differ. Both read the shared-cart flag from remote config when called, do their network work
 * on an IO scheduler and deliver on the Android main thread.
 */
package com.g2a.data.helper.orderDetails

import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.cart.TransactionCart
import com.g2a.commons.model.nlModels.NLOrderReadyDetails
import com.g2a.commons.model.nlModels.NLOrderReadyStatusEnum
import com.g2a.commons.model.nlModels.NLOrderReadyWithStatus
import com.g2a.commons.model.order.OrderVM
import com.g2a.commons.order_details.toOrderVm
import com.g2a.commons.order_details.updateWithStatus
import com.g2a.data.api.MobileAPI
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.provider.OrderDetailsReadyInteractor
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class NLOrderReadyInteractor(
    private val cartMobileAPI: MobileAPI,
    private val mobileApi: MobileAPI,
    private val userManager: IUserManager,
    private val remoteConfig: G2ARemoteConfig
) : OrderDetailsReadyInteractor {

    private fun isSharedCartEnabled() = remoteConfig.isSharedCartEnabled()

    /**
     * Status comes from cartMobileAPI and details come from mobileApi. The transaction uuid fills
     * both the first and last id arguments of orderStatus.
     */
    override fun orderReady(transaction: TransactionCart): Observable<OrderVM> =
        cartMobileAPI.orderStatus(
            isSharedCartEnabled(),
            transaction.uuid,
            transaction.orderIncrementId,
            transaction.uuid
        )
            .map { it.data as NLOrderReadyWithStatus }
            .doOnNext {
                Timber.d("Order status -> ${it.status.code}")
            }
            .checkOrderUntil {
                // PAYMENT_CANCELED, for example, satisfies this check, so canceled orders also go
                // on to the details request. Any code outside readyStates does not.
                readyStates.contains(it.status.code)
            }
            .flatMap { status ->
                mobileApi.orderDetails(transaction.orderIncrementId, transaction.uuid)
                    .map {
                        (it.data as NLOrderReadyDetails)
                            .toOrderVm(status, transaction, userManager.isLoggedIn())
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())

    override fun orderStatusChange(transaction: TransactionCart, order: OrderVM): Observable<OrderVM> =
        cartMobileAPI.orderStatus(
            isSharedCartEnabled(),
            transaction.uuid,
            transaction.orderIncrementId,
            transaction.uuid
        )
            .map { it.data as NLOrderReadyWithStatus }
            .map {
                order.updateWithStatus(it)
            }
            .doOnNext {
                Timber.d("Order status -> ${it.status.name}")
            }
            .checkOrderUntil {
                // The update is compared with != against the OrderVM passed in, so an update that
                // leaves it equal does not satisfy the check.
                order != it
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())


    /**
     * This is initialised at construction even though it is declared after the methods, so it is
     * set before either method can run.
     */
    private val readyStates =
        listOf(
            NLOrderReadyStatusEnum.PAYMENT_COMPLETED,
            NLOrderReadyStatusEnum.PAYMENT_PROCESSING,
            NLOrderReadyStatusEnum.PAYMENT_WAITING_FOR_PAYMENT,
            NLOrderReadyStatusEnum.PAYMENT_CANCELED,
            NLOrderReadyStatusEnum.PAYMENT_ON_HOLD,
            NLOrderReadyStatusEnum.PAYMENT_REFUNDED
        )

}
