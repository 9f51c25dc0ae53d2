/*
 * Builds the details screen model for one order item. It loads the transaction, finds the item,
 * adds its digital keys and guide, and maps everything into SingleOrderItemDetailsVM. It also
 * resolves the image URL of a key scan. Both public calls do their work on the IO scheduler and
 * deliver results on the Android main thread.
 */
package com.g2a.data.helper.orderDetails

import com.g2a.commons.model.nlModels.NLTransactionDetails
import com.g2a.commons.model.order.OrderDetailsDTO
import com.g2a.commons.model.order.SingleOrderItemDetailsVM
import com.g2a.commons.order_details.toOrderItemVM
import com.g2a.commons.order_details.toOrderVM
import com.g2a.data.api.MobileAPI
import com.g2a.data.entity.product_details.toScanResponse
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.provider.OrderDetailsInteractor
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class NLOrderDetailsInteractor(
    private val userManager: IUserManager,
    private val mobileService: MobileAPI
) : OrderDetailsInteractor {

    /**
     * Uses the same API instance. The guide cache is in the companion object, so it is shared with
     * every other extra interactor.
     */
    private val digitalInteractor = NLOrderDetailsDigitalExtraInteractor(mobileService)

    override fun getKeyImageUrl(keyImageUrl: String): Observable<String> =
        mobileService.getKeyScan(keyImageUrl)
            .map { it.toScanResponse().imageUrl }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())

    override fun orderDetails(dto: OrderDetailsDTO): Observable<SingleOrderItemDetailsVM> =
        getTransactionDetails(dto.transactionId)
            .flatMap { transactionDetails ->
                val item = transactionDetails.items
                    .first { it.itemId == dto.orderItemId }

                digitalInteractor.getExtras(transactionDetails, item)
                    .map {
                        val itemVM = item.toOrderItemVM(
                            transactionDetails, it.keys, it.activationGuideVM
                        )
                        SingleOrderItemDetailsVM(
                            order = transactionDetails.toOrderVM(item, itemVM, userManager.isLoggedIn()),
                            orderItem = itemVM
                        )
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())

    private fun getTransactionDetails(transactionId: String): Observable<NLTransactionDetails> =
        mobileService.transactionDetails(transactionId)
            .map { it.data as NLTransactionDetails }
}
